/*
 * Maps PhotoStorySlide to and from JSON with Jackson's streaming API, through the LoganSquare
 * JsonMapper contract. parse loops over the fields of one JSON object and hands each value to
 * parseField. parseField reads the six string fields as text and passes "imageConfig" to the
 * ImageConfig mapper. serialize writes every non-null field back under the same names, with the
 * nested config written as a full object of its own.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


public final class PhotoStorySlide$$JsonObjectMapper extends JsonMapper<PhotoStorySlide> {
    /**
     * Fetched once and shared by all calls, for reading and writing the nested imageConfig object.
     */
    private static final JsonMapper<ImageConfig> IMAGE_CONFIG_MAPPER = LoganSquare.mapperFor(ImageConfig.class);

    @Override
    public PhotoStorySlide parse(JsonParser jsonParser) throws IOException {
        PhotoStorySlide instance = new PhotoStorySlide();
        JsonParser baseParser = jsonParser;
        // A fresh parser has no current token, so it is moved onto the first one before that token
        // is checked for an opening brace.
        if (baseParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A value that is not an object, such as JSON null, is skipped and returns null instead of
        // a slide.
        if (baseParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // This skips a nested structure left unread under an unknown field name. After
            // imageConfig is parsed, the parser already sits on that object's closing brace, so
            // nothing more is skipped.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(PhotoStorySlide instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("contentHtml".equals(fieldName)) {
            instance.setContentHtml(jsonParser.getValueAsString());
        } else if ("imageAuthor".equals(fieldName)) {
            instance.setImageAuthor(jsonParser.getValueAsString());
        } else if ("imageConfig".equals(fieldName)) {
            // The nested mapper starts on the value's first token and consumes the whole object.
            instance.setImageConfig(IMAGE_CONFIG_MAPPER.parse(jsonParser));
        } else if ("imageDescription".equals(fieldName)) {
            instance.setImageDescription(jsonParser.getValueAsString());
        } else if ("imageTitle".equals(fieldName)) {
            instance.setImageTitle(jsonParser.getValueAsString());
        } else if ("imageUrl".equals(fieldName)) {
            instance.setImageUrl(jsonParser.getValueAsString());
        } else if ("title".equals(fieldName)) {
            instance.setTitle(jsonParser.getValueAsString());
        }
    }

    @Override
    public void serialize(PhotoStorySlide object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // When false, the caller has already opened the object, and only the fields are added to
        // it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null fields are left out of the output rather than written as JSON null.
        if (object.getContentHtml() != null) {
            jsonGenerator.writeStringField("contentHtml", object.getContentHtml());
        }
        if (object.getImageAuthor() != null) {
            jsonGenerator.writeStringField("imageAuthor", object.getImageAuthor());
        }
        if (object.getImageConfig() != null) {
            // The field name is written first, because the nested mapper writes only the value.
            jsonGenerator.writeFieldName("imageConfig");
            // true makes the nested mapper add its own braces around the config's fields.
            IMAGE_CONFIG_MAPPER.serialize(object.getImageConfig(), jsonGenerator, true);
        }
        if (object.getImageDescription() != null) {
            jsonGenerator.writeStringField("imageDescription", object.getImageDescription());
        }
        if (object.getImageTitle() != null) {
            jsonGenerator.writeStringField("imageTitle", object.getImageTitle());
        }
        if (object.getImageUrl() != null) {
            jsonGenerator.writeStringField("imageUrl", object.getImageUrl());
        }
        if (object.getTitle() != null) {
            jsonGenerator.writeStringField("title", object.getTitle());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
