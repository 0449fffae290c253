/*
 * Reads and writes an ImageTypes object as a flat JSON object of twelve string fields, using
 * Jackson's streaming parser and generator under LoganSquare's JsonMapper contract. parse moves
 * the parser onto the object's opening brace, then for each key steps to its value and hands it to
 * parseField, which sets the matching property. serialize writes the same twelve keys back and
 * leaves out any property that is null. parseField ignores keys it does not list, so extra keys in
 * the input do not stop the parse.
 */
package pl.evdedex.plotek.model.config;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public final class ImageTypes$$JsonObjectMapper extends JsonMapper<ImageTypes> {
  @Override
  public ImageTypes parse(JsonParser jsonParser) throws IOException {
    ImageTypes instance = new ImageTypes();
    // the current token is read straight from the parser's field
    JsonParser parserBase = jsonParser;
    // A parser that has not started has no current token, so it is advanced once to reach the
    // first token; a parser that is already positioned is left where it is.
    if (parserBase.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as a JSON null or a bare string, is skipped and gives null
    // rather than an empty instance; skipChildren does nothing for scalars.
    if (parserBase.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token, and the loop stops at the object's closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps onto the value so that parseField reads the value and not the key.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array, it is skipped whole so the next nextToken lands on
      // the following key; for scalar values this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ImageTypes instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString returns null for JSON null and for objects or arrays, so such values leave
    // the field null; numbers and booleans come back as their text.
    if ("feed".equals(fieldName)) {
      instance.setFeed(jsonParser.getValueAsString());
    } else if ("feedTablet".equals(fieldName)) {
      instance.setFeedTablet(jsonParser.getValueAsString());
    } else if ("fullscreen".equals(fieldName)) {
      instance.setFullscreen(jsonParser.getValueAsString());
    } else if ("maintopic".equals(fieldName)) {
      instance.setMaintopic(jsonParser.getValueAsString());
    } else if ("matchEntryThumbnail".equals(fieldName)) {
      instance.setMatchEntryThumbnail(jsonParser.getValueAsString());
    } else if ("normal".equals(fieldName)) {
      instance.setNormal(jsonParser.getValueAsString());
    } else if ("photoStory".equals(fieldName)) {
      instance.setPhotoStory(jsonParser.getValueAsString());
    } else if ("product".equals(fieldName)) {
      instance.setProduct(jsonParser.getValueAsString());
    } else if ("relatedThumbnail".equals(fieldName)) {
      instance.setRelatedThumbnail(jsonParser.getValueAsString());
    } else if ("relation".equals(fieldName)) {
      instance.setRelation(jsonParser.getValueAsString());
    } else if ("thumbnail".equals(fieldName)) {
      instance.setThumbnail(jsonParser.getValueAsString());
    } else if ("webview".equals(fieldName)) {
      instance.setWebview(jsonParser.getValueAsString());
    }
  }

  @Override
  public void serialize(ImageTypes object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false writes only the fields and leaves the enclosing braces to the caller.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null properties are left out instead of being written as JSON null, so parsing the output
    // leaves them null again.
    if (object.getFeed() != null) {
      jsonGenerator.writeStringField("feed", object.getFeed());
    }
    if (object.getFeedTablet() != null) {
      jsonGenerator.writeStringField("feedTablet", object.getFeedTablet());
    }
    if (object.getFullscreen() != null) {
      jsonGenerator.writeStringField("fullscreen", object.getFullscreen());
    }
    if (object.getMaintopic() != null) {
      jsonGenerator.writeStringField("maintopic", object.getMaintopic());
    }
    if (object.getMatchEntryThumbnail() != null) {
      jsonGenerator.writeStringField("matchEntryThumbnail", object.getMatchEntryThumbnail());
    }
    if (object.getNormal() != null) {
      jsonGenerator.writeStringField("normal", object.getNormal());
    }
    if (object.getPhotoStory() != null) {
      jsonGenerator.writeStringField("photoStory", object.getPhotoStory());
    }
    if (object.getProduct() != null) {
      jsonGenerator.writeStringField("product", object.getProduct());
    }
    if (object.getRelatedThumbnail() != null) {
      jsonGenerator.writeStringField("relatedThumbnail", object.getRelatedThumbnail());
    }
    if (object.getRelation() != null) {
      jsonGenerator.writeStringField("relation", object.getRelation());
    }
    if (object.getThumbnail() != null) {
      jsonGenerator.writeStringField("thumbnail", object.getThumbnail());
    }
    if (object.getWebview() != null) {
      jsonGenerator.writeStringField("webview", object.getWebview());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
