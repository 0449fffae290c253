/*
 * Converts InstagramEmbed to and from JSON under LoganSquare's JsonMapper contract. parse reads
 * one JSON object key by key and passes each value to parseField, which fills the matching
 * property and hands imageConfig to the shared ImageConfig mapper. serialize writes the same keys,
 * skipping null strings and a null imageConfig while always writing comments, date and likes.
 */
package pl.evdedex.plotek.model.instagram;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import pl.evdedex.plotek.model.ImageConfig;


public final class InstagramEmbed$$JsonObjectMapper extends JsonMapper<InstagramEmbed> {
  /**
   * Obtained once when the class loads and shared by parsing and serializing.
   */
  private static final JsonMapper<ImageConfig> PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER = LoganSquare.mapperFor(ImageConfig.class);

  @Override
  public InstagramEmbed parse(JsonParser jsonParser) throws IOException {
    InstagramEmbed instance = new InstagramEmbed();
    // Advances a parser that has not started yet; a parser already on the object's opening brace
    // is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as a JSON null, is skipped and gives null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array that parseField left unread, such as an unknown key's
      // value; after a scalar or a consumed imageConfig nothing happens.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(InstagramEmbed instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unmatched keys are ignored. A JSON null becomes a null string, or 0 for the int and long
    // fields; a numeric string such as "7" for comments gives 7.
    if ("authorName".equals(fieldName)) {
      instance.setAuthorName(jsonParser.getValueAsString());
    } else if ("authorPicture".equals(fieldName)) {
      instance.setAuthorPicture(jsonParser.getValueAsString());
    } else if ("comments".equals(fieldName)) {
      instance.setComments(jsonParser.getValueAsInt());
    } else if ("date".equals(fieldName)) {
      instance.setDate(jsonParser.getValueAsLong());
    } else if ("embedUrl".equals(fieldName)) {
      instance.setEmbedUrl(jsonParser.getValueAsString());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString());
    } else if ("imageConfig".equals(fieldName)) {
      instance.setImageConfig(PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("imageUrl".equals(fieldName)) {
      instance.setImageUrl(jsonParser.getValueAsString());
    } else if ("likes".equals(fieldName)) {
      instance.setLikes(jsonParser.getValueAsInt());
    } else if ("message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString());
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString());
    }
  }

  @Override
  public void serialize(InstagramEmbed object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, the caller owns the surrounding braces and only the fields are emitted.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAuthorName() != null) {
      jsonGenerator.writeStringField("authorName", object.getAuthorName());
    }
    if (object.getAuthorPicture() != null) {
      jsonGenerator.writeStringField("authorPicture", object.getAuthorPicture());
    }
    // Written even when 0, since primitives cannot mark absence.
    jsonGenerator.writeNumberField("comments", object.getComments());
    jsonGenerator.writeNumberField("date", object.getDate());
    if (object.getEmbedUrl() != null) {
      jsonGenerator.writeStringField("embedUrl", object.getEmbedUrl());
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getImageConfig() != null) {
      jsonGenerator.writeFieldName("imageConfig");
      PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER.serialize(object.getImageConfig(), jsonGenerator, true);
    }
    if (object.getImageUrl() != null) {
      jsonGenerator.writeStringField("imageUrl", object.getImageUrl());
    }
    jsonGenerator.writeNumberField("likes", object.getLikes());
    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
