package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import jsonparser.BaseJsonParser;

public final class RelationNote$$JsonObjectMapper extends JsonMapper<RelationNote> {

  @Override
  public RelationNote parse(JsonParser jsonParser) throws IOException {
    RelationNote instance = new RelationNote();
    BaseJsonParser baseParser = (BaseJsonParser) jsonParser;
    if (baseParser.currentToken == null) {
      jsonParser.g0();
    }
    // Non-object input yields null rather than an empty note.
    if (baseParser.currentToken != JsonToken.START_OBJECT) {
      jsonParser.h0();
      return null;
    }
    while (jsonParser.g0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.g0();
      // Names parseField does not match are skipped and the loop runs on until END_OBJECT.
      parseField(instance, fieldName, jsonParser);
      jsonParser.h0();
    }
    return instance;
  }

  @Override
  public void parseField(RelationNote instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are the short names from @JsonField(name = ...); renaming a Java field does not change
    // them.
    if ("b".equals(fieldName)) {
      instance.setContentHtml(jsonParser.X());
    } else if ("d".equals(fieldName)) {
      instance.setDate(jsonParser.V());
    } else if ("i".equals(fieldName)) {
      instance.setImportant(jsonParser.O());
    } else if ("n".equals(fieldName)) {
      instance.setIndex(jsonParser.S());
    } else if ("s".equals(fieldName)) {
      instance.setUrl(jsonParser.X());
    } else if ("xx".equals(fieldName)) {
      instance.setXx(jsonParser.X());
    }
  }

  @Override
  public void serialize(RelationNote object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.h0();
    }

    if (object.getContentHtml() != null) {
      jsonGenerator.j0("b", object.getContentHtml());
    }
    // date, important and index are always written, so a default note still emits 0, false and 0.
    // Null strings are skipped.
    jsonGenerator.Z(object.getDate(), "d");
    jsonGenerator.d("i", object.isImportant());
    jsonGenerator.X(object.getIndex(), "n");
    if (object.getUrl() != null) {
      jsonGenerator.j0("s", object.getUrl());
    }
    if (object.getXx() != null) {
      jsonGenerator.j0("xx", object.getXx());
    }
    if (writeStartAndEnd) {
      jsonGenerator.v();
    }
  }
}
