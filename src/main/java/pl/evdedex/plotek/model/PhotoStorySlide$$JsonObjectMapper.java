package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import jsonparser.BaseJsonParser;

/**
 * JSON mapper for PhotoStorySlide. The nested imageConfig goes to the ImageConfig mapper, which is
 * looked up once when the class loads.
 */
public final class PhotoStorySlide$$JsonObjectMapper extends JsonMapper<PhotoStorySlide> {
    private static final JsonMapper<ImageConfig> IMAGE_CONFIG_MAPPER = LoganSquare.mapperFor(ImageConfig.class);

    @Override
    public PhotoStorySlide parse(JsonParser jsonParser) throws IOException {
        PhotoStorySlide instance = new PhotoStorySlide();
        BaseJsonParser baseParser = (BaseJsonParser) jsonParser;
        if (baseParser.currentToken == null) {
            jsonParser.g0();
        }
        // Input that is not an object, such as JSON null or a scalar, gives null instead of a
        // slide.
        if (baseParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.h0();
            return null;
        }
        while (jsonParser.g0() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.g0();
            parseField(instance, fieldName, jsonParser);
            jsonParser.h0();
        }
        return instance;
    }

    @Override
    public void parseField(PhotoStorySlide instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys that match no branch are ignored.
        if ("contentHtml".equals(fieldName)) {
            instance.setContentHtml(jsonParser.X());
        } else if ("imageAuthor".equals(fieldName)) {
            instance.setImageAuthor(jsonParser.X());
        } else if ("imageConfig".equals(fieldName)) {
            // The whole imageConfig value is handed to the nested mapper instead of being read
            // here.
            instance.setImageConfig(IMAGE_CONFIG_MAPPER.parse(jsonParser));
        } else if ("imageDescription".equals(fieldName)) {
            instance.setImageDescription(jsonParser.X());
        } else if ("imageTitle".equals(fieldName)) {
            instance.setImageTitle(jsonParser.X());
        } else if ("imageUrl".equals(fieldName)) {
            instance.setImageUrl(jsonParser.X());
        } else if ("title".equals(fieldName)) {
            instance.setTitle(jsonParser.X());
        }
    }

    @Override
    public void serialize(PhotoStorySlide object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.h0();
        }
        // Null fields are left out, so a missing key and a null value parse back the same.
        if (object.getContentHtml() != null) {
            jsonGenerator.j0("contentHtml", object.getContentHtml());
        }
        if (object.getImageAuthor() != null) {
            jsonGenerator.j0("imageAuthor", object.getImageAuthor());
        }
        if (object.getImageConfig() != null) {
            // The key is written here. The nested object is passed true, so its mapper writes the
            // object's own start and end.
            jsonGenerator.K("imageConfig");
            IMAGE_CONFIG_MAPPER.serialize(object.getImageConfig(), jsonGenerator, true);
        }
        if (object.getImageDescription() != null) {
            jsonGenerator.j0("imageDescription", object.getImageDescription());
        }
        if (object.getImageTitle() != null) {
            jsonGenerator.j0("imageTitle", object.getImageTitle());
        }
        if (object.getImageUrl() != null) {
            jsonGenerator.j0("imageUrl", object.getImageUrl());
        }
        if (object.getTitle() != null) {
            jsonGenerator.j0("title", object.getTitle());
        }
        if (writeStartAndEnd) {
            jsonGenerator.v();
        }
    }
}
