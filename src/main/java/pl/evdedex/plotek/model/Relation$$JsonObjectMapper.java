package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import java.util.ArrayList;
import java.util.List;

public final class Relation$$JsonObjectMapper extends JsonMapper<Relation> {
  private static final JsonMapper<RelationNote> RELATIONNOTE_MAPPER = LoganSquare.mapperFor(RelationNote.class);

  /**
   * Returns null when the current value is not a JSON object, such as a JSON null. Unknown
   * fields are skipped.
   */
  public Relation parse(JsonParser jsonParser) throws IOException {
    Relation instance = new Relation();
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

  public void parseField(Relation instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("xx".equals(fieldName)) {
      instance.setXx(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("relationNotes".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<RelationNote> list = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          RelationNote item = RELATIONNOTE_MAPPER.parse(jsonParser);
          if (item != null) {
            list.add(item);
          }
        }
        instance.setRelationNotes(list);
      } else {
        instance.setRelationNotes(null);
      }
    }
  }

  /**
   * Null fields are left out rather than written as JSON null.
   */
  public void serialize(Relation object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getXx() != null) {
      jsonGenerator.writeStringField("xx", object.getXx());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    List<RelationNote> relationNotesList = object.getRelationNotes();
    if (relationNotesList != null) {
      jsonGenerator.writeFieldName("relationNotes");
      jsonGenerator.writeStartArray();
      for (RelationNote item : relationNotesList) {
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
