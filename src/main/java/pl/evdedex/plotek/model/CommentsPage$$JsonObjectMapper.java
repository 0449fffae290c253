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
 * Maps CommentsPage to and from JSON. Each list element goes through the Comment mapper.
 */
public final class CommentsPage$$JsonObjectMapper extends JsonMapper<CommentsPage> {
  private static final JsonMapper<Comment> PL_AGORA_PLOTEK_MODEL_COMMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Comment.class);

  @Override
  public CommentsPage parse(JsonParser jsonParser) throws IOException {
    CommentsPage instance = new CommentsPage();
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
  public void parseField(CommentsPage instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("comments".equals(fieldName)) {
      // A comments value that is not an array, such as JSON null, sets the list to null rather
      // than empty.
      if (((BaseParser) jsonParser).currentToken != JsonToken.START_ARRAY) {
        instance.setComments(null);
        return;
      }
      ArrayList<Comment> collection1 = new ArrayList<Comment>();
      while (jsonParser.g0() != JsonToken.END_ARRAY) {
        // Whatever the element mapper returns is added without a null check.
        Comment object1 = PL_AGORA_PLOTEK_MODEL_COMMENT__JSONOBJECTMAPPER.parse(jsonParser);
        collection1.add(object1);
      }
      instance.setComments(collection1);
    } else if ("commentsCount".equals(fieldName)) {
      instance.setCommentsCount(jsonParser.S());
    } else if ("commentsCountRoots".equals(fieldName)) {
      instance.setCommentsCountRoots(jsonParser.S());
    }
  }

  @Override
  public void serialize(CommentsPage object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.h0();
    }
    java.util.List<Comment> lslist = object.getComments();
    // A null list leaves out the key entirely, while an empty list writes []. Null elements are
    // skipped, so the output can hold fewer items than the list.
    if (lslist != null) {
      jsonGenerator.K("comments");
      jsonGenerator.g0();
      for (Comment lsElement : lslist) {
        if (lsElement != null) {
          PL_AGORA_PLOTEK_MODEL_COMMENT__JSONOBJECTMAPPER.serialize(lsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.m();
    }
    // Both counts are always written, zero included.
    jsonGenerator.X(object.getCommentsCount(), "commentsCount");
    jsonGenerator.X(object.getCommentsCountRoots(), "commentsCountRoots");
    if (writeStartAndEnd) {
      jsonGenerator.v();
    }
  }
}
