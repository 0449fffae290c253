/*
 * Converts between JSON arrays and RealmLists for one element class, handing each element to a
 * LoganSquare type converter or, failing that, to a LoganSquare JSON mapper. The delegate is
 * looked up lazily on the first parse or write and cached in two public fields that both
 * directions share, so whichever runs first fixes the choice for this instance. Null elements are
 * dropped when parsing and written as JSON null when serializing.
 */
package pl.evdedex.plotek.model.realm;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.NoSuchTypeConverterException;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.IOException;


public class RealmListConverter implements TypeConverter {

    public final Class elementClass;
    /**
     * The lookup fills elementConverter when LoganSquare has a type converter for the class,
     * otherwise elementMapper; both still null means no lookup has run yet.
     */
    public TypeConverter elementConverter;
    public JsonMapper elementMapper;

    public RealmListConverter(Class<RealmObject> elementClass) {
        this.elementClass = elementClass;
    }

    @Override
    public final RealmList parse(JsonParser jsonParser) throws IOException {
        if (elementConverter == null && elementMapper == null) {
            try {
                elementConverter = LoganSquare.typeConverterFor(elementClass);
            } catch (NoSuchTypeConverterException e) {
                elementMapper = LoganSquare.mapperFor(elementClass);
            }
        }
        RealmList list = new RealmList();

        // Any token other than START_ARRAY, such as a JSON null, yields an empty list rather than
        // null. Each element parse must leave the parser on that element's last token, so
        // nextToken lands on the next element or on END_ARRAY.
        if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                RealmObject item = (RealmObject) (elementConverter != null ? elementConverter.parse(jsonParser) : elementMapper.parse(jsonParser));
                if (item != null) {
                    list.add(item);
                }
            }
        }

        return list;
    }

    @Override
    public final void serialize(Object list, String fieldName, boolean writeFieldNameForObject, JsonGenerator jsonGenerator) throws IOException {
        writeList((RealmList) list, fieldName, writeFieldNameForObject, jsonGenerator);
    }

    public final void writeList(RealmList list, String fieldName, boolean writeFieldNameForObject, JsonGenerator jsonGenerator) throws IOException {


        // When a field name is requested, a null list writes nothing, so the key is omitted; with
        // no field name, a null list writes a JSON null.
        if (writeFieldNameForObject) {
            if (list == null) {
                return;
            }

            jsonGenerator.writeFieldName(fieldName);
        }
        if (list == null) {
            jsonGenerator.writeNull();
        } else {
            jsonGenerator.writeStartArray();
            if (elementConverter == null && elementMapper == null) {
                try {
                    elementConverter = LoganSquare.typeConverterFor(this.elementClass);
                } catch (NoSuchTypeConverterException e) {
                    elementMapper = LoganSquare.mapperFor(this.elementClass);
                }
            }

            for (Object otherObject : list) {
                if (otherObject != null) {
                    if (elementConverter != null) {
                        elementConverter.serialize(otherObject, fieldName, false, jsonGenerator);
                    } else {
                        this.elementMapper.serialize(otherObject, jsonGenerator, true);
                    }
                } else {
                    jsonGenerator.writeNull();
                }
            }
            jsonGenerator.writeEndArray();
        }
    }
}
