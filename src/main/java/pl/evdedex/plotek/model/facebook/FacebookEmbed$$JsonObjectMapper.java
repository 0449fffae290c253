/*
 * Converts FacebookEmbed to and from JSON through LoganSquare's JsonMapper contract, using
 * Jackson's streaming parser and generator. parse walks one JSON object and passes each key to
 * parseField, with the parser already on that key's value. parseField sets the matching property
 * and hands a nested imageConfig object to the shared ImageConfig mapper. serialize writes the
 * same keys back. It leaves out null strings and a null imageConfig but always writes date and the
 * three int counts.
 */
package pl.evdedex.plotek.model.facebook;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import pl.evdedex.plotek.model.ImageConfig;


public final class FacebookEmbed$$JsonObjectMapper extends JsonMapper<FacebookEmbed> {
  /**
   * Fetched once when the class loads and reused for every nested imageConfig, whether read or
   * written.
   */
  private static final JsonMapper<ImageConfig> PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER = LoganSquare.mapperFor(ImageConfig.class);

  @Override
  public FacebookEmbed parse(JsonParser jsonParser) throws IOException {
    FacebookEmbed instance = new FacebookEmbed();
    // A fresh parser has no current token yet, so it is advanced once; a parser already on the
    // object's opening brace, as when an enclosing mapper calls in, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, an array or any other non-object value is skipped whole and yields null, not an
    // empty embed.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads one entry: this nextToken lands on the key, the next one moves to its value,
    // and the closing brace ends the loop.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever nested object or array parseField left unread, e.g. an unknown key holding
      // {"a":1}; after a scalar or a fully read imageConfig it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FacebookEmbed instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys fall through untouched. A JSON null gives null to the string setters and 0 from
    // getValueAsInt or getValueAsLong; a numeric string such as "12" becomes 12.
    if ("authorName".equals(fieldName)) {
      instance.setAuthorName(jsonParser.getValueAsString());
    } else if ("authorPicture".equals(fieldName)) {
      instance.setAuthorPicture(jsonParser.getValueAsString());
    } else if ("caption".equals(fieldName)) {
      instance.setCaption(jsonParser.getValueAsString());
    } else if ("comments".equals(fieldName)) {
      instance.setComments(jsonParser.getValueAsInt());
    } else if ("date".equals(fieldName)) {
      instance.setDate(jsonParser.getValueAsLong());
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString());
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
    } else if ("link".equals(fieldName)) {
      instance.setLink(jsonParser.getValueAsString());
    } else if ("message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString());
    } else if ("shares".equals(fieldName)) {
      instance.setShares(jsonParser.getValueAsInt());
    } else if ("statusType".equals(fieldName)) {
      instance.setStatusType(jsonParser.getValueAsString());
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString());
    }
  }

  @Override
  public void serialize(FacebookEmbed object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, only the fields are written, for a caller that has already opened the enclosing
    // object itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAuthorName() != null) {
      jsonGenerator.writeStringField("authorName", object.getAuthorName());
    }
    if (object.getAuthorPicture() != null) {
      jsonGenerator.writeStringField("authorPicture", object.getAuthorPicture());
    }
    if (object.getCaption() != null) {
      jsonGenerator.writeStringField("caption", object.getCaption());
    }
    // Primitives have no null state, so an embed parsed without a likes key is written back as
    // "likes":0.
    jsonGenerator.writeNumberField("comments", object.getComments());
    jsonGenerator.writeNumberField("date", object.getDate());
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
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
    if (object.getLink() != null) {
      jsonGenerator.writeStringField("link", object.getLink());
    }
    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    jsonGenerator.writeNumberField("shares", object.getShares());
    if (object.getStatusType() != null) {
      jsonGenerator.writeStringField("statusType", object.getStatusType());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
