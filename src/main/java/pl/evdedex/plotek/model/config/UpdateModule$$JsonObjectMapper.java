/*
 * Maps an UpdateModule to and from JSON. parse steps to the opening brace and passes each key's
 * value to parseField, which fills fullDescription and summary as strings and latestVersion,
 * minSdkVersion and requiredVersion as ints, ignoring other keys. serialize always writes the
 * three ints and writes the two strings only when they are not null.
 */
package pl.evdedex.plotek.model.config;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public final class UpdateModule$$JsonObjectMapper extends JsonMapper<UpdateModule> {
  @Override
  public UpdateModule parse(JsonParser jsonParser) throws IOException {
    UpdateModule instance = new UpdateModule();
    // the current token is read straight from the parser's field
    JsonParser parserBase = jsonParser;
    if (parserBase.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for anything that is not a JSON object, including a literal null.
    if (parserBase.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over nested values so the next token is either a key or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UpdateModule instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("fullDescription".equals(fieldName)) {
      instance.setFullDescription(jsonParser.getValueAsString());
    } else if ("latestVersion".equals(fieldName)) {
      // getValueAsInt gives 0 for null or non-numeric text and parses numeric strings, so "42"
      // sets 42; a fractional value such as 3.9 is truncated to 3.
      instance.setLatestVersion(jsonParser.getValueAsInt());
    } else if ("minSdkVersion".equals(fieldName)) {
      instance.setMinSdkVersion(jsonParser.getValueAsInt());
    } else if ("requiredVersion".equals(fieldName)) {
      instance.setRequiredVersion(jsonParser.getValueAsInt());
    } else if ("summary".equals(fieldName)) {
      instance.setSummary(jsonParser.getValueAsString());
    }
  }

  @Override
  public void serialize(UpdateModule object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getFullDescription() != null) {
      jsonGenerator.writeStringField("fullDescription", object.getFullDescription());
    }
    // An unset version is written as 0 rather than left out.
    jsonGenerator.writeNumberField("latestVersion", object.getLatestVersion());
    jsonGenerator.writeNumberField("minSdkVersion", object.getMinSdkVersion());
    jsonGenerator.writeNumberField("requiredVersion", object.getRequiredVersion());
    if (object.getSummary() != null) {
      jsonGenerator.writeStringField("summary", object.getSummary());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
