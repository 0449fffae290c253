/*
 * Reads and writes a Tag as a JSON object. parse walks the object's keys and hands each value to
 * parseField, which copies the five known keys into the Tag through its setters and ignores any
 * other key.
 */
package pl.evdedex.plotek.model.realm;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public final class Tag$$JsonObjectMapper extends JsonMapper<Tag> {
  @Override
  public Tag parse(JsonParser jsonParser) throws IOException {
    Tag instance = new Tag();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as an array or a number, is skipped whole and yields
    // null, which RealmListConverter then drops from its list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren moves past a nested object or array under an unknown key; on a scalar value
      // it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Tag instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("isProposed".equals(fieldName)) {
      instance.setIsProposed(jsonParser.getValueAsBoolean());
    } else if ("sections".equals(fieldName)) {
      instance.setSections(jsonParser.getValueAsString());
    } else if ("tagColor".equals(fieldName)) {
      instance.setTagColor(jsonParser.getValueAsString());
    } else if ("tagId".equals(fieldName)) {
      instance.setTagId(jsonParser.getValueAsInt());
    } else if ("tagName".equals(fieldName)) {
      instance.setTagName(jsonParser.getValueAsString());
    }
  }

  @Override
  public void serialize(Tag object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // isProposed and tagId are always written, and the strings only when non-null; modifiedAt and
    // isSelected are never written. A Tag with tagId 5 and no strings gives
    // {"isProposed":false,"tagId":5}.
    jsonGenerator.writeBooleanField("isProposed", object.isProposed());
    if (object.getSections() != null) {
      jsonGenerator.writeStringField("sections", object.getSections());
    }
    if (object.getTagColor() != null) {
      jsonGenerator.writeStringField("tagColor", object.getTagColor());
    }
    jsonGenerator.writeNumberField("tagId", object.getTagId());
    if (object.getTagName() != null) {
      jsonGenerator.writeStringField("tagName", object.getTagName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
