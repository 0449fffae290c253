/*
 * Maps ImageFormats to and from a JSON object whose five optional keys each hold an ImageTypes
 * value. parse positions the Jackson parser, loops over the keys and lets parseField route each
 * value to the shared ImageTypes mapper from the static field. serialize emits only the non-null
 * formats, each as a nested object, in the fixed order extraLarge, large, normal, small,
 * superExtraLarge, regardless of input order.
 */
package pl.evdedex.plotek.model.config;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public final class ImageFormats$$JsonObjectMapper extends JsonMapper<ImageFormats> {
  private static final JsonMapper<ImageTypes> PL_AGORA_PLOTEK_MODEL_CONFIG_IMAGETYPES__JSONOBJECTMAPPER = LoganSquare.mapperFor(ImageTypes.class);

  @Override
  public ImageFormats parse(JsonParser jsonParser) throws IOException {
    ImageFormats instance = new ImageFormats();
    // Advancing only when no token is current lets the same method start a fresh stream or
    // continue one that a caller has already placed on an object start.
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
      // skipChildren acts only when the current token opens an object or array, so an unrecognised
      // nested value is passed in one step while a scalar leaves the position unchanged.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ImageFormats instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys match case-sensitively, and a key repeated in the input overwrites the earlier value,
    // since each branch calls a plain setter.
    if ("extraLarge".equals(fieldName)) {
      instance.setExtraLarge(PL_AGORA_PLOTEK_MODEL_CONFIG_IMAGETYPES__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("large".equals(fieldName)) {
      instance.setLarge(PL_AGORA_PLOTEK_MODEL_CONFIG_IMAGETYPES__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("normal".equals(fieldName)) {
      instance.setNormal(PL_AGORA_PLOTEK_MODEL_CONFIG_IMAGETYPES__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("small".equals(fieldName)) {
      instance.setSmall(PL_AGORA_PLOTEK_MODEL_CONFIG_IMAGETYPES__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("superExtraLarge".equals(fieldName)) {
      instance.setSuperExtraLarge(PL_AGORA_PLOTEK_MODEL_CONFIG_IMAGETYPES__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(ImageFormats object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getExtraLarge() != null) {
      // The key must be written before the nested serialize call, which passes true so the
      // ImageTypes value gets its own braces.
      jsonGenerator.writeFieldName("extraLarge");
      PL_AGORA_PLOTEK_MODEL_CONFIG_IMAGETYPES__JSONOBJECTMAPPER.serialize(object.getExtraLarge(), jsonGenerator, true);
    }
    if (object.getLarge() != null) {
      jsonGenerator.writeFieldName("large");
      PL_AGORA_PLOTEK_MODEL_CONFIG_IMAGETYPES__JSONOBJECTMAPPER.serialize(object.getLarge(), jsonGenerator, true);
    }
    if (object.getNormal() != null) {
      jsonGenerator.writeFieldName("normal");
      PL_AGORA_PLOTEK_MODEL_CONFIG_IMAGETYPES__JSONOBJECTMAPPER.serialize(object.getNormal(), jsonGenerator, true);
    }
    if (object.getSmall() != null) {
      jsonGenerator.writeFieldName("small");
      PL_AGORA_PLOTEK_MODEL_CONFIG_IMAGETYPES__JSONOBJECTMAPPER.serialize(object.getSmall(), jsonGenerator, true);
    }
    if (object.getSuperExtraLarge() != null) {
      jsonGenerator.writeFieldName("superExtraLarge");
      PL_AGORA_PLOTEK_MODEL_CONFIG_IMAGETYPES__JSONOBJECTMAPPER.serialize(object.getSuperExtraLarge(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
