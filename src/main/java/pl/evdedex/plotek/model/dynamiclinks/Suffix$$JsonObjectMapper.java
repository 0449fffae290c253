package pl.evdedex.plotek.model.dynamiclinks;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps Suffix to and from a JSON object whose keys are the field names. Unknown keys are
 * ignored and null fields are left out.
 */
public final class Suffix$$JsonObjectMapper extends JsonMapper<Suffix> {
  @Override
  public Suffix parse(JsonParser jsonParser) throws IOException {
    Suffix instance = new Suffix();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, JSON null included, is skipped and yields null.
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
  public void parseField(Suffix instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("option".equals(fieldName)) {
      instance.option = jsonParser.getValueAsString();
    }
  }

  @Override
  public void serialize(Suffix object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.option != null) {
      jsonGenerator.writeStringField("option", object.option);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
