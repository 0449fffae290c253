/*
 * Reads and writes GooglePlayAnalytics as JSON with Jackson's streaming parser and generator.
 * parse walks the top-level object key by key and passes each value to parseField, which fills the
 * matching string field. serialize writes the non-null fields in a fixed order.
 */
package pl.evdedex.plotek.model.dynamiclinks;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps GooglePlayAnalytics to and from a JSON object whose keys are the field names. Unknown keys are
 * ignored and null fields are left out.
 */
public final class GooglePlayAnalytics$$JsonObjectMapper extends JsonMapper<GooglePlayAnalytics> {
  @Override
  public GooglePlayAnalytics parse(JsonParser jsonParser) throws IOException {
    GooglePlayAnalytics instance = new GooglePlayAnalytics();
    // A parser that has not yet been advanced has no current token, so it is moved onto the first
    // one.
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
      // If the value was an object or array, this skips the rest of it, so nested content under
      // any key does not derail the loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GooglePlayAnalytics instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("utmSource".equals(fieldName)) {
      // getValueAsString gives text for strings and other scalars, and null for JSON null, objects
      // and arrays.
      instance.utmSource = jsonParser.getValueAsString();
    } else if ("utmMedium".equals(fieldName)) {
      instance.utmMedium = jsonParser.getValueAsString();
    } else if ("utmCampaign".equals(fieldName)) {
      instance.utmCampaign = jsonParser.getValueAsString();
    }
  }

  @Override
  public void serialize(GooglePlayAnalytics object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the fields go into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.utmSource != null) {
      jsonGenerator.writeStringField("utmSource", object.utmSource);
    }
    if (object.utmMedium != null) {
      jsonGenerator.writeStringField("utmMedium", object.utmMedium);
    }
    if (object.utmCampaign != null) {
      jsonGenerator.writeStringField("utmCampaign", object.utmCampaign);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
