package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import parserbase.BaseParser;

/**
 * Maps CommentsApiResponse to and from JSON. Every field is an optional string.
 */
public final class CommentsApiResponse$$JsonObjectMapper extends JsonMapper<CommentsApiResponse> {
  @Override
  public CommentsApiResponse parse(JsonParser jsonParser) throws IOException {
    CommentsApiResponse instance = new CommentsApiResponse();
    if (((BaseParser) jsonParser).currentToken == null) {
      jsonParser.g0();
    }
    // A value that is not a JSON object yields null, not an empty response.
    if (((BaseParser) jsonParser).currentToken != JsonToken.START_OBJECT) {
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
  public void parseField(CommentsApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not listed here are ignored. An absent key leaves its field null.
    if ("externalAccessToken".equals(fieldName)) {
      instance.setExternalAccessToken(jsonParser.X());
    } else if ("postDate".equals(fieldName)) {
      instance.setPostDate(jsonParser.X());
    } else if ("postId".equals(fieldName)) {
      instance.setPostId(jsonParser.X());
    } else if ("sendCode".equals(fieldName)) {
      instance.setSendCode(jsonParser.X());
    } else if ("sendMessage".equals(fieldName)) {
      instance.setSendMessage(jsonParser.X());
    } else if ("sessionId".equals(fieldName)) {
      instance.setSessionId(jsonParser.X());
    }
  }

  @Override
  public void serialize(CommentsApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.h0();
    }
    // Null fields are left out instead of written as JSON null. Parsing the output back gives the
    // same nulls.
    if (object.getExternalAccessToken() != null) {
      jsonGenerator.j0("externalAccessToken", object.getExternalAccessToken());
    }
    if (object.getPostDate() != null) {
      jsonGenerator.j0("postDate", object.getPostDate());
    }
    if (object.getPostId() != null) {
      jsonGenerator.j0("postId", object.getPostId());
    }
    if (object.getSendCode() != null) {
      jsonGenerator.j0("sendCode", object.getSendCode());
    }
    if (object.getSendMessage() != null) {
      jsonGenerator.j0("sendMessage", object.getSendMessage());
    }
    if (object.getSessionId() != null) {
      jsonGenerator.j0("sessionId", object.getSessionId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.v();
    }
  }
}
