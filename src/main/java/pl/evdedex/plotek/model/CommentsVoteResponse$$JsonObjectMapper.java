package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

import parserbase.BaseParser;

/**
 * Maps CommentsVoteResponse to and from JSON. Each votes element goes through the CommentVote
 * mapper.
 */
public final class CommentsVoteResponse$$JsonObjectMapper extends JsonMapper<CommentsVoteResponse> {
  private static final JsonMapper<CommentVote> PL_AGORA_PLOTEK_MODEL_COMMENTVOTE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CommentVote.class);

  @Override
  public CommentsVoteResponse parse(JsonParser jsonParser) throws IOException {
    CommentsVoteResponse instance = new CommentsVoteResponse();
    if (((BaseParser) jsonParser).currentToken == null) {
      jsonParser.g0();
    }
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
  public void parseField(CommentsVoteResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("externalAccessToken".equals(fieldName)) {
      instance.setExternalAccessToken(jsonParser.X());
    } else if ("reason".equals(fieldName)) {
      instance.setReason(jsonParser.S());
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.S());
    } else if ("votes".equals(fieldName)) {
      // A votes value that is not an array, for example JSON null, yields a null list rather than
      // an empty one.
      if (((BaseParser) jsonParser).currentToken != JsonToken.START_ARRAY) {
        instance.setVotes(null);
        return;
      }
      ArrayList<CommentVote> collection1 = new ArrayList<CommentVote>();
      while (jsonParser.g0() != JsonToken.END_ARRAY) {
        // The CommentVote mapper returns null for a non-object element, and that null is added to
        // the list unchanged.
        CommentVote object1 = PL_AGORA_PLOTEK_MODEL_COMMENTVOTE__JSONOBJECTMAPPER.parse(jsonParser);
        collection1.add(object1);
      }
      instance.setVotes(collection1);
    }
  }

  @Override
  public void serialize(CommentsVoteResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.h0();
    }
    if (object.getExternalAccessToken() != null) {
      jsonGenerator.j0("externalAccessToken", object.getExternalAccessToken());
    }
    // reason and status are always written. A missing key and 0 both come back as 0.
    jsonGenerator.X(object.getReason(), "reason");
    jsonGenerator.X(object.getStatus(), "status");
    java.util.List<CommentVote> lslist = object.getVotes();
    // A null list leaves out the key. Null elements are skipped, so [a, null, b] serializes as two
    // objects.
    if (lslist != null) {
      jsonGenerator.K("votes");
      jsonGenerator.g0();
      for (CommentVote lsElement : lslist) {
        if (lsElement != null) {
          PL_AGORA_PLOTEK_MODEL_COMMENTVOTE__JSONOBJECTMAPPER.serialize(lsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.m();
    }
    if (writeStartAndEnd) {
      jsonGenerator.v();
    }
  }
}
