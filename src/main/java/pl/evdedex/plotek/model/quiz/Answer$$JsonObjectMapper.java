/*
 * Converts Answer to and from JSON through Jackson's streaming parser and generator. parse walks
 * one object key by key and hands each value to parseField, which fills the Answer through its
 * setters, and serialize writes the same five keys back. selected and drawSeparator are neither
 * read nor written here, so they do not survive a JSON round trip.
 */
package pl.evdedex.plotek.model.quiz;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public final class Answer$$JsonObjectMapper extends JsonMapper<Answer> {
  @Override
  public Answer parse(JsonParser jsonParser) throws IOException {
    Answer instance = new Answer();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as a JSON null or an array, yields null; skipChildren
    // first steps past a whole array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an unmatched nested object or array so the loop resumes at the next key; after a
      // scalar value it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Answer instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("answer".equals(fieldName)) {
      instance.setAnswer(jsonParser.getValueAsString());
    } else if ("photoUrl".equals(fieldName)) {
      instance.setPhotoUrl(jsonParser.getValueAsString());
    } else if ("points".equals(fieldName)) {
      instance.setPoints(jsonParser.getValueAsInt());
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("xx".equals(fieldName)) {
      instance.setXx(jsonParser.getValueAsString());
    }
  }

  @Override
  public void serialize(Answer object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
    if (object.getAnswer() != null) {
      jsonGenerator.writeStringField("answer", object.getAnswer());
    }
    
    if (object.getPhotoUrl() != null) {
      jsonGenerator.writeStringField("photoUrl", object.getPhotoUrl());
    }
    
    // The ints are written even when 0, while null strings are left out.
    jsonGenerator.writeNumberField("points", object.getPoints());
    jsonGenerator.writeNumberField("position", object.getPosition());
    if (object.getXx() != null) {
      jsonGenerator.writeStringField("xx", object.getXx());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
