package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

import jsonparser.BaseJsonParser;
import pl.evdedex.plotek.model.realm.EntryItem;

public final class WebSocketItem$$JsonObjectMapper extends JsonMapper<WebSocketItem> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call.
   */
  private static final JsonMapper<EntryItem> PL_AGORA_PLOTEK_MODEL_REALM_ENTRYITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(EntryItem.class);
  private static final JsonMapper<Relation> PL_AGORA_PLOTEK_MODEL_RELATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Relation.class);

  @Override
  public WebSocketItem parse(JsonParser jsonParser) throws IOException {
    WebSocketItem instance = new WebSocketItem();
    BaseJsonParser baseParser = (BaseJsonParser) jsonParser;
    if (baseParser.currentToken == null) {
      jsonParser.g0();
    }
    if (baseParser.currentToken != JsonToken.START_OBJECT) {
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
  public void parseField(WebSocketItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The JSON key "index" fills entryItems; the name entryItems itself is never a key.
    if ("index".equals(fieldName)) {
      // Any value other than an array, including JSON null, sets the list to null instead of
      // failing.
      if (((BaseJsonParser) jsonParser).currentToken == JsonToken.START_ARRAY) {
          ArrayList<EntryItem> collection1 = new ArrayList<EntryItem>();
          while (jsonParser.g0() != JsonToken.END_ARRAY) {
            // The element mapper returns null for a non-object element, and that null is still
            // added.
            EntryItem item1 = PL_AGORA_PLOTEK_MODEL_REALM_ENTRYITEM__JSONOBJECTMAPPER.parse(jsonParser);
            collection1.add(item1);
          }
          instance.entryItems = collection1;
      } else {
        instance.entryItems = null;
      }
    } else if ("relations".equals(fieldName)) {
      if (((BaseJsonParser) jsonParser).currentToken == JsonToken.START_ARRAY) {
          ArrayList<Relation> collection1 = new ArrayList<Relation>();
          while (jsonParser.g0() != JsonToken.END_ARRAY) {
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
      jsonGenerator.h0();
    }

    java.util.List<EntryItem> lslist1 = object.entryItems;
    // A null list leaves its key out entirely, while an empty list writes an empty array.
    if (lslist1 != null) {
      jsonGenerator.K("index");
      jsonGenerator.g0();
      for (EntryItem lslistitem1 : lslist1) {
        // Null elements are dropped on output, so a list parsed with nulls comes back shorter
        // after writing and parsing again.
        if (lslistitem1 != null) {
          PL_AGORA_PLOTEK_MODEL_REALM_ENTRYITEM__JSONOBJECTMAPPER.serialize(lslistitem1, jsonGenerator, true);
        }
      }
      jsonGenerator.m();
    }
    java.util.List<Relation> lslist2 = object.relations;
    if (lslist2 != null) {
      jsonGenerator.K("relations");
      jsonGenerator.g0();
      for (Relation lslistitem2 : lslist2) {
        if (lslistitem2 != null) {
          PL_AGORA_PLOTEK_MODEL_RELATION__JSONOBJECTMAPPER.serialize(lslistitem2, jsonGenerator, true);
        }
      }
      jsonGenerator.m();
    }
    if (writeStartAndEnd) {
      jsonGenerator.v();
    }
  }
}
