/*
 * Converts ImageConfig to and from JSON objects using LoganSquare's mapper over the Jackson
 * streaming parser and generator. parse walks an object field by field and hands each value to
 * parseField, which sets imageBackground, imageHeight or imageWidth and ignores any other name.
 * serialize writes those same fields back. pk is neither read nor written, so it does not survive
 * a JSON round trip.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public final class ImageConfig$$JsonObjectMapper extends JsonMapper<ImageConfig> {
  @Override
  public ImageConfig parse(JsonParser jp) throws IOException {
    ImageConfig instance = new ImageConfig();
    // A fresh parser has no current token yet, so it is advanced once; a parser already placed on
    // a nested value is used as it stands.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Any value other than an object, such as null or an array, is skipped whole and yields null.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // For an unknown field holding an object or array, this skips its contents so the loop
      // resumes at the next field name; on a scalar it does nothing.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ImageConfig instance, String fieldName, JsonParser jp) throws IOException {
    if ("imageBackground".equals(fieldName)) {
      instance.setImageBackground(jp.getValueAsString());
    } else if ("imageHeight".equals(fieldName)) {
      // Jackson's getValueAsInt returns 0 when the value cannot be converted, such as null or a
      // non-numeric string.
      instance.setImageHeight(jp.getValueAsInt());
    } else if ("imageWidth".equals(fieldName)) {
      instance.setImageWidth(jp.getValueAsInt());
    }
  }

  @Override
  public void serialize(ImageConfig object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller has already opened the object and this only adds fields to it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getImageBackground() != null) {
      jsonGenerator.writeStringField("imageBackground", object.getImageBackground());
    }
    // Height and width are always written, even when 0.
    jsonGenerator.writeNumberField("imageHeight", object.getImageHeight());
    jsonGenerator.writeNumberField("imageWidth", object.getImageWidth());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
