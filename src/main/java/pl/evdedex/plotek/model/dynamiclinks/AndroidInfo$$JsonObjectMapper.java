/*
 * Converts AndroidInfo to and from JSON with LoganSquare over Jackson streaming. parse accepts
 * only an object and passes each field to parseField, which keeps only androidPackageName; other
 * fields are skipped. serialize writes that one string field, and only when it is non-null.
 */
package pl.evdedex.plotek.model.dynamiclinks;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public final class AndroidInfo$$JsonObjectMapper extends JsonMapper<AndroidInfo> {

  @Override
  public AndroidInfo parse(JsonParser jsonParser) throws IOException {
    AndroidInfo instance = new AndroidInfo();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as null, a number or a bare string, returns null instead
    // of an AndroidInfo.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField did not read, so an unknown nested field
      // cannot throw the field loop off track.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AndroidInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("androidPackageName".equals(fieldName)) {
      // Takes the token text as it is, so a non-string value such as a number is stored in its
      // text form; an explicit null stays null.
      instance.setAndroidPackageName(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getText());
    }
  }

  @Override
  public void serialize(AndroidInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write this field into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null package name is left out of the output rather than written as JSON null. A round trip
    // of {"androidPackageName":null} therefore gives {}.
    if (object.getAndroidPackageName() != null) {
      jsonGenerator.writeStringField("androidPackageName", object.getAndroidPackageName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
