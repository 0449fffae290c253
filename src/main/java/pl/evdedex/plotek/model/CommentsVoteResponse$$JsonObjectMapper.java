/*
 * Turns a CommentsVoteResponse into JSON and back with Jackson's streaming API, handing each
 * element of the votes array to the CommentVote mapper. parse loops over the object's keys and
 * lets parseField store the token string, the two integers reason and status, and the vote list;
 * serialize writes them back from the getters.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;


public final class CommentsVoteResponse$$JsonObjectMapper extends JsonMapper<CommentsVoteResponse> {
  /**
   * Fetched from LoganSquare once when the class loads; parsing and writing votes both go through
   * it.
   */
  private static final JsonMapper<CommentVote> PL_AGORA_PLOTEK_MODEL_COMMENTVOTE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CommentVote.class);

  @Override
  public CommentsVoteResponse parse(JsonParser jsonParser) throws IOException {
    CommentsVoteResponse instance = new CommentsVoteResponse();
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

  @Override
  public void parseField(CommentsVoteResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("externalAccessToken".equals(fieldName)) {
      instance.setExternalAccessToken(jsonParser.getValueAsString());
    } else if ("reason".equals(fieldName)) {
      // reason and status use getValueAsInt, so a JSON null reads as 0, the same value a missing
      // key leaves, and the two cases cannot be told apart afterward.
      instance.setReason(jsonParser.getValueAsInt());
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsInt());
    } else if ("votes".equals(fieldName)) {
      // A votes value that is not an array sets votes to null; an array of two vote objects
      // becomes a two-element list, each element parsed from its own start token.
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.setVotes(null);
        return;
      }
      ArrayList<CommentVote> collection1 = new ArrayList<CommentVote>();
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        CommentVote object1 = PL_AGORA_PLOTEK_MODEL_COMMENTVOTE__JSONOBJECTMAPPER.parse(jsonParser);
        collection1.add(object1);
      }
      instance.setVotes(collection1);
    }
  }

  @Override
  public void serialize(CommentsVoteResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getExternalAccessToken() != null) {
      jsonGenerator.writeStringField("externalAccessToken", object.getExternalAccessToken());
    }
    // reason and status are always written, while a null token and a null list are left out, and
    // null list elements are skipped.
    jsonGenerator.writeNumberField("reason", object.getReason());
    jsonGenerator.writeNumberField("status", object.getStatus());
    java.util.List<CommentVote> lslist = object.getVotes();
    if (lslist != null) {
      jsonGenerator.writeFieldName("votes");
      jsonGenerator.writeStartArray();
      for (CommentVote lsElement : lslist) {
        if (lsElement != null) {
          PL_AGORA_PLOTEK_MODEL_COMMENTVOTE__JSONOBJECTMAPPER.serialize(lsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
