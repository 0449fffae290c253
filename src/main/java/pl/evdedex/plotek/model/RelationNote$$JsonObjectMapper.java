/*
 * Reads and writes RelationNote as JSON with one-letter keys: b for contentHtml, d for date, i for
 * important, n for index and s for url, plus xx. parse steps through one object and delegates each
 * key to parseField; serialize emits the same keys back. The type, changed, first, swipe and
 * entry-item fields are not part of the JSON form.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public final class RelationNote$$JsonObjectMapper extends JsonMapper<RelationNote> {

  @Override
  public RelationNote parse(JsonParser jsonParser) throws IOException {
    RelationNote instance = new RelationNote();
    JsonParser baseParser = jsonParser;
    // Steps onto the first token if the parser is still unpositioned; a non-object found there
    // yields null.
    if (baseParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (baseParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested structure under the current key, so an unknown key holding an object or
      // array still leaves the loop on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RelationNote instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("b".equals(fieldName)) {
      instance.setContentHtml(jsonParser.getValueAsString());
    } else if ("d".equals(fieldName)) {
      // getValueAsLong also converts a numeric string; a value that cannot be converted gives 0.
      instance.setDate(jsonParser.getValueAsLong());
    } else if ("i".equals(fieldName)) {
      instance.setImportant(jsonParser.getValueAsBoolean());
    } else if ("n".equals(fieldName)) {
      instance.setIndex(jsonParser.getValueAsInt());
    } else if ("s".equals(fieldName)) {
      instance.setUrl(jsonParser.getValueAsString());
    } else if ("xx".equals(fieldName)) {
      instance.setXx(jsonParser.getValueAsString());
    }
  }

  @Override
  public void serialize(RelationNote object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getContentHtml() != null) {
      jsonGenerator.writeStringField("b", object.getContentHtml());
    }
    // date, important and index are primitives and so are always present in the output, as 0 or
    // false when unset.
    jsonGenerator.writeNumberField("d", object.getDate());
    jsonGenerator.writeBooleanField("i", object.isImportant());
    jsonGenerator.writeNumberField("n", object.getIndex());
    if (object.getUrl() != null) {
      jsonGenerator.writeStringField("s", object.getUrl());
    }
    if (object.getXx() != null) {
      jsonGenerator.writeStringField("xx", object.getXx());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
