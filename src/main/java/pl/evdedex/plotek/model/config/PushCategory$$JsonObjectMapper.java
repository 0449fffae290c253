/*
 * Converts a PushCategory to and from a JSON object with four string fields, one boolean and one
 * int. parse walks the keys, and parseField sets each key it knows, while serialize writes the
 * fields back out. Null strings are left out of the output, but isSelected and supportedVersion
 * are always written because primitives cannot be null.
 */
package pl.evdedex.plotek.model.config;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public final class PushCategory$$JsonObjectMapper extends JsonMapper<PushCategory> {
  @Override
  public PushCategory parse(JsonParser jsonParser) throws IOException {
    PushCategory instance = new PushCategory();
    // the current token is read straight from the parser's field
    JsonParser parserBase = jsonParser;
    // A parser with no current token is advanced once so that the START_OBJECT check sees real
    // input.
    if (parserBase.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object returns null after any nested content is skipped.
    if (parserBase.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array value so the loop stays on key boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PushCategory instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString());
    } else if ("firebaseId".equals(fieldName)) {
      instance.setFirebaseId(jsonParser.getValueAsString());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString());
    } else if ("isSelected".equals(fieldName)) {
      // getValueAsBoolean and getValueAsInt convert rather than fail: a string "true" or "12" is
      // accepted, and JSON null or an unconvertible value gives false or 0.
      instance.setIsSelected(jsonParser.getValueAsBoolean());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString());
    } else if ("supportedVersion".equals(fieldName)) {
      instance.setSupportedVersion(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(PushCategory object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getFirebaseId() != null) {
      jsonGenerator.writeStringField("firebaseId", object.getFirebaseId());
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    // Primitives are written unconditionally, so a category parsed without these keys is written
    // back out with false and 0.
    jsonGenerator.writeBooleanField("isSelected", object.isSelected());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    jsonGenerator.writeNumberField("supportedVersion", object.getSupportedVersion());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
