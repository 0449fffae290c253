/*
 * Converts a SummaryItem to and from JSON with LoganSquare on top of a Jackson streaming parser
 * and generator. parse walks the keys of one JSON object and hands each value to parseField, which
 * fills the six known fields and ignores every other key. serialize always writes the two int
 * fields and writes each String field only when it is non-null.
 */
package pl.evdedex.plotek.model.realm;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public final class SummaryItem$$JsonObjectMapper extends JsonMapper<SummaryItem> {
  @Override
  public SummaryItem parse(JsonParser jsonParser) throws IOException {
    SummaryItem object = new SummaryItem();
    // the current token is read straight from the parser's base class
    if (jsonParser.getCurrentToken() == null) {
      // A parser that has not been advanced yet has no current token, so one step is taken to
      // reach the first.
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each turn reads a key, moves onto its value, lets parseField use it, then skipChildren steps
    // over any nested array or object left unread. Example: for {"title":"A","extra":{"k":1}}
    // title becomes "A" and the whole extra object is skipped without breaking the loop.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(SummaryItem object, String fieldName, JsonParser jsonParser) throws IOException {
    // Int fields use getValueAsInt, which gives 0 for a value that cannot be turned into an int;
    // String fields use getValueAsString, which can give null.
    if ("articleType".equals(fieldName)) {
      object.setArticleType(jsonParser.getValueAsInt());
    } else if ("sectionId".equals(fieldName)) {
      object.setSectionId(jsonParser.getValueAsString());
    } else if ("specialType".equals(fieldName)) {
      object.setSpecialType(jsonParser.getValueAsInt());
    } else if ("title".equals(fieldName)) {
      object.setTitle(jsonParser.getValueAsString());
    } else if ("url".equals(fieldName)) {
      object.setUrl(jsonParser.getValueAsString());
    } else if ("xx".equals(fieldName)) {
      object.setXx(jsonParser.getValueAsString());
    }
  }

  @Override
  public void serialize(SummaryItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The int fields have no null state, so they are written every time, 0 included; a null String
    // leaves its key out, and parsing that output leaves the field null again.
    jsonGenerator.writeNumberField("articleType", object.getArticleType());
    if (object.getSectionId() != null) {
      jsonGenerator.writeStringField("sectionId", object.getSectionId());
    }
    jsonGenerator.writeNumberField("specialType", object.getSpecialType());
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getUrl() != null) {
      jsonGenerator.writeStringField("url", object.getUrl());
    }
    if (object.getXx() != null) {
      jsonGenerator.writeStringField("xx", object.getXx());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
