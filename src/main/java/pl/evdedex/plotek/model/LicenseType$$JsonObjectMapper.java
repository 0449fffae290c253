/*
 * Maps LicenseType to and from JSON with Jackson's streaming parser and generator, through the
 * LoganSquare JsonMapper contract. parse walks the tokens of one JSON object and hands each
 * field's value to parseField, which fills the instance through its setters. serialize writes the
 * non-null fields back under the same names. Entries of the "license" array are handed to the
 * License mapper in both directions.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;


public final class LicenseType$$JsonObjectMapper extends JsonMapper<LicenseType> {
    /**
     * Looked up once and reused for every array element, in both parsing and serializing.
     */
    private static final JsonMapper<License> LICENSE_MAPPER = LoganSquare.mapperFor(License.class);

    @Override
    public LicenseType parse(JsonParser jsonParser) throws IOException {
        LicenseType instance = new LicenseType();
        JsonParser baseParser = jsonParser;
        // A fresh parser has no current token yet, so it is advanced once to reach the opening
        // brace.
        if (baseParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any other start, such as a JSON null or an array, is skipped as a whole and yields null,
        // not an empty instance.
        if (baseParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // For a field that parseField ignores, this skips a nested object or array so the loop
            // lands on the next field name. After a nested value that was parsed, the parser
            // already sits on its closing token, and this call changes nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(LicenseType instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("description".equals(fieldName)) {
            instance.setDescription(jsonParser.getValueAsString());
        } else if ("license".equals(fieldName)) {
            // Only an array is read as the list. Each element's mapper starts on that element's
            // first token.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<License> arrayList = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(LICENSE_MAPPER.parse(jsonParser));
                }
                instance.setLicenses(arrayList);
                return;
            }
            // Any value other than an array, including JSON null, clears the list.
            instance.setLicenses(null);
        } else if ("type".equals(fieldName)) {
            instance.setType(jsonParser.getValueAsString());
        }
    }

    @Override
    public void serialize(LicenseType object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // When false, the caller has already opened the enclosing object, and only the fields are
        // written into it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getDescription() != null) {
            jsonGenerator.writeStringField("description", object.getDescription());
        }
        // The Java field "licenses" is written under the JSON name "license", matching parseField.
        // An empty list still produces "license": [].
        List<License> lliste = object.getLicenses();
        if (lliste != null) {
            jsonGenerator.writeFieldName("license");
            jsonGenerator.writeStartArray();
            for (License lescene : lliste) {
                // Null entries are left out, so the array can be shorter than the list. For
                // example, a list of [a, null, b] is written with two elements.
                if (lescene != null) {
                    // true gives each License its own braces inside the array.
                    LICENSE_MAPPER.serialize(lescene, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.getType() != null) {
            jsonGenerator.writeStringField("type", object.getType());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
