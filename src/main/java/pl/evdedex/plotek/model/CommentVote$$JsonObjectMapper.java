package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import parserbase.BaseParser;

/**
 * Maps CommentVote to and from a JSON object whose keys match the field names.
 */
public final class CommentVote$$JsonObjectMapper extends JsonMapper<CommentVote> {
  @Override
  public CommentVote parse(JsonParser jsonParser) throws IOException {
    CommentVote instance = new CommentVote();
    if (((BaseParser) jsonParser).currentToken == null) {
      jsonParser.g0();
    }
    // Input that is not a JSON object yields null, not an empty vote.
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
  public void parseField(CommentVote instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not listed here are ignored. An absent key leaves its field at 0 or null.
    if ("count".equals(fieldName)) {
      instance.setCount(jsonParser.S());
    } else if ("entryId".equals(fieldName)) {
      instance.setEntryId(jsonParser.X());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.X());
    } else if ("rank".equals(fieldName)) {
      instance.setRank(jsonParser.S());
    }
  }

  @Override
  public void serialize(CommentVote object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.h0();
    }
    // count and rank are always written, zero included. entryId and id are left out when null, so
    // they stay null after a round trip.
    jsonGenerator.X(object.getCount(), "count");
    if (object.getEntryId() != null) {
      jsonGenerator.j0("entryId", object.getEntryId());
    }
    if (object.getId() != null) {
      jsonGenerator.j0("id", object.getId());
    }
    jsonGenerator.X(object.getRank(), "rank");
    if (writeStartAndEnd) {
      jsonGenerator.v();
    }
  }
}
