package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import jsonparser.BaseJsonParser;

public final class RelatedArticle$$JsonObjectMapper extends JsonMapper<RelatedArticle> {
  private static final JsonMapper<ImageConfig> PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER = LoganSquare.mapperFor(ImageConfig.class);

  @Override
  public RelatedArticle parse(JsonParser jsonParser) throws IOException {
    RelatedArticle instance = new RelatedArticle();
    BaseJsonParser baseParser = (BaseJsonParser) jsonParser;
    // A parser with no current token gets g0() once before the START_OBJECT check.
    if (baseParser.currentToken == null) {
      jsonParser.g0();
    }
    // Input that does not start an object yields null, not an empty RelatedArticle.
    if (baseParser.currentToken != JsonToken.START_OBJECT) {
      jsonParser.h0();
      return null;
    }
    while (jsonParser.g0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.g0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.h0();
    }
    return instance;
  }

  @Override
  public void parseField(RelatedArticle instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Names not listed here, such as pk or the comment fields, are skipped without error.
    if ("articleType".equals(fieldName)) {
      instance.setArticleType(jsonParser.S());
    } else if ("imageConfig".equals(fieldName)) {
      instance.setImageConfig(PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("imageUrl".equals(fieldName)) {
      instance.setImageUrl(jsonParser.X());
    } else if ("sectionId".equals(fieldName)) {
      instance.setSectionId(jsonParser.X());
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.X());
    } else if ("xx".equals(fieldName)) {
      instance.setXx(jsonParser.X());
    }
  }

  @Override
  public void serialize(RelatedArticle object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.h0();
    }

    // articleType is written even when 0. A null string or a null imageConfig leaves its key out,
    // so it parses back as null.
    jsonGenerator.X(object.getArticleType(), "articleType");
    if (object.getImageConfig() != null) {
      jsonGenerator.K("imageConfig");
      // Passes true, the same flag that makes this method open and close its own object.
      PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER.serialize(object.getImageConfig(), jsonGenerator, true);
    }
    if (object.getImageUrl() != null) {
      jsonGenerator.j0("imageUrl", object.getImageUrl());
    }
    if (object.getSectionId() != null) {
      jsonGenerator.j0("sectionId", object.getSectionId());
    }
    if (object.getTitle() != null) {
      jsonGenerator.j0("title", object.getTitle());
    }
    if (object.getXx() != null) {
      jsonGenerator.j0("xx", object.getXx());
    }
    if (writeStartAndEnd) {
      jsonGenerator.v();
    }
  }
}
