/*
 * Converts ApiBigDataPageViewAttributes to and from JSON with Jackson's streaming parser and
 * generator, under LoganSquare's JsonMapper contract. parse walks one JSON object key by key and
 * hands each value to parseField. parseField copies the matching string fields and builds the
 * tcfConsents map, passing each consent value to a shared Object mapper. serialize writes the keys
 * in alphabetical order. A null string is written as an explicit JSON null, while a null
 * tcfConsents map leaves its key out.
 */
package pl.evdedex.plotek.model.bigdataanalytics;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;


public final class ApiBigDataPageViewAttributes$$JsonObjectMapper extends JsonMapper<ApiBigDataPageViewAttributes> {
  /**
   * Looked up once, when the class loads, from LoganSquare's mapper registry. Consent values can
   * be any JSON type, so they are read and written through the generic Object mapper.
   */
  private static final JsonMapper<Object> OBJECT_MAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public ApiBigDataPageViewAttributes parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check. Keys missing from the JSON keep the field
    // defaults, which for strings is the text "null".
    ApiBigDataPageViewAttributes instance = new ApiBigDataPageViewAttributes();
    JsonParser field = jsonParser;
    // On a parser that has not been advanced yet, no token is current, so step onto the first one.
    // A parent mapper instead calls this with the parser already on the value.
    if (field.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as a JSON null or an array, is skipped as a whole and
    // yields null. skipChildren does nothing on a scalar and jumps to the matching end on an
    // array.
    if (field.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads the key from the FIELD_NAME token, steps onto the value and dispatches it.
    // The following skipChildren consumes the whole value of an unknown key when that value is an
    // object or array. After a nested object has been parsed, the current token is its END_OBJECT,
    // so skipChildren has no effect.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName =jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ApiBigDataPageViewAttributes instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    // A key that matches no branch is ignored. Jackson's getValueAsString returns null for a JSON
    // null, an object or an array, so `"category": null` replaces the "null" default with a real
    // Java null.
    if ("applicationVersion".equals(fieldName)) {
      instance.applicationVersion = jsonParser.getValueAsString();
    } else if ("category".equals(fieldName)) {
      instance.category = jsonParser.getValueAsString();
    } else if ("pageType".equals(fieldName)) {
      instance.pageType = jsonParser.getValueAsString();
    } else if ("pageViewId".equals(fieldName)) {
      instance.pageViewId = jsonParser.getValueAsString();
    } else if ("service".equals(fieldName)) {
      instance.service = jsonParser.getValueAsString();
    } else if ("source".equals(fieldName)) {
      instance.source = jsonParser.getValueAsString();
    } else if ("system".equals(fieldName)) {
      instance.system = jsonParser.getValueAsString();
    } else if ("tcfConsents".equals(fieldName)) {
      // Any value that is not an object, including JSON null, sets tcfConsents to null. The parse
      // loop then skips an array value.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, Object> mapValue = new HashMap<String, Object>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // On a FIELD_NAME token, getText is the key itself. If a key appears twice, HashMap.put
          // keeps the later value.
          String key3 = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(key3, null);
          } else {
            // Parsing starts at the current value token. It must leave the parser on that value's
            // last token, so that the next nextToken reaches the following key or END_OBJECT.
            Object collection3 = OBJECT_MAPPER.parse(jsonParser);
            mapValue.put(key3, collection3);
          }
        }
        instance.tcfConsents = mapValue;
      } else {
        instance.tcfConsents = null;
      }
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString();
    } else if ("xx".equals(fieldName)) {
      instance.xx = jsonParser.getValueAsString();
    }
  }

  @Override
  public void serialize(ApiBigDataPageViewAttributes object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these keys into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null string is still written, as key plus JSON null, so every string key always appears. A
    // field left at its default is written as the string "null", not as JSON null.
    if (object.applicationVersion != null) {
      jsonGenerator.writeStringField("applicationVersion", object.applicationVersion);
    } else {
      jsonGenerator.writeFieldName("applicationVersion");
      jsonGenerator.writeNull();
    }

    if (object.category != null) {
      jsonGenerator.writeStringField("category", object.category);
    } else {
      jsonGenerator.writeFieldName("category");
      jsonGenerator.writeNull();
    }

    if (object.pageType != null) {
      jsonGenerator.writeStringField("pageType", object.pageType);
    } else {
      jsonGenerator.writeFieldName("pageType");
      jsonGenerator.writeNull();
    }

    if (object.pageViewId != null) {
      jsonGenerator.writeStringField("pageViewId", object.pageViewId);
    } else {
      jsonGenerator.writeFieldName("pageViewId");
      jsonGenerator.writeNull();
    }

    if (object.service != null) {
      jsonGenerator.writeStringField("service", object.service);
    } else {
      jsonGenerator.writeFieldName("service");
      jsonGenerator.writeNull();
    }

    if (object.source != null) {
      jsonGenerator.writeStringField("source", object.source);
    } else {
      jsonGenerator.writeFieldName("source");
      jsonGenerator.writeNull();
    }

    if (object.system != null) {
      jsonGenerator.writeStringField("system", object.system);
    } else {
      jsonGenerator.writeFieldName("system");
      jsonGenerator.writeNull();
    }

    // Unlike the string fields, a null map leaves the key out entirely. Every map key must be a
    // String, because each one is cast before it is written.
    Map lslocaltcfConsents = object.tcfConsents;
    if (lslocaltcfConsents != null) {
      jsonGenerator.writeFieldName("tcfConsents");
      jsonGenerator.writeStartObject();

      // Entries are written in the map's own iteration order, which for a HashMap follows no fixed
      // sequence.
      for (Map.Entry entry3 : ((Set<Map.Entry>) lslocaltcfConsents.entrySet())) {
        jsonGenerator.writeFieldName(((String)entry3.getKey()).toString());
        if (entry3.getValue() != null) {
          // Each non-null value is written in place right after its key. A null value becomes JSON
          // null, so its key is kept.
          OBJECT_MAPPER.serialize(entry3.getValue(), jsonGenerator, false);
        } else {
          jsonGenerator.writeNull();
        }
      }

      jsonGenerator.writeEndObject();
    }

    if (object.userId != null) {
      jsonGenerator.writeStringField("userId", object.userId);
    } else {
      jsonGenerator.writeFieldName("userId");
      jsonGenerator.writeNull();
    }

    if (object.xx != null) {
      jsonGenerator.writeStringField("xx", object.xx);
    } else {
      jsonGenerator.writeFieldName("xx");
      jsonGenerator.writeNull();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
