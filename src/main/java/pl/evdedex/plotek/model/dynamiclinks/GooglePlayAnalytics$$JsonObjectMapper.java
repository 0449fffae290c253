package pl.evdedex.plotek.model.dynamiclinks;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GooglePlayAnalytics$$JsonObjectMapper extends JsonMapper<GooglePlayAnalytics> {

  /**
   * Returns null when the current value is not a JSON object, such as a JSON null. Unknown
   * fields are skipped.
   */
  public GooglePlayAnalytics parse(JsonParser jsonParser) throws IOException {
    GooglePlayAnalytics instance = new GooglePlayAnalytics();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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

  public void parseField(GooglePlayAnalytics instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("utmSource".equals(fieldName)) {
      instance.setUtmSource(jsonParser.getValueAsString(null));
    } else if ("utmMedium".equals(fieldName)) {
      instance.setUtmMedium(jsonParser.getValueAsString(null));
    } else if ("utmCampaign".equals(fieldName)) {
      instance.setUtmCampaign(jsonParser.getValueAsString(null));
    }
  }

  /**
   * Null fields are left out rather than written as JSON null.
   */
  public void serialize(GooglePlayAnalytics object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getUtmSource() != null) {
      jsonGenerator.writeStringField("utmSource", object.getUtmSource());
    }
    if (object.getUtmMedium() != null) {
      jsonGenerator.writeStringField("utmMedium", object.getUtmMedium());
    }
    if (object.getUtmCampaign() != null) {
      jsonGenerator.writeStringField("utmCampaign", object.getUtmCampaign());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
