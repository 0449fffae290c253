/*
 * Converts Item objects to and from JSON with Jackson's streaming parser and generator, as a
 * LoganSquare JsonMapper. parse walks the fields of one JSON object and passes each name to
 * parseField, which sets the matching Item property and hands the nested embed and image-config
 * objects to their own mappers. serialize writes the same sixteen properties back: a string or
 * nested property only when it is non-null, and the two int properties every time. Item fields
 * outside these sixteen never appear in the JSON.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import pl.evdedex.plotek.model.facebook.FacebookEmbed;
import pl.evdedex.plotek.model.instagram.InstagramEmbed;

public final class Item$$JsonObjectMapper extends JsonMapper<Item> {
  /**
   * These nested-type mappers are looked up from LoganSquare once, when the class loads, and are
   * then shared by every parse and serialize call.
   */
  private static final JsonMapper<InstagramEmbed> PL_AGORA_PLOTEK_MODEL_INSTAGRAM_INSTAGRAMEMBED__JSONOBJECTMAPPER = LoganSquare.mapperFor(InstagramEmbed.class);
  private static final JsonMapper<FacebookEmbed> PL_AGORA_PLOTEK_MODEL_FACEBOOK_FACEBOOKEMBED__JSONOBJECTMAPPER = LoganSquare.mapperFor(FacebookEmbed.class);
  private static final JsonMapper<ImageConfig> PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER = LoganSquare.mapperFor(ImageConfig.class);

  @Override
  public Item parse(JsonParser jsonParser) throws IOException {
    Item instance = new Item();
    // A fresh parser has no current token yet, so it is advanced once; a parser handed over by an
    // enclosing mapper already sits on the object's opening brace and is left as it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as a JSON null or an array, is skipped whole and
    // yields null; "imageConfig": null therefore leaves imageConfig null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass lands on a field name, steps onto its value and lets parseField consume it;
    // skipChildren then jumps past an object or array value that parseField ignored, so unknown
    // nested fields cannot desynchronise the loop.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Item instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("articleId".equals(fieldName)) {
      instance.setArticleId(jsonParser.getValueAsString());
    } else if ("facebookEmbed".equals(fieldName)) {
      // The nested mapper starts on the current START_OBJECT and consumes through its END_OBJECT,
      // so the caller's skipChildren afterwards has nothing left to skip.
      instance.setFacebookEmbed(PL_AGORA_PLOTEK_MODEL_FACEBOOK_FACEBOOKEMBED__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString());
    } else if ("imageAuthor".equals(fieldName)) {
      instance.setImageAuthor(jsonParser.getValueAsString());
    } else if ("imageConfig".equals(fieldName)) {
      instance.setImageConfig(PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("imageDescription".equals(fieldName)) {
      instance.setImageDescription(jsonParser.getValueAsString());
    } else if ("imageTitle".equals(fieldName)) {
      instance.setImageTitle(jsonParser.getValueAsString());
    } else if ("imageUrl".equals(fieldName)) {
      instance.setImageUrl(jsonParser.getValueAsString());
    } else if ("instagramEmbed".equals(fieldName)) {
      instance.setInstagramEmbed(PL_AGORA_PLOTEK_MODEL_INSTAGRAM_INSTAGRAMEMBED__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("listId".equals(fieldName)) {
      instance.setListId(jsonParser.getValueAsString());
    } else if ("listPosition".equals(fieldName)) {
      instance.setListPosition(jsonParser.getValueAsInt());
    } else if ("sectionId".equals(fieldName)) {
      instance.setSectionId(jsonParser.getValueAsString());
    } else if ("text".equals(fieldName)) {
      instance.setText(jsonParser.getValueAsString());
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsInt());
    } else if ("url".equals(fieldName)) {
      instance.setUrl(jsonParser.getValueAsString());
    } else if ("videoUrl".equals(fieldName)) {
      instance.setVideoUrl(jsonParser.getValueAsString());
    }
  }

  @Override
  public void serialize(Item object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getArticleId() != null) {
      jsonGenerator.writeStringField("articleId", object.getArticleId());
    }
    if (object.getFacebookEmbed() != null) {
      // The field name goes first, then the nested mapper writes a complete object with its own
      // braces because it is passed true.
      jsonGenerator.writeFieldName("facebookEmbed");
      PL_AGORA_PLOTEK_MODEL_FACEBOOK_FACEBOOKEMBED__JSONOBJECTMAPPER.serialize(object.getFacebookEmbed(), jsonGenerator, true);
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getImageAuthor() != null) {
      jsonGenerator.writeStringField("imageAuthor", object.getImageAuthor());
    }
    if (object.getImageConfig() != null) {
      jsonGenerator.writeFieldName("imageConfig");
      PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER.serialize(object.getImageConfig(), jsonGenerator, true);
    }
    if (object.getImageDescription() != null) {
      jsonGenerator.writeStringField("imageDescription", object.getImageDescription());
    }
    if (object.getImageTitle() != null) {
      jsonGenerator.writeStringField("imageTitle", object.getImageTitle());
    }
    if (object.getImageUrl() != null) {
      jsonGenerator.writeStringField("imageUrl", object.getImageUrl());
    }
    if (object.getInstagramEmbed() != null) {
      jsonGenerator.writeFieldName("instagramEmbed");
      PL_AGORA_PLOTEK_MODEL_INSTAGRAM_INSTAGRAMEMBED__JSONOBJECTMAPPER.serialize(object.getInstagramEmbed(), jsonGenerator, true);
    }
    if (object.getListId() != null) {
      jsonGenerator.writeStringField("listId", object.getListId());
    }
    // listPosition is a primitive int, so it is always written, even as 0; a missing value and an
    // explicit 0 look the same after a round trip.
    jsonGenerator.writeNumberField("listPosition", object.getListPosition());
    if (object.getSectionId() != null) {
      jsonGenerator.writeStringField("sectionId", object.getSectionId());
    }
    if (object.getText() != null) {
      jsonGenerator.writeStringField("text", object.getText());
    }
    jsonGenerator.writeNumberField("type", object.getType());
    if (object.getUrl() != null) {
      jsonGenerator.writeStringField("url", object.getUrl());
    }
    if (object.getVideoUrl() != null) {
      jsonGenerator.writeStringField("videoUrl", object.getVideoUrl());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
