/*
 * Converts between ArticleVideo and JSON through Jackson's streaming tokens. parse walks the
 * object's keys and passes each value to parseField, which fills the field of the same name. In
 * both directions the nested imageConfig goes through the ImageConfig mapper. serialize writes
 * only the fields that are not null, and it writes the braces only when asked.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps ArticleVideo to and from a JSON object whose keys are the field names. Unknown keys are
 * ignored and null fields are left out.
 */
public final class ArticleVideo$$JsonObjectMapper extends JsonMapper<ArticleVideo> {
  /**
   * Looked up once when the class loads and shared by parse and serialize.
   */
  private static final JsonMapper<ImageConfig> IMAGECONFIG_MAPPER = LoganSquare.mapperFor(ImageConfig.class);

  @Override
  public ArticleVideo parse(JsonParser jsonParser) throws IOException {
    ArticleVideo instance = new ArticleVideo();
    // A fresh parser has no current token, so it is moved onto the first one. A parser that
    // already sits on a value, as when another mapper calls this one, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, JSON null included, is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the key to its value, so parseField always starts on the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array that parseField did not read, such as one under an unknown key,
      // so the loop resumes at the next key. On a scalar or an end token this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ArticleVideo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("title".equals(fieldName)) {
      // A JSON number or boolean is kept as its text. A null, object or array gives null.
      instance.title = jsonParser.getValueAsString();
    } else if ("videoUrl".equals(fieldName)) {
      instance.videoUrl = jsonParser.getValueAsString();
    } else if ("imageUrl".equals(fieldName)) {
      instance.imageUrl = jsonParser.getValueAsString();
    } else if ("imageConfig".equals(fieldName)) {
      instance.imageConfig = IMAGECONFIG_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(ArticleVideo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller has already opened the object and only the fields are written into
    // it. The imageConfig call below passes true.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.videoUrl != null) {
      jsonGenerator.writeStringField("videoUrl", object.videoUrl);
    }
    if (object.imageUrl != null) {
      jsonGenerator.writeStringField("imageUrl", object.imageUrl);
    }
    if (object.imageConfig != null) {
      jsonGenerator.writeFieldName("imageConfig");
      IMAGECONFIG_MAPPER.serialize(object.imageConfig, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
