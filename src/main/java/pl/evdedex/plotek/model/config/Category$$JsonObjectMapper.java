package pl.evdedex.plotek.model.config;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import u7.AnnounceRunnable;

public final class Category$$JsonObjectMapper extends JsonMapper<Category> {

  @Override
  public Category parse(JsonParser jsonParser) throws IOException {
    Category instance = new Category();
    AnnounceRunnable field = ((AnnounceRunnable) jsonParser);
    if (field.token == null) {
      jsonParser.g0();
    }
    // Input that is not an object returns null instead of a Category.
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
  public void parseField(Category instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    // A field missing from the input keeps its Java default of false, 0 or null.
    if ("appBarColor".equals(fieldName)) {
      instance.setAppBarColor(jsonParser.X());
    } else if ("blockAdverts".equals(fieldName)) {
      instance.setBlockAdverts(jsonParser.O());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.X());
    } else if ("isLocaleCategory".equals(fieldName)) {
      instance.setIsLocaleCategory(jsonParser.O());
    } else if ("isSelected".equals(fieldName)) {
      instance.setIsSelected(jsonParser.O());
    } else if ("isTabletSelected".equals(fieldName)) {
      instance.setIsTabletSelected(jsonParser.O());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.X());
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.S());
    } else if ("statusBarColor".equals(fieldName)) {
      instance.setStatusBarColor(jsonParser.X());
    } else if ("supportedVersion".equals(fieldName)) {
      instance.setSupportedVersion(jsonParser.S());
    }
  }

  @Override
  public void serialize(Category object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.h0();
    }

    // Null strings are skipped entirely, so a Category with a null name serializes without a
    // "name" key. Booleans and ints are always written, so a default Category gets "status":0.
    if (object.getAppBarColor() != null) {
      jsonGenerator.j0("appBarColor", object.getAppBarColor());
    }

    jsonGenerator.d("blockAdverts", object.blockAdverts());

    if (object.getId() != null) {
      jsonGenerator.j0("id", object.getId());
    }

    jsonGenerator.d("isLocaleCategory", object.isLocaleCategory());

    jsonGenerator.d("isSelected", object.isSelected());

    jsonGenerator.d("isTabletSelected", object.isTabletSelected());

    if (object.getName() != null) {
      jsonGenerator.j0("name", object.getName());
    }

    jsonGenerator.X(object.getStatus(), "status");

    if (object.getStatusBarColor() != null) {
      jsonGenerator.j0("statusBarColor", object.getStatusBarColor());
    }

    jsonGenerator.X(object.getSupportedVersion(), "supportedVersion");

    if (writeStartAndEnd) {
      jsonGenerator.v();
    }
  }
}
