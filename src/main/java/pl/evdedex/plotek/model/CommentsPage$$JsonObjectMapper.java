/*
 * Maps CommentsPage to and from a JSON object holding a comments array and two counts. Each array
 * element is handed to the Comment mapper fetched from LoganSquare, so comment fields are handled
 * there; parse and serialize here only manage the array brackets and the two integers.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;


public final class CommentsPage$$JsonObjectMapper extends JsonMapper<CommentsPage> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call.
   */
  private static final JsonMapper<Comment> PL_AGORA_PLOTEK_MODEL_COMMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Comment.class);

  @Override
  public CommentsPage parse(JsonParser jsonParser) throws IOException {
    CommentsPage instance = new CommentsPage();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CommentsPage instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("comments".equals(fieldName)) {
      // A comments value that is not an array, such as null or an object, leaves the list null; an
      // object value is then skipped by the skipChildren call in parse.
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.setComments(null);
        return;
      }
      ArrayList<Comment> collection1 = new ArrayList<Comment>();
      // The loop stops at END_ARRAY, so [] yields an empty list rather than null; whatever the
      // Comment mapper returns for an element is added as it is.
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        Comment object1 = PL_AGORA_PLOTEK_MODEL_COMMENT__JSONOBJECTMAPPER.parse(jsonParser);
        collection1.add(object1);
      }
      instance.setComments(collection1);
    } else if ("commentsCount".equals(fieldName)) {
      instance.setCommentsCount(jsonParser.getValueAsInt());
    } else if ("commentsCountRoots".equals(fieldName)) {
      instance.setCommentsCountRoots(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(CommentsPage object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<Comment> lslist = object.getComments();
    // A null list writes no comments key at all and null elements are dropped, so a list [a, null,
    // b] comes back from parse as two comments.
    if (lslist != null) {
      jsonGenerator.writeFieldName("comments");
      jsonGenerator.writeStartArray();
      for (Comment lsElement : lslist) {
        if (lsElement != null) {
          PL_AGORA_PLOTEK_MODEL_COMMENT__JSONOBJECTMAPPER.serialize(lsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("commentsCount", object.getCommentsCount());
    jsonGenerator.writeNumberField("commentsCountRoots", object.getCommentsCountRoots());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
