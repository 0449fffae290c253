/*
 * Converts Category to and from JSON through its setters and getters. parse walks the object and
 * sends each key to parseField, which handles ten keys. serialize leaves out null strings but
 * always writes the booleans and ints. description is neither read nor written here.
 */
package pl.evdedex.plotek.model.config;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public final class Category$$JsonObjectMapper extends JsonMapper<Category> {

  @Override
  public Category parse(JsonParser jsonParser) throws IOException {
    // Keys missing from the input keep Java defaults: false, 0 or null.
    Category instance = new Category();
    JsonParser field = jsonParser;
    if (field.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object is skipped and yields null.
    if (field.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Unknown keys are dropped by the trailing skipChildren, which also consumes any object or
    // array they hold.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName =jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Category instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("appBarColor".equals(fieldName)) {
      instance.setAppBarColor(jsonParser.getValueAsString());
    } else if ("blockAdverts".equals(fieldName)) {
      // Jackson's getValueAsBoolean is true for JSON true, for a non-zero integer and for the text
      // "true", and false otherwise.
      instance.setBlockAdverts(jsonParser.getValueAsBoolean());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString());
    } else if ("isLocaleCategory".equals(fieldName)) {
      instance.setIsLocaleCategory(jsonParser.getValueAsBoolean());
    } else if ("isSelected".equals(fieldName)) {
      instance.setIsSelected(jsonParser.getValueAsBoolean());
    } else if ("isTabletSelected".equals(fieldName)) {
      instance.setIsTabletSelected(jsonParser.getValueAsBoolean());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString());
    } else if ("status".equals(fieldName)) {
      // getValueAsInt converts numeric text, so "3" gives 3, and it gives 0 for a null or a value
      // it cannot convert.
      instance.setStatus(jsonParser.getValueAsInt());
    } else if ("statusBarColor".equals(fieldName)) {
      instance.setStatusBarColor(jsonParser.getValueAsString());
    } else if ("supportedVersion".equals(fieldName)) {
      instance.setSupportedVersion(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(Category object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null string leaves its key out. parse then leaves that field null, so null survives a
    // round trip.
    if (object.getAppBarColor() != null) {
      jsonGenerator.writeStringField("appBarColor", object.getAppBarColor());
    }

    // Booleans and ints are always written, as false or 0 when never set.
    jsonGenerator.writeBooleanField("blockAdverts", object.blockAdverts());

    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }

    jsonGenerator.writeBooleanField("isLocaleCategory", object.isLocaleCategory());

    jsonGenerator.writeBooleanField("isSelected", object.isSelected());

    jsonGenerator.writeBooleanField("isTabletSelected", object.isTabletSelected());

    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }

    jsonGenerator.writeNumberField("status", object.getStatus());

    if (object.getStatusBarColor() != null) {
      jsonGenerator.writeStringField("statusBarColor", object.getStatusBarColor());
    }

    jsonGenerator.writeNumberField("supportedVersion", object.getSupportedVersion());

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
