/*
 * Parses and writes WebSocketItem as a JSON object with two arrays: index, whose EntryItem objects
 * go into entryItems, and relations, holding Relation objects. Each element goes through the
 * mapper for its type, fetched once from LoganSquare into a static field. parse hands each key to
 * parseField; serialize writes each list only when it is not null.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

import pl.evdedex.plotek.model.realm.EntryItem;

public final class WebSocketItem$$JsonObjectMapper extends JsonMapper<WebSocketItem> {
  private static final JsonMapper<EntryItem> PL_AGORA_PLOTEK_MODEL_REALM_ENTRYITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(EntryItem.class);
  private static final JsonMapper<Relation> PL_AGORA_PLOTEK_MODEL_RELATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Relation.class);

  @Override
  public WebSocketItem parse(JsonParser jsonParser) throws IOException {
    WebSocketItem instance = new WebSocketItem();
    JsonParser baseParser = jsonParser;
    // Positions on the first token if needed; a non-object value is skipped and parses as null.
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WebSocketItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("index".equals(fieldName)) {
      // Only a real array fills the list; a JSON null or any other value sets entryItems to null,
      // replacing whatever was there.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
          ArrayList<EntryItem> collection1 = new ArrayList<EntryItem>();
          // Each nextToken moves onto the next element's first token, which the element mapper
          // then consumes; whatever that mapper returns, null included, is added to the list.
          while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            EntryItem item1 = PL_AGORA_PLOTEK_MODEL_REALM_ENTRYITEM__JSONOBJECTMAPPER.parse(jsonParser);
            collection1.add(item1);
          }
          // The field is a raw ArrayList, so the typed list is assigned without a cast.
          instance.entryItems = collection1;
      } else {
        instance.entryItems = null;
      }
    } else if ("relations".equals(fieldName)) {
      // relations follows the same rule: only an array fills the list, anything else sets it to
      // null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
          ArrayList<Relation> collection1 = new ArrayList<Relation>();
          while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            Relation item1 = PL_AGORA_PLOTEK_MODEL_RELATION__JSONOBJECTMAPPER.parse(jsonParser);
            collection1.add(item1);
          }
          instance.relations = collection1;
      } else {
        instance.relations = null;
      }
    }
  }

  @Override
  public void serialize(WebSocketItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // The raw field is read as a typed list, so every element must be an EntryItem or the loop
    // fails with ClassCastException.
    java.util.List<EntryItem> lslist1 = object.entryItems;
    if (lslist1 != null) {
      jsonGenerator.writeFieldName("index");
      jsonGenerator.writeStartArray();
      for (EntryItem lslistitem1 : lslist1) {
        // Null elements are dropped from the output, so a list of three with one null serializes
        // as a two-element array.
        if (lslistitem1 != null) {
          PL_AGORA_PLOTEK_MODEL_REALM_ENTRYITEM__JSONOBJECTMAPPER.serialize(lslistitem1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Same handling for relations: left out when the list is null, null elements skipped.
    java.util.List<Relation> lslist2 = object.relations;
    if (lslist2 != null) {
      jsonGenerator.writeFieldName("relations");
      jsonGenerator.writeStartArray();
      for (Relation lslistitem2 : lslist2) {
        if (lslistitem2 != null) {
          PL_AGORA_PLOTEK_MODEL_RELATION__JSONOBJECTMAPPER.serialize(lslistitem2, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
