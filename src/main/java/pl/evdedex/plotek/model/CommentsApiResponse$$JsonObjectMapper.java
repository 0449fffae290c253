/*
 * Reads and writes CommentsApiResponse as a flat JSON object of six string keys through Jackson's
 * streaming API. parse checks that the input starts an object, then passes every key and its value
 * to parseField, which stores known keys with setters; serialize mirrors this with the getters.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public final class CommentsApiResponse$$JsonObjectMapper extends JsonMapper<CommentsApiResponse> {
  @Override
  public CommentsApiResponse parse(JsonParser jsonParser) throws IOException {
    CommentsApiResponse instance = new CommentsApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as a JSON array or null, is skipped whole and gives null
    // rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren is needed for keys whose value is an object or array: parseField does not
      // consume them, and without this call the loop would read their inner keys as fields of this
      // object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CommentsApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every value is read with getValueAsString, so a JSON number becomes its text and a JSON null
    // stays null.
    if ("externalAccessToken".equals(fieldName)) {
      instance.setExternalAccessToken(jsonParser.getValueAsString());
    } else if ("postDate".equals(fieldName)) {
      instance.setPostDate(jsonParser.getValueAsString());
    } else if ("postId".equals(fieldName)) {
      instance.setPostId(jsonParser.getValueAsString());
    } else if ("sendCode".equals(fieldName)) {
      instance.setSendCode(jsonParser.getValueAsString());
    } else if ("sendMessage".equals(fieldName)) {
      instance.setSendMessage(jsonParser.getValueAsString());
    } else if ("sessionId".equals(fieldName)) {
      instance.setSessionId(jsonParser.getValueAsString());
    }
  }

  @Override
  public void serialize(CommentsApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are omitted instead of written as JSON null, so parse leaves them at null on the
    // way back.
    if (object.getExternalAccessToken() != null) {
      jsonGenerator.writeStringField("externalAccessToken", object.getExternalAccessToken());
    }
    if (object.getPostDate() != null) {
      jsonGenerator.writeStringField("postDate", object.getPostDate());
    }
    if (object.getPostId() != null) {
      jsonGenerator.writeStringField("postId", object.getPostId());
    }
    if (object.getSendCode() != null) {
      jsonGenerator.writeStringField("sendCode", object.getSendCode());
    }
    if (object.getSendMessage() != null) {
      jsonGenerator.writeStringField("sendMessage", object.getSendMessage());
    }
    if (object.getSessionId() != null) {
      jsonGenerator.writeStringField("sessionId", object.getSessionId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
