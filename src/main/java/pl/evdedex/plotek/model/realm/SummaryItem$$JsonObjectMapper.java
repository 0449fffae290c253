package pl.evdedex.plotek.model.realm;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import jsonparser.BaseJsonParser;

public final class SummaryItem$$JsonObjectMapper extends JsonMapper<SummaryItem> {
  @Override
  public SummaryItem parse(JsonParser jsonParser) throws IOException {
    // Fields absent from the JSON keep their defaults: null for the strings and 0 for the two
    // ints.
    SummaryItem object = new SummaryItem();
    // the current token is read straight from the parser's base class
    if (((BaseJsonParser) jsonParser).currentToken == null) {
      jsonParser.g0();
    }
    // Any token other than START_OBJECT returns null instead of an empty SummaryItem. The cast
    // above means only a BaseJsonParser can be passed here.
    if (((BaseJsonParser) jsonParser).currentToken != JsonToken.START_OBJECT) {
      jsonParser.h0();
      return null;
    }
    // Keys are handled one at a time until END_OBJECT. A key that appears twice overwrites its
    // earlier value.
    while (jsonParser.g0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.g0();
      parseField(object, fieldName, jsonParser);
      jsonParser.h0();
    }
    return object;
  }

  @Override
  public void parseField(SummaryItem object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("articleType".equals(fieldName)) {
      object.setArticleType(jsonParser.S());
    } else if ("sectionId".equals(fieldName)) {
      object.setSectionId(jsonParser.X());
    } else if ("specialType".equals(fieldName)) {
      object.setSpecialType(jsonParser.S());
    } else if ("title".equals(fieldName)) {
      object.setTitle(jsonParser.X());
    } else if ("url".equals(fieldName)) {
      object.setUrl(jsonParser.X());
    } else if ("xx".equals(fieldName)) {
      object.setXx(jsonParser.X());
    }
  }

  @Override
  public void serialize(SummaryItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the start and end of the object are skipped, and the caller
    // supplies them.
    if (writeStartAndEnd) {
      jsonGenerator.h0();
    }
    // The int fields are always written, 0 included. String fields are left out when null, so a
    // null comes back as a missing key and parses to null again.
    jsonGenerator.X(object.getArticleType(), "articleType");
    if (object.getSectionId() != null) {
      jsonGenerator.j0("sectionId", object.getSectionId());
    }
    jsonGenerator.X(object.getSpecialType(), "specialType");
    if (object.getTitle() != null) {
      jsonGenerator.j0("title", object.getTitle());
    }
    if (object.getUrl() != null) {
      jsonGenerator.j0("url", object.getUrl());
    }
    if (object.getXx() != null) {
      jsonGenerator.j0("xx", object.getXx());
    }
    if (writeStartAndEnd) {
      jsonGenerator.v();
    }
  }
}
