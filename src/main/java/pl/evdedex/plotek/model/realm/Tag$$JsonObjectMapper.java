package pl.evdedex.plotek.model.realm;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import jsonparser.ReaderJsonParser;

/**
 * modifiedAt and isSelected are never read or written here.
 */
public final class Tag$$JsonObjectMapper extends JsonMapper<Tag> {
  @Override
  public Tag parse(JsonParser jsonParser) throws IOException {
    Tag instance = new Tag();
    // The cast means any parser other than ReaderJsonParser fails with ClassCastException.
    if (((ReaderJsonParser) jsonParser).currentToken == null) {
      jsonParser.g0();
    }
    // Anything but an object yields null, and RealmListConverter.parse drops such items.
    if (((ReaderJsonParser) jsonParser).currentToken != JsonToken.START_OBJECT) {
      jsonParser.h0();
      return null;
    }
    while (jsonParser.g0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.g0();
      parseField(instance, fieldName, jsonParser);
      // Runs after every field, including names parseField ignores.
      jsonParser.h0();
    }
    return instance;
  }

  @Override
  public void parseField(Tag instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Names match case-sensitively; unknown names leave the instance untouched.
    if ("isProposed".equals(fieldName)) {
      instance.setIsProposed(jsonParser.O());
    } else if ("sections".equals(fieldName)) {
      instance.setSections(jsonParser.X());
    } else if ("tagColor".equals(fieldName)) {
      instance.setTagColor(jsonParser.X());
    } else if ("tagId".equals(fieldName)) {
      instance.setTagId(jsonParser.S());
    } else if ("tagName".equals(fieldName)) {
      instance.setTagName(jsonParser.X());
    }
  }

  @Override
  public void serialize(Tag object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.h0();
    }
    // isProposed and tagId are always written, while string fields are left out when null.
    jsonGenerator.d("isProposed", object.isProposed());
    if (object.getSections() != null) {
      jsonGenerator.j0("sections", object.getSections());
    }
    if (object.getTagColor() != null) {
      jsonGenerator.j0("tagColor", object.getTagColor());
    }
    jsonGenerator.X(object.getTagId(), "tagId");
    if (object.getTagName() != null) {
      jsonGenerator.j0("tagName", object.getTagName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.v();
    }
  }
}
