/*
 * Maps Interpretation to and from JSON in the same way as the Answer mapper, over eight keys: five
 * strings and the three ints pointsFrom, pointsTo and position. parse returns null for anything
 * but an object and ignores keys it does not know.
 */
package pl.evdedex.plotek.model.quiz;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public final class Interpretation$$JsonObjectMapper extends JsonMapper<Interpretation> {
  @Override
  public Interpretation parse(JsonParser jsonParser) throws IOException {
    Interpretation instance = new Interpretation();
    // A fresh parser has no current token yet, whereas a parser handed over by an enclosing mapper
    // already sits on this object's START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value, which parseField then reads.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Interpretation instance, String fieldName, JsonParser jsonParser) throws IOException {
    // For a JSON null, getValueAsString gives null and getValueAsInt gives 0, so a null pointsTo
    // and a missing one both leave 0.
    if ("content".equals(fieldName)) {
      instance.setContent(jsonParser.getValueAsString());
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString());
    } else if ("header".equals(fieldName)) {
      instance.setHeader(jsonParser.getValueAsString());
    } else if ("photoUrl".equals(fieldName)) {
      instance.setPhotoUrl(jsonParser.getValueAsString());
    } else if ("pointsFrom".equals(fieldName)) {
      instance.setPointsFrom(jsonParser.getValueAsInt());
    } else if ("pointsTo".equals(fieldName)) {
      instance.setPointsTo(jsonParser.getValueAsInt());
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("xx".equals(fieldName)) {
      instance.setXx(jsonParser.getValueAsString());
    }
  }

  @Override
  public void serialize(Interpretation object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
    if (object.getContent() != null) {
      jsonGenerator.writeStringField("content", object.getContent());
    }
    
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    
    if (object.getHeader() != null) {
      jsonGenerator.writeStringField("header", object.getHeader());
    }
    
    if (object.getPhotoUrl() != null) {
      jsonGenerator.writeStringField("photoUrl", object.getPhotoUrl());
    }
    
    // The ints are always written, so a 0 here parses back to 0 just as an absent key would.
    jsonGenerator.writeNumberField("pointsFrom", object.getPointsFrom());
    jsonGenerator.writeNumberField("pointsTo", object.getPointsTo());
    jsonGenerator.writeNumberField("position", object.getPosition());
    if (object.getXx() != null) {
      jsonGenerator.writeStringField("xx", object.getXx());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
