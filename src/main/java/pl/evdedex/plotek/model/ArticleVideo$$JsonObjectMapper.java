package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ArticleVideo$$JsonObjectMapper extends JsonMapper<ArticleVideo> {
  private static final JsonMapper<ImageConfig> IMAGECONFIG_MAPPER = LoganSquare.mapperFor(ImageConfig.class);

  /**
   * Returns null when the current value is not a JSON object, such as a JSON null. Unknown
   * fields are skipped.
   */
  public ArticleVideo parse(JsonParser jsonParser) throws IOException {
    ArticleVideo instance = new ArticleVideo();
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

  public void parseField(ArticleVideo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("videoUrl".equals(fieldName)) {
      instance.setVideoUrl(jsonParser.getValueAsString(null));
    } else if ("imageUrl".equals(fieldName)) {
      instance.setImageUrl(jsonParser.getValueAsString(null));
    } else if ("imageConfig".equals(fieldName)) {
      instance.setImageConfig(IMAGECONFIG_MAPPER.parse(jsonParser));
    }
  }

  /**
   * Null fields are left out rather than written as JSON null.
   */
  public void serialize(ArticleVideo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getVideoUrl() != null) {
      jsonGenerator.writeStringField("videoUrl", object.getVideoUrl());
    }
    if (object.getImageUrl() != null) {
      jsonGenerator.writeStringField("imageUrl", object.getImageUrl());
    }
    if (object.getImageConfig() != null) {
      jsonGenerator.writeFieldName("imageConfig");
      IMAGECONFIG_MAPPER.serialize(object.getImageConfig(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
