/*
 * Converts DynamicLinkInfo to and from JSON with LoganSquare over Jackson streaming. parse checks
 * for an object and walks its fields. For each field, parseField either stores a string or
 * delegates to the AnalyticsInfo, AndroidInfo or SocialMetaTagInfo mappers. serialize writes the
 * non-null properties in a fixed order, each nested value as its own object through the matching
 * mapper.
 */
package pl.evdedex.plotek.model.dynamiclinks;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public final class DynamicLinkInfo$$JsonObjectMapper extends JsonMapper<DynamicLinkInfo> {
  /**
   * The three nested mappers are resolved once at class load and reused for every parse and
   * serialize call.
   */
  private static final JsonMapper<AndroidInfo> PL_AGORA_PLOTEK_MODEL_DYNAMICLINKS_ANDROIDINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(AndroidInfo.class);
  private static final JsonMapper<AnalyticsInfo> PL_AGORA_PLOTEK_MODEL_DYNAMICLINKS_ANALYTICSINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(AnalyticsInfo.class);
  private static final JsonMapper<SocialMetaTagInfo> PL_AGORA_PLOTEK_MODEL_DYNAMICLINKS_SOCIALMETATAGINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(SocialMetaTagInfo.class);

  @Override
  public DynamicLinkInfo parse(JsonParser jsonParser) throws IOException {
    DynamicLinkInfo instance = new DynamicLinkInfo();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object at the start, such as a JSON null or an array, gives null
    // rather than an empty DynamicLinkInfo.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps past any object or array value that parseField left unread. Without it, an unknown
      // nested field would make the loop read that value's inner names as this object's fields.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DynamicLinkInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Each nested mapper returns null for a value that is not an object, so "analyticsInfo": null
    // or "analyticsInfo": 5 leaves the property null.
    if ("analyticsInfo".equals(fieldName)) {
      instance.setAnalyticsInfo(PL_AGORA_PLOTEK_MODEL_DYNAMICLINKS_ANALYTICSINFO__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("androidInfo".equals(fieldName)) {
      instance.setAndroidInfo(PL_AGORA_PLOTEK_MODEL_DYNAMICLINKS_ANDROIDINFO__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("dynamicLinkDomain".equals(fieldName)) {
      // getValueAsString(null) returns the text of a string and the text form of a number or
      // boolean, so 42 becomes "42". It returns null for a JSON null, an object or an array, and
      // an object value is then passed over by skipChildren in parse.
      instance.setDynamicLinkDomain(jsonParser.getValueAsString(null));
    } else if ("link".equals(fieldName)) {
      instance.setLink(jsonParser.getValueAsString(null));
    } else if ("socialMetaTagInfo".equals(fieldName)) {
      instance.setSocialMetaTagInfo(PL_AGORA_PLOTEK_MODEL_DYNAMICLINKS_SOCIALMETATAGINFO__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(DynamicLinkInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the fields are written into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each null property is left out entirely instead of being written as JSON null, so an
    // all-null instance serializes to {}.
    if (object.getAnalyticsInfo() != null) {
      jsonGenerator.writeFieldName("analyticsInfo");
      // true makes the nested mapper write its own braces, so the value appears as a nested object
      // under the field name.
      PL_AGORA_PLOTEK_MODEL_DYNAMICLINKS_ANALYTICSINFO__JSONOBJECTMAPPER.serialize(object.getAnalyticsInfo(), jsonGenerator, true);
    }
    if (object.getAndroidInfo() != null) {
      jsonGenerator.writeFieldName("androidInfo");
      PL_AGORA_PLOTEK_MODEL_DYNAMICLINKS_ANDROIDINFO__JSONOBJECTMAPPER.serialize(object.getAndroidInfo(), jsonGenerator, true);
    }
    if (object.getDynamicLinkDomain() != null) {
      jsonGenerator.writeStringField("dynamicLinkDomain", object.getDynamicLinkDomain());
    }
    if (object.getLink() != null) {
      jsonGenerator.writeStringField("link", object.getLink());
    }
    if (object.getSocialMetaTagInfo() != null) {
      jsonGenerator.writeFieldName("socialMetaTagInfo");
      PL_AGORA_PLOTEK_MODEL_DYNAMICLINKS_SOCIALMETATAGINFO__JSONOBJECTMAPPER.serialize(object.getSocialMetaTagInfo(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
