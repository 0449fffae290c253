/*
 * Reads and writes the JSON for ApiBigDataPageViewBody: a nested attributes object, handed to the
 * attributes mapper, and a long localTimestamp. parse follows the same object-walking loop as the
 * other mappers, and serialize always writes both keys.
 */
package pl.evdedex.plotek.model.bigdataanalytics;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public final class ApiBigDataPageViewBody$$JsonObjectMapper extends JsonMapper<ApiBigDataPageViewBody> {
  /**
   * Fetched once from LoganSquare's registry. It follows the same contract, so when called here it
   * starts reading at the nested START_OBJECT.
   */
  private static final JsonMapper<ApiBigDataPageViewAttributes> ATTRIBUTES_MAPPER = LoganSquare.mapperFor(ApiBigDataPageViewAttributes.class);

  @Override
  public ApiBigDataPageViewBody parse(JsonParser jsonParser) throws IOException {
    // The no-arg constructor pre-fills attributes with defaults and an empty consent map. That
    // value survives only when the JSON has no "attributes" key.
    ApiBigDataPageViewBody instance = new ApiBigDataPageViewBody();
    JsonParser field = jsonParser;
    if (field.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (field.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName =jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ApiBigDataPageViewBody instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("attributes".equals(fieldName)) {
      // The nested mapper returns null for a value that is not an object, so `"attributes": null`
      // leaves the field null.
      instance.attributes = ATTRIBUTES_MAPPER.parse(jsonParser);
    } else if ("localTimestamp".equals(fieldName)) {
      // Jackson's getValueAsLong converts numeric text, so "123" gives 123, and it gives 0 for a
      // null or a value it cannot convert.
      instance.localTimestamp = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(ApiBigDataPageViewBody object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.attributes != null) {
      jsonGenerator.writeFieldName("attributes");
      // true, so the nested mapper opens and closes its own braces after the key just written.
      ATTRIBUTES_MAPPER.serialize(object.attributes, jsonGenerator, true);
    } else {
      jsonGenerator.writeFieldName("attributes");
      jsonGenerator.writeNull();
    }

    // The primitive is always written, and is 0 when it was never set.
    jsonGenerator.writeNumberField("localTimestamp", object.localTimestamp);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
