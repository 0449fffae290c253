/*
 * Converts Comment to and from JSON as a LoganSquare mapper built on Jackson's streaming API.
 * parse reads one JSON object and sends each key to parseField. The replies key holds an array of
 * comments, each parsed by the Comment mapper kept in a static field, so a thread of any depth is
 * handled by recursion. serialize mirrors this and writes the reply tree back recursively. Only
 * the ten @JsonField properties take part. articleId, sectionId, voteValue, type, expanded and
 * relatedArticle are neither read nor written, so a parsed Comment keeps their defaults, such as
 * type 2.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;


public final class Comment$$JsonObjectMapper extends JsonMapper<Comment> {
  private static final JsonMapper<Comment> PL_AGORA_PLOTEK_MODEL_COMMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Comment.class);

  public Comment parse(JsonParser jsonParser) throws IOException {
    Comment instance = new Comment();
    // Steps onto the first token if the parser has not been advanced yet, so a fresh parser works
    // as well as one already on the object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as null, is skipped and returns null. Inside a replies array, that
    // null is added to the list as an element.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested structure that parseField did not consume, such as an unknown key's
      // object, so the next nextToken lands on a key or END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(Comment instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("childCounter".equals(fieldName)) {
      // getValueAsInt turns a number or a numeric string into an int and falls back to 0 for
      // values it cannot convert, such as null.
      instance.setChildCounter(jsonParser.getValueAsInt());
    } else if ("content".equals(fieldName)) {
      instance.setContent(jsonParser.getValueAsString());
    } else if ("date".equals(fieldName)) {
      instance.setDate(jsonParser.getValueAsString());
    } else if ("parentXx".equals(fieldName)) {
      instance.setParentXx(jsonParser.getValueAsString());
    } else if ("replies".equals(fieldName)) {
      // An array becomes a new list, and an empty array becomes an empty list. Any other value,
      // including JSON null, leaves replies null, so callers must handle both cases.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Comment> collection = new ArrayList<Comment>();
        // Each element begins on its own START_OBJECT, and parse consumes it through the matching
        // END_OBJECT. The next nextToken therefore reaches the following element or END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Comment mapped = PL_AGORA_PLOTEK_MODEL_COMMENT__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(mapped);
        }
        instance.setReplies(collection);
      } else {
        instance.setReplies(null);
      }
    } else if ("timeToken".equals(fieldName)) {
      instance.setTimeToken(jsonParser.getValueAsString());
    } else if ("user".equals(fieldName)) {
      instance.setUser(jsonParser.getValueAsString());
    } else if ("votesCount".equals(fieldName)) {
      instance.setVotesCount(jsonParser.getValueAsInt());
    } else if ("votesRank".equals(fieldName)) {
      instance.setVotesRank(jsonParser.getValueAsInt());
    } else if ("xx".equals(fieldName)) {
      instance.setXx(jsonParser.getValueAsString());
    }
  }

  public void serialize(Comment object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // int fields are always written, even when 0, unlike the String fields, which are left out
    // when null.
    jsonGenerator.writeNumberField("childCounter", object.getChildCounter());
    if (object.getContent() != null) {
      jsonGenerator.writeStringField("content", object.getContent());
    }
    if (object.getDate() != null) {
      jsonGenerator.writeStringField("date", object.getDate());
    }
    if (object.getParentXx() != null) {
      jsonGenerator.writeStringField("parentXx", object.getParentXx());
    }
    List<Comment> lista = object.getReplies();
    if (lista != null) {
      jsonGenerator.writeFieldName("replies");
      jsonGenerator.writeStartArray();
      for (Comment child1 : lista) {
        // null entries are dropped from the output, so a list [a, null, b] is written as a
        // two-element array.
        if (child1 != null) {
          PL_AGORA_PLOTEK_MODEL_COMMENT__JSONOBJECTMAPPER.serialize(child1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getTimeToken() != null) {
      jsonGenerator.writeStringField("timeToken", object.getTimeToken());
    }
    if (object.getUser() != null) {
      jsonGenerator.writeStringField("user", object.getUser());
    }
    jsonGenerator.writeNumberField("votesCount", object.getVotesCount());
    jsonGenerator.writeNumberField("votesRank", object.getVotesRank());
    if (object.getXx() != null) {
      jsonGenerator.writeStringField("xx", object.getXx());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
