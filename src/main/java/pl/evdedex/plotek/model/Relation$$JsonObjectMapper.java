/*
 * Converts between Relation and JSON. parse loops over the keys and parseField fills xx, title and
 * relationNotes, turning the notes array into a list, one RelationNote mapper call per element.
 * serialize writes the same keys back and leaves out the ones that are null. pending is neither
 * read nor written here, so it stays false after a parse.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Maps Relation to and from a JSON object whose keys are the field names. Unknown keys are
 * ignored and null fields are left out.
 */
public final class Relation$$JsonObjectMapper extends JsonMapper<Relation> {
  /**
   * Shared by parse and serialize for every element of the notes list.
   */
  private static final JsonMapper<RelationNote> RELATIONNOTE_MAPPER = LoganSquare.mapperFor(RelationNote.class);

  @Override
  public Relation parse(JsonParser jsonParser) throws IOException {
    Relation instance = new Relation();
    // Moves a fresh parser onto its first token. A parser already on a value is left in place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, JSON null included, is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value, so parseField starts on the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an unread object or array under an unknown key. After the notes array the parser is
      // on its closing bracket, so this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Relation instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("xx".equals(fieldName)) {
      instance.xx = jsonParser.getValueAsString();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString();
    } else if ("relationNotes".equals(fieldName)) {
      // Anything but an array, JSON null included, leaves the list null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        // The loop stops at the closing bracket, so [] gives an empty list, not null. After each
        // nextToken the parser sits on an element's first token, which the note mapper reads.
        ArrayList<RelationNote> list = new ArrayList<RelationNote>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(RELATIONNOTE_MAPPER.parse(jsonParser));
        }
        // Set only after the whole array is read. If the key is absent, the field keeps its
        // default, null.
        instance.relationNotes = list;
      } else {
        instance.relationNotes = null;
      }
    }
  }

  @Override
  public void serialize(Relation object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.xx != null) {
      jsonGenerator.writeStringField("xx", object.xx);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    // A null list leaves the key out, but an empty list writes []. These read back as null and as
    // an empty list.
    if (object.relationNotes != null) {
      jsonGenerator.writeFieldName("relationNotes");
      jsonGenerator.writeStartArray();
      for (RelationNote item : object.relationNotes) {
        // Null entries are dropped, so the list [a, null, b] is written as a two-element array and
        // reads back one shorter.
        if (item != null) {
          RELATIONNOTE_MAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
