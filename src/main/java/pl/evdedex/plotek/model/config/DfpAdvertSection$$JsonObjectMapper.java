/*
 * Reads and writes DfpAdvertSection as JSON on a Jackson token stream under the LoganSquare
 * JsonMapper contract. parseField fills sectionId and builds the advertMappings list by handing
 * each array element to the DfpAdvertMapping mapper in the static field, which in turn reads that
 * mapping's targets. serialize walks the same nesting from section down to targets.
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


public final class DfpAdvertSection$$JsonObjectMapper extends JsonMapper<DfpAdvertSection> {
  private static final JsonMapper<DfpAdvertMapping> PL_AGORA_PLOTEK_MODEL_CONFIG_DFPADVERTMAPPING__JSONOBJECTMAPPER = LoganSquare.mapperFor(DfpAdvertMapping.class);

  @Override
  public DfpAdvertSection parse(JsonParser jsonParser) throws IOException {
    DfpAdvertSection instance = new DfpAdvertSection();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, for example a top-level array, is passed over and returns
    // null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a recognised array field the parser already rests on the closing bracket, so
      // skipChildren does nothing; it only matters for unknown object or array values.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DfpAdvertSection instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("advertMappings".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DfpAdvertMapping> list = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is parsed from its own start token, and the DfpAdvertMapping mapper
          // returns null for a non-object, so a null element becomes a null entry in the list.
          list.add(PL_AGORA_PLOTEK_MODEL_CONFIG_DFPADVERTMAPPING__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setAdvertMappings(list);
      } else {
        instance.setAdvertMappings(null);
      }
    } else if ("sectionId".equals(fieldName)) {
      instance.setSectionId(jsonParser.getValueAsString());
    }
  }

  @Override
  public void serialize(DfpAdvertSection object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<DfpAdvertMapping> advertMappings = object.getAdvertMappings();
    if (advertMappings != null) {
      jsonGenerator.writeFieldName("advertMappings");
      jsonGenerator.writeStartArray();
      for (DfpAdvertMapping mapping : advertMappings) {
        // Null list entries are skipped on output, so a list holding one mapping and one null is
        // written as a one-element array.
        if (mapping != null) {
          PL_AGORA_PLOTEK_MODEL_CONFIG_DFPADVERTMAPPING__JSONOBJECTMAPPER.serialize(mapping, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSectionId() != null) {
      jsonGenerator.writeStringField("sectionId", object.getSectionId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
