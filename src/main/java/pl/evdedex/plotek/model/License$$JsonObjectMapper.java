/*
 * Converts License objects to and from JSON with Jackson's streaming API. parse reads one object
 * and passes each field to parseField, which knows only "license" and "name". serialize writes
 * each of the two only when it is non-null, so a null name is left out of the JSON rather than
 * written as null.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public final class License$$JsonObjectMapper extends JsonMapper<License> {

  @Override
  public License parse(JsonParser jsonParser) throws IOException {
    License instance = new License();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as JSON null, is skipped and yields a null License.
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
  public void parseField(License instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Names are matched exactly; any other field is ignored, and its nested content is skipped by
    // the loop in parse.
    if ("license".equals(fieldName)) {
      instance.setLicense(jsonParser.getValueAsString());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString());
    }
  }

  @Override
  public void serialize(License object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getLicense() != null) {
      jsonGenerator.writeStringField("license", object.getLicense());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
