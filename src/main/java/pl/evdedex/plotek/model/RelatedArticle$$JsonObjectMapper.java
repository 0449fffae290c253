/*
 * Converts RelatedArticle to and from JSON with the Jackson streaming API under LoganSquare's
 * JsonMapper contract. parse walks one object's fields and hands each to parseField, which matches
 * the key and calls the setter; serialize writes the same six keys back. Nested imageConfig values
 * go through the ImageConfig mapper, looked up once into a static field. Fields without a key
 * here, such as pk or the comment fields, are neither read nor written.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public final class RelatedArticle$$JsonObjectMapper extends JsonMapper<RelatedArticle> {
  private static final JsonMapper<ImageConfig> PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER = LoganSquare.mapperFor(ImageConfig.class);

  @Override
  public RelatedArticle parse(JsonParser jsonParser) throws IOException {
    RelatedArticle instance = new RelatedArticle();
    JsonParser baseParser = jsonParser;
    // A parser that has not been advanced yet has no current token, so step once to reach what
    // should be the object's opening brace.
    if (baseParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or a string, is skipped and yields null
    // rather than an empty instance.
    if (baseParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField has read the value, skipChildren moves past any nested object or array
      // left unconsumed, so an unknown key holding structured data doesn't throw the loop off; on
      // scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RelatedArticle instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("articleType".equals(fieldName)) {
      instance.setArticleType(jsonParser.getValueAsInt());
    } else if ("imageConfig".equals(fieldName)) {
      instance.setImageConfig(PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("imageUrl".equals(fieldName)) {
      instance.setImageUrl(jsonParser.getValueAsString());
    } else if ("sectionId".equals(fieldName)) {
      instance.setSectionId(jsonParser.getValueAsString());
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString());
    } else if ("xx".equals(fieldName)) {
      instance.setXx(jsonParser.getValueAsString());
    }
  }

  @Override
  public void serialize(RelatedArticle object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // articleType is a primitive, so it is always written, as 0 when unset; the reference fields
    // below are left out when null.
    jsonGenerator.writeNumberField("articleType", object.getArticleType());
    if (object.getImageConfig() != null) {
      jsonGenerator.writeFieldName("imageConfig");
      PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER.serialize(object.getImageConfig(), jsonGenerator, true);
    }
    if (object.getImageUrl() != null) {
      jsonGenerator.writeStringField("imageUrl", object.getImageUrl());
    }
    if (object.getSectionId() != null) {
      jsonGenerator.writeStringField("sectionId", object.getSectionId());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getXx() != null) {
      jsonGenerator.writeStringField("xx", object.getXx());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
