/*
 * Converts between StandardDescriptionItem and JSON with two string keys, title and description.
 * parse steps through the object and parseField stores each value through the setter. serialize
 * reads the getters and writes only the values that are not null.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class StandardDescriptionItem$$JsonObjectMapper extends JsonMapper<StandardDescriptionItem> {

  /**
   * Returns null when the current value is not a JSON object, such as a JSON null. Unknown
   * fields are skipped.
   */
  public StandardDescriptionItem parse(JsonParser jsonParser) throws IOException {
    StandardDescriptionItem instance = new StandardDescriptionItem();
    // A fresh parser is moved onto its first token. One already on a value is left there.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the key to its value before parseField reads it.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array under an unknown key so the loop stays on the key level.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(StandardDescriptionItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("title".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, object or array, and the text of a
      // number or boolean.
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    }
  }

  /**
   * Null fields are left out rather than written as JSON null.
   */
  public void serialize(StandardDescriptionItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each getter is called twice, once for the test and once for the write.
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
