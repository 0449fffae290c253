/*
 * Maps SocialMetaTagInfo to and from a flat JSON object with three string keys. parse moves onto
 * the object, then for each key steps to its value and lets parseField store it through the
 * matching setter. serialize writes a key only when its field is non-null.
 */
package pl.evdedex.plotek.model.dynamiclinks;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public final class SocialMetaTagInfo$$JsonObjectMapper extends JsonMapper<SocialMetaTagInfo> {

  @Override
  public SocialMetaTagInfo parse(JsonParser jsonParser) throws IOException {
    SocialMetaTagInfo instance = new SocialMetaTagInfo();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as null, yields null instead of an instance with every
    // field empty.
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
  public void parseField(SocialMetaTagInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A key matching no branch leaves the instance unchanged, and the order of keys in the input
    // does not matter.
    if ("socialDescription".equals(fieldName)) {
      instance.setSocialDescription(jsonParser.getValueAsString());
    }
    else if ("socialImageLink".equals(fieldName)) {
      instance.setSocialImageLink(jsonParser.getValueAsString());
    }
    else if ("socialTitle".equals(fieldName)) {
      instance.setSocialTitle(jsonParser.getValueAsString());
    }
  }

  @Override
  public void serialize(SocialMetaTagInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, only the key/value pairs are written, into whatever object
    // the generator currently has open.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSocialDescription() != null) {
      jsonGenerator.writeStringField("socialDescription", object.getSocialDescription());
    }
    if (object.getSocialImageLink() != null) {
      jsonGenerator.writeStringField("socialImageLink", object.getSocialImageLink());
    }
    if (object.getSocialTitle() != null) {
      jsonGenerator.writeStringField("socialTitle", object.getSocialTitle());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
