package pl.evdedex.plotek.model.bigdataanalytics;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import u7.AnnounceRunnable;

public final class ApiBigDataPageViewBody$$JsonObjectMapper extends JsonMapper<ApiBigDataPageViewBody> {
  private static final JsonMapper<ApiBigDataPageViewAttributes> ATTRIBUTES_MAPPER = LoganSquare.mapperFor(ApiBigDataPageViewAttributes.class);

  @Override
  public ApiBigDataPageViewBody parse(JsonParser jsonParser) throws IOException {
    // The default constructor already fills attributes, so input with no "attributes" key leaves
    // that object in place.
    ApiBigDataPageViewBody instance = new ApiBigDataPageViewBody();
    AnnounceRunnable field = ((AnnounceRunnable) jsonParser);
    if (field.token == null) {
      jsonParser.g0();
    }
    if (field.token != JsonToken.START_OBJECT) {
      jsonParser.h0();
      return null;
    }
    while (jsonParser.g0() != JsonToken.END_OBJECT) {
      String fieldName =jsonParser.d();
      jsonParser.g0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.h0();
    }
    return instance;
  }

  @Override
  public void parseField(ApiBigDataPageViewBody instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("attributes".equals(fieldName)) {
      // A value that is not an object makes the nested mapper return null, and that null replaces
      // the default attributes.
      instance.attributes = ATTRIBUTES_MAPPER.parse(jsonParser);
    } else if ("localTimestamp".equals(fieldName)) {
      instance.localTimestamp = jsonParser.V();
    }
  }

  @Override
  public void serialize(ApiBigDataPageViewBody object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.h0();
    }

    if (object.attributes != null) {
      jsonGenerator.K("attributes");
      // Passing true lets the nested mapper write its own braces around the attributes object.
      ATTRIBUTES_MAPPER.serialize(object.attributes, jsonGenerator, true);
    } else {
      // The key is still written when attributes is null, with a null value.
      jsonGenerator.K("attributes");
      jsonGenerator.M();
    }

    jsonGenerator.Z(object.localTimestamp, "localTimestamp");

    if (writeStartAndEnd) {
      jsonGenerator.v();
    }
  }
}
