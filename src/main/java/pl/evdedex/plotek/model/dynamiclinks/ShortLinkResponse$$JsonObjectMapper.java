/*
 * Reads and writes ShortLinkResponse as a flat JSON object with two string keys, previewLink and
 * shortLink. parse moves onto the object, steps to each key's value, hands it to parseField, and
 * then skips whatever parseField left unread. serialize leaves out null fields.
 */
package pl.evdedex.plotek.model.dynamiclinks;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public final class ShortLinkResponse$$JsonObjectMapper extends JsonMapper<ShortLinkResponse> {

  @Override
  public ShortLinkResponse parse(JsonParser jsonParser) throws IOException {
    ShortLinkResponse instance = new ShortLinkResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, including JSON null, produces null rather than an empty
    // response.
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
  public void parseField(ShortLinkResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("previewLink".equals(fieldName)) {
      // getValueAsString returns text for scalar values. It returns null for JSON null, objects or
      // arrays, and skipChildren in parse then steps over any nested value.
      instance.setPreviewLink(jsonParser.getValueAsString());
    }
    else if ("shortLink".equals(fieldName)) {
      instance.setShortLink(jsonParser.getValueAsString());
    }
  }

  @Override
  public void serialize(ShortLinkResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getPreviewLink() != null) {
      jsonGenerator.writeStringField("previewLink", object.getPreviewLink());
    }
    if (object.getShortLink() != null) {
      jsonGenerator.writeStringField("shortLink", object.getShortLink());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
