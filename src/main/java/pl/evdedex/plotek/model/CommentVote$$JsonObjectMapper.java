/*
 * Converts CommentVote to and from a JSON object with Jackson's streaming parser and generator.
 * parse walks the object's keys and hands each value to parseField, which stores the four known
 * keys through setters, and serialize writes them back through the getters.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public final class CommentVote$$JsonObjectMapper extends JsonMapper<CommentVote> {
  @Override
  public CommentVote parse(JsonParser jsonParser) throws IOException {
    CommentVote instance = new CommentVote();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // After parseField reads a value, skipChildren jumps past any object or array it left unread,
    // such as the value of an unknown key, so the next pass lands on a field name.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CommentVote instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("count".equals(fieldName)) {
      instance.setCount(jsonParser.getValueAsInt());
    } else if ("entryId".equals(fieldName)) {
      instance.setEntryId(jsonParser.getValueAsString());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString());
    } else if ("rank".equals(fieldName)) {
      instance.setRank(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(CommentVote object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // count and rank are written even when 0, but null strings are left out, so parsing the output
    // gives back null for those fields because the keys are absent.
    jsonGenerator.writeNumberField("count", object.getCount());
    if (object.getEntryId() != null) {
      jsonGenerator.writeStringField("entryId", object.getEntryId());
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    jsonGenerator.writeNumberField("rank", object.getRank());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
