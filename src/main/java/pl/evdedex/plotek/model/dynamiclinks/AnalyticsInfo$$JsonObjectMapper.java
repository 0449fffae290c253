/*
 * Converts AnalyticsInfo to and from JSON with LoganSquare over a Jackson streaming parser and
 * generator. parse checks that the input is an object and then walks its fields, handing each name
 * and value to parseField. parseField fills only the googlePlayAnalytics property, through the
 * nested GooglePlayAnalytics mapper. serialize works the other way and writes that nested object
 * only when it is set.
 */
package pl.evdedex.plotek.model.dynamiclinks;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public final class AnalyticsInfo$$JsonObjectMapper extends JsonMapper<AnalyticsInfo> {
  /**
   * Looked up once when the class loads, then shared by parse and serialize for the nested value.
   */
  private static final JsonMapper<GooglePlayAnalytics> PL_AGORA_PLOTEK_MODEL_DYNAMICLINKS_GOOGLEPLAYANALYTICS__JSONOBJECTMAPPER = LoganSquare.mapperFor(GooglePlayAnalytics.class);

  @Override
  public AnalyticsInfo parse(JsonParser jsonParser) throws IOException {
    AnalyticsInfo instance = new AnalyticsInfo();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A start that is not an object, such as a JSON null, a string or an array, is skipped whole
    // and gives null instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField the parser sits on the value's last token. skipChildren jumps over any
      // object or array left unread, as with an unknown field, so the next nextToken lands on a
      // field name or on the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AnalyticsInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Names are matched case-sensitively and anything else is ignored, so "GooglePlayAnalytics"
    // would be dropped.
    if ("googlePlayAnalytics".equals(fieldName)) {
      instance.setGooglePlayAnalytics(PL_AGORA_PLOTEK_MODEL_DYNAMICLINKS_GOOGLEPLAYANALYTICS__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(AnalyticsInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false the caller has already opened the object, so only the field itself is written
    // into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getGooglePlayAnalytics() != null) {
      jsonGenerator.writeFieldName("googlePlayAnalytics");
      PL_AGORA_PLOTEK_MODEL_DYNAMICLINKS_GOOGLEPLAYANALYTICS__JSONOBJECTMAPPER.serialize(object.getGooglePlayAnalytics(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
