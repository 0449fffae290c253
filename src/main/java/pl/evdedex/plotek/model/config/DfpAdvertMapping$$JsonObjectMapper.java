/*
 * Converts DfpAdvertMapping objects to and from JSON over a Jackson token stream, following the
 * LoganSquare JsonMapper contract. parse checks that the parser sits on an object start, then for
 * each key advances onto its value and lets parseField fill adUnitId, advertType or targets.
 * Target elements go through the DfpAdvertTarget mapper held in the static field. serialize writes
 * the same three keys, with the surrounding braces left out when the caller asks.
 */
package pl.evdedex.plotek.model.config;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;


public final class DfpAdvertMapping$$JsonObjectMapper extends JsonMapper<DfpAdvertMapping> {
  private static final JsonMapper<DfpAdvertTarget> PL_AGORA_PLOTEK_MODEL_CONFIG_DFPADVERTTARGET__JSONOBJECTMAPPER = LoganSquare.mapperFor(DfpAdvertTarget.class);

  @Override
  public DfpAdvertMapping parse(JsonParser jsonParser) throws IOException {
    DfpAdvertMapping instance = new DfpAdvertMapping();
    // A new parser has no current token until it is advanced once. When called from an enclosing
    // array loop, the parser already rests on the object start, so nothing is skipped.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as JSON null is skipped and yields null, not an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField ignores unknown keys; skipChildren then jumps past an object or array value so
      // the next nextToken lands on the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DfpAdvertMapping instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("adUnitId".equals(fieldName)) {
      instance.setAdUnitId(jsonParser.getValueAsString());
    } else if ("advertType".equals(fieldName)) {
      instance.setAdvertType(jsonParser.getValueAsInt());
    } else if ("targets".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DfpAdvertTarget> list = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(PL_AGORA_PLOTEK_MODEL_CONFIG_DFPADVERTTARGET__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setTargets(list);
      } else {
        // A targets value that is not an array, such as null, sets the list to null instead of
        // failing.
        instance.setTargets(null);
      }
    }
  }

  @Override
  public void serialize(DfpAdvertMapping object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAdUnitId() != null) {
      jsonGenerator.writeStringField("adUnitId", object.getAdUnitId());
    }
    // advertType is always written because it is an int, so a key absent on input reads back as 0
    // and is written out as 0.
    jsonGenerator.writeNumberField("advertType", object.getAdvertType());
    List<DfpAdvertTarget> targets = object.getTargets();
    if (targets != null) {
      jsonGenerator.writeFieldName("targets");
      jsonGenerator.writeStartArray();
      for (DfpAdvertTarget target : targets) {
        if (target != null) {
          PL_AGORA_PLOTEK_MODEL_CONFIG_DFPADVERTTARGET__JSONOBJECTMAPPER.serialize(target, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
