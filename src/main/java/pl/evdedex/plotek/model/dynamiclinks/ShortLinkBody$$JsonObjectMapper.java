/*
 * Converts ShortLinkBody to and from JSON with a streaming parser and hands its two nested objects
 * to their own mappers. parse walks the object's keys and passes each one to parseField. serialize
 * writes only the fields that are non-null, so an absent field stays absent after a round trip.
 */
package pl.evdedex.plotek.model.dynamiclinks;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public final class ShortLinkBody$$JsonObjectMapper extends JsonMapper<ShortLinkBody> {
  /**
   * Both nested mappers are looked up once, when the class loads, and are shared by every parse
   * and serialize call.
   */
  private static final JsonMapper<Suffix> PL_AGORA_PLOTEK_MODEL_DYNAMICLINKS_SUFFIX__JSONOBJECTMAPPER = LoganSquare.mapperFor(Suffix.class);
  private static final JsonMapper<DynamicLinkInfo> PL_AGORA_PLOTEK_MODEL_DYNAMICLINKS_DYNAMICLINKINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(DynamicLinkInfo.class);

  @Override
  public ShortLinkBody parse(JsonParser jsonParser) throws IOException {
    ShortLinkBody instance = new ShortLinkBody();
    // A fresh parser has no current token yet, so it is advanced once. A parser already placed by
    // an enclosing mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null, is skipped whole and yields null rather
    // than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of a value that parseField did not read, such as an unknown key holding an
      // object. After a nested mapper has consumed its object, this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ShortLinkBody instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("dynamicLinkInfo".equals(fieldName)) {
      instance.setDynamicLinkInfo(PL_AGORA_PLOTEK_MODEL_DYNAMICLINKS_DYNAMICLINKINFO__JSONOBJECTMAPPER.parse(jsonParser));
    }
    else if ("suffix".equals(fieldName)) {
      instance.setSuffix(PL_AGORA_PLOTEK_MODEL_DYNAMICLINKS_SUFFIX__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(ShortLinkBody object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When this is false, only the fields are written, into whatever object the generator already
    // has open.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDynamicLinkInfo() != null) {
      jsonGenerator.writeFieldName("dynamicLinkInfo");
      PL_AGORA_PLOTEK_MODEL_DYNAMICLINKS_DYNAMICLINKINFO__JSONOBJECTMAPPER.serialize(object.getDynamicLinkInfo(), jsonGenerator, true);
    }
    if (object.getSuffix() != null) {
      jsonGenerator.writeFieldName("suffix");
      PL_AGORA_PLOTEK_MODEL_DYNAMICLINKS_SUFFIX__JSONOBJECTMAPPER.serialize(object.getSuffix(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
