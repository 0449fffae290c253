/*
 * Maps a Configuration to and from JSON with LoganSquare's Jackson-based streaming API. parse
 * opens the top-level object and passes each key with its value to parseField, which matches the
 * key by name and hands nested objects and array elements to the mapper for their type. serialize
 * writes the same keys back, leaving out null lists and objects and dropping null list elements.
 * The two directions use the same key names, including "labels" for the tags field, so a written
 * configuration reads back into the same fields.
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

import pl.evdedex.plotek.model.realm.Tag;


public final class Configuration$$JsonObjectMapper extends JsonMapper<Configuration> {
  /**
   * Element mappers are looked up once, when the class loads, and shared by every call. The
   * category mapper serves both category lists and the push-category mapper serves both
   * push-category lists.
   */
  private static final JsonMapper<PushCategory> PL_AGORA_PLOTEK_MODEL_CONFIG_PUSHCATEGORY__JSONOBJECTMAPPER = LoganSquare.mapperFor(PushCategory.class);
  private static final JsonMapper<DfpAdvertSection> PL_AGORA_PLOTEK_MODEL_CONFIG_DFPADVERTSECTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(DfpAdvertSection.class);
  private static final JsonMapper<Locale> PL_AGORA_PLOTEK_MODEL_CONFIG_LOCALE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Locale.class);
  private static final JsonMapper<ImageFormats> PL_AGORA_PLOTEK_MODEL_CONFIG_IMAGEFORMATS__JSONOBJECTMAPPER = LoganSquare.mapperFor(ImageFormats.class);
  private static final JsonMapper<Tag> PL_AGORA_PLOTEK_MODEL_REALM_TAG__JSONOBJECTMAPPER = LoganSquare.mapperFor(Tag.class);
  private static final JsonMapper<Category> PL_AGORA_PLOTEK_MODEL_CONFIG_CATEGORY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Category.class);
  private static final JsonMapper<UpdateModule> PL_AGORA_PLOTEK_MODEL_CONFIG_UPDATEMODULE__JSONOBJECTMAPPER = LoganSquare.mapperFor(UpdateModule.class);

  @Override
  public Configuration parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token checks and is thrown away when the input turns out
    // not to be an object.
    Configuration instance = new Configuration();
    // A parser that has only just been opened has no current token yet, so it is advanced once.
    // When an enclosing mapper calls this, the parser already sits on the value and is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null or an array, gives null. skipChildren
    // consumes a whole array so the caller's stream stays on the next token.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token. The name is read first and the parser then steps
    // onto that field's value, which is where parseField expects it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField, skipChildren skips the whole value of any key that parseField ignored
      // when it is an object or an array. For scalars, and for arrays already read up to
      // END_ARRAY, it does nothing. Example: {"x":{"a":1},"videoAdvertsMode":2} skips x and sets
      // the mode to 2.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Configuration instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively. An unknown key leaves the instance unchanged.
    if ("categories".equals(fieldName)) {
      // All list keys follow the same pattern. A JSON null, or any other value that is not an
      // array, sets the list to null instead of keeping its earlier value.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Category> collection1 = new ArrayList<Category>();
        // Each nextToken moves onto the first token of the next element, and the loop ends at
        // END_ARRAY. An empty array [] gives an empty list, not null. Whatever the element mapper
        // returns is added as is.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(PL_AGORA_PLOTEK_MODEL_CONFIG_CATEGORY__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setCategories(collection1);
      } else {
        instance.setCategories(null);
      }
    } else if ("dfpAdvertSections".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DfpAdvertSection> collection1 = new ArrayList<DfpAdvertSection>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(PL_AGORA_PLOTEK_MODEL_CONFIG_DFPADVERTSECTION__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setDfpAdvertSections(collection1);
      } else {
        instance.setDfpAdvertSections(null);
      }
    } else if ("imageFormats".equals(fieldName)) {
      // Single nested objects go straight to their mapper, and its result is stored without
      // checks.
      instance.setImageFormats(PL_AGORA_PLOTEK_MODEL_CONFIG_IMAGEFORMATS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("locales".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Locale> collection1 = new ArrayList<Locale>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(PL_AGORA_PLOTEK_MODEL_CONFIG_LOCALE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setLocales(collection1);
      } else {
        instance.setLocales(null);
      }
    } else if ("pushCategories".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PushCategory> collection1 = new ArrayList<PushCategory>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(PL_AGORA_PLOTEK_MODEL_CONFIG_PUSHCATEGORY__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setPushCategories(collection1);
      } else {
        instance.setPushCategories(null);
      }
    } else if ("labels".equals(fieldName)) {
      // The JSON key "labels" fills the tags field, using the same array pattern as the other
      // lists.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Tag> collection1 = new ArrayList<Tag>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(PL_AGORA_PLOTEK_MODEL_REALM_TAG__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setTags(collection1);
      } else {
        instance.setTags(null);
      }
    } else if ("updateModule".equals(fieldName)) {
      instance.setUpdateModule(PL_AGORA_PLOTEK_MODEL_CONFIG_UPDATEMODULE__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("versionedCategories".equals(fieldName)) {
      // Versioned categories use the same element mapper as categories but go into a separate
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Category> collection1 = new ArrayList<Category>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(PL_AGORA_PLOTEK_MODEL_CONFIG_CATEGORY__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setVersionedCategories(collection1);
      } else {
        instance.setVersionedCategories(null);
      }
    } else if ("versionedPushCategories".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PushCategory> collection1 = new ArrayList<PushCategory>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(PL_AGORA_PLOTEK_MODEL_CONFIG_PUSHCATEGORY__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setVersionedPushCategories(collection1);
      } else {
        instance.setVersionedPushCategories(null);
      }
    } else if ("videoAdvertsMode".equals(fieldName)) {
      // The current token is read as an int. If the token is not a number, for example a string or
      // null, getIntValue throws instead of leaving the default.
      instance.setVideoAdvertsMode(jsonParser.getIntValue());
    }
  }

  @Override
  public void serialize(Configuration object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the fields are written into an object that the caller has
    // already opened and will close itself.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    List<Category> list1 = object.getCategories();
    // A null list writes no key at all, so a later parse leaves that field null. An empty list
    // writes [].
    if (list1 != null) {
      generator.writeFieldName("categories");
      generator.writeStartArray();
      for (Category element1 : list1) {
        // Null elements are dropped: the list [a, null, b] is written as two entries and reads
        // back with size 2.
        if (element1 != null) {
          PL_AGORA_PLOTEK_MODEL_CONFIG_CATEGORY__JSONOBJECTMAPPER.serialize(element1, generator, true);
        }
      }
      generator.writeEndArray();
    }
    List<DfpAdvertSection> list2 = object.getDfpAdvertSections();
    if (list2 != null) {
      generator.writeFieldName("dfpAdvertSections");
      generator.writeStartArray();
      for (DfpAdvertSection element2 : list2) {
        if (element2 != null) {
          PL_AGORA_PLOTEK_MODEL_CONFIG_DFPADVERTSECTION__JSONOBJECTMAPPER.serialize(element2, generator, true);
        }
      }
      generator.writeEndArray();
    }
    // A null nested object is left out in the same way as a null list.
    if (object.getImageFormats() != null) {
      generator.writeFieldName("imageFormats");
      PL_AGORA_PLOTEK_MODEL_CONFIG_IMAGEFORMATS__JSONOBJECTMAPPER.serialize(object.getImageFormats(), generator, true);
    }
    List<Locale> list3 = object.getLocales();
    if (list3 != null) {
      generator.writeFieldName("locales");
      generator.writeStartArray();
      for (Locale element3 : list3) {
        if (element3 != null) {
          PL_AGORA_PLOTEK_MODEL_CONFIG_LOCALE__JSONOBJECTMAPPER.serialize(element3, generator, true);
        }
      }
      generator.writeEndArray();
    }
    List<PushCategory> list4 = object.getPushCategories();
    if (list4 != null) {
      generator.writeFieldName("pushCategories");
      generator.writeStartArray();
      for (PushCategory element4 : list4) {
        if (element4 != null) {
          PL_AGORA_PLOTEK_MODEL_CONFIG_PUSHCATEGORY__JSONOBJECTMAPPER.serialize(element4, generator, true);
        }
      }
      generator.writeEndArray();
    }
    List<Tag> list5 = object.getTags();
    if (list5 != null) {
      // The tags are written under "labels" so that parseField maps them back to the same field.
      generator.writeFieldName("labels");
      generator.writeStartArray();
      for (Tag element5 : list5) {
        if (element5 != null) {
          PL_AGORA_PLOTEK_MODEL_REALM_TAG__JSONOBJECTMAPPER.serialize(element5, generator, true);
        }
      }
      generator.writeEndArray();
    }
    if (object.getUpdateModule() != null) {
      generator.writeFieldName("updateModule");
      PL_AGORA_PLOTEK_MODEL_CONFIG_UPDATEMODULE__JSONOBJECTMAPPER.serialize(object.getUpdateModule(), generator, true);
    }
    List<Category> list7 = object.getVersionedCategories();
    if (list7 != null) {
      generator.writeFieldName("versionedCategories");
      generator.writeStartArray();
      for (Category element7 : list7) {
        if (element7 != null) {
          PL_AGORA_PLOTEK_MODEL_CONFIG_CATEGORY__JSONOBJECTMAPPER.serialize(element7, generator, true);
        }
      }
      generator.writeEndArray();
    }
    List<PushCategory> list8 = object.getVersionedPushCategories();
    if (list8 != null) {
      generator.writeFieldName("versionedPushCategories");
      generator.writeStartArray();
      for (PushCategory element8 : list8) {
        if (element8 != null) {
          PL_AGORA_PLOTEK_MODEL_CONFIG_PUSHCATEGORY__JSONOBJECTMAPPER.serialize(element8, generator, true);
        }
      }
      generator.writeEndArray();
    }
    // This key is written every time, even when the value is the default 0, because a primitive
    // has no null to leave out.
    generator.writeNumberField("videoAdvertsMode", object.getVideoAdvertsMode());
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
