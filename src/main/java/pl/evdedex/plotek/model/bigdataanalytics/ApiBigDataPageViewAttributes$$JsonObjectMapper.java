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

import u7.AnnounceRunnable;

/**
 * Reads and writes ApiBigDataPageViewAttributes by hand. The values inside tcfConsents go through
 * the generic Object mapper.
 */
public final class ApiBigDataPageViewAttributes$$JsonObjectMapper extends JsonMapper<ApiBigDataPageViewAttributes> {
  private static final JsonMapper<Object> OBJECT_MAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public ApiBigDataPageViewAttributes parse(JsonParser jsonParser) throws IOException {
    ApiBigDataPageViewAttributes instance = new ApiBigDataPageViewAttributes();
    // The parser is cast to AnnounceRunnable to read its current token. Any other parser type
    // throws ClassCastException here.
    AnnounceRunnable field = ((AnnounceRunnable) jsonParser);
    if (field.token == null) {
      jsonParser.g0();
    }
    // Input that is not an object, such as JSON null or an array, returns null instead of an
    // instance.
    if (field.token != JsonToken.START_OBJECT) {
      jsonParser.h0();
      return null;
    }
    // The loop ends only at END_OBJECT. Unknown field names match no branch in parseField and
    // leave the instance unchanged.
    while (jsonParser.g0() != JsonToken.END_OBJECT) {
      String fieldName =jsonParser.d();
      jsonParser.g0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.h0();
    }
    return instance;
  }

  @Override
  public void parseField(ApiBigDataPageViewAttributes instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("applicationVersion".equals(fieldName)) {
      instance.applicationVersion = jsonParser.X();
    } else if ("category".equals(fieldName)) {
      instance.category = jsonParser.X();
    } else if ("pageType".equals(fieldName)) {
      instance.pageType = jsonParser.X();
    } else if ("pageViewId".equals(fieldName)) {
      instance.pageViewId = jsonParser.X();
    } else if ("service".equals(fieldName)) {
      instance.service = jsonParser.X();
    } else if ("source".equals(fieldName)) {
      instance.source = jsonParser.X();
    } else if ("system".equals(fieldName)) {
      instance.system = jsonParser.X();
    } else if ("tcfConsents".equals(fieldName)) {
      // Any value that is not an object, including JSON null, sets tcfConsents to null rather than
      // to an empty map. An object replaces the whole map, a repeated key keeps its last value,
      // and JSON null entries are stored as null.
      if (((AnnounceRunnable) jsonParser).token == JsonToken.START_OBJECT) {
        HashMap<String, Object> mapValue = new HashMap<String, Object>();
        while (jsonParser.g0() != JsonToken.END_OBJECT) {
          String key3 = jsonParser.M();
          jsonParser.g0();
          if (((AnnounceRunnable) jsonParser).token == JsonToken.VALUE_NULL) {
            mapValue.put(key3, null);
          } else {
            Object collection3 = OBJECT_MAPPER.parse(jsonParser);
            mapValue.put(key3, collection3);
          }
        }
        instance.tcfConsents = mapValue;
      } else {
        instance.tcfConsents = null;
      }
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.X();
    } else if ("xx".equals(fieldName)) {
      instance.xx = jsonParser.X();
    }
  }

  @Override
  public void serialize(ApiBigDataPageViewAttributes object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.h0();
    }

    // Each string field always produces its key, with an explicit null value when the field is
    // null. tcfConsents is the exception: it is left out entirely when null.
    if (object.applicationVersion != null) {
      jsonGenerator.j0("applicationVersion", object.applicationVersion);
    } else {
      jsonGenerator.K("applicationVersion");
      jsonGenerator.M();
    }

    if (object.category != null) {
      jsonGenerator.j0("category", object.category);
    } else {
      jsonGenerator.K("category");
      jsonGenerator.M();
    }

    if (object.pageType != null) {
      jsonGenerator.j0("pageType", object.pageType);
    } else {
      jsonGenerator.K("pageType");
      jsonGenerator.M();
    }

    if (object.pageViewId != null) {
      jsonGenerator.j0("pageViewId", object.pageViewId);
    } else {
      jsonGenerator.K("pageViewId");
      jsonGenerator.M();
    }

    if (object.service != null) {
      jsonGenerator.j0("service", object.service);
    } else {
      jsonGenerator.K("service");
      jsonGenerator.M();
    }

    if (object.source != null) {
      jsonGenerator.j0("source", object.source);
    } else {
      jsonGenerator.K("source");
      jsonGenerator.M();
    }

    if (object.system != null) {
      jsonGenerator.j0("system", object.system);
    } else {
      jsonGenerator.K("system");
      jsonGenerator.M();
    }

    Map lslocaltcfConsents = object.tcfConsents;
    if (lslocaltcfConsents != null) {
      jsonGenerator.K("tcfConsents");
      jsonGenerator.h0();

      for (Map.Entry entry3 : ((Set<Map.Entry>) lslocaltcfConsents.entrySet())) {
        // Keys are cast to String, so a map with a non-String key throws ClassCastException.
        jsonGenerator.K(((String)entry3.getKey()).toString());
        if (entry3.getValue() != null) {
          OBJECT_MAPPER.serialize(entry3.getValue(), jsonGenerator, false);
        }
      }

      jsonGenerator.v();
    }

    if (object.userId != null) {
      jsonGenerator.j0("userId", object.userId);
    } else {
      jsonGenerator.K("userId");
      jsonGenerator.M();
    }

    if (object.xx != null) {
      jsonGenerator.j0("xx", object.xx);
    } else {
      jsonGenerator.K("xx");
      jsonGenerator.M();
    }

    if (writeStartAndEnd) {
      jsonGenerator.v();
    }
  }
}
