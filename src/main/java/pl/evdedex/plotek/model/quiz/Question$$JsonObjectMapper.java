/*
 * Maps Question to and from JSON, including its nested list of answers and its imageConfig object.
 * parseField hands the parser, positioned at the nested value, to the mappers for those types, and
 * serialize asks them to write whole objects. The remaining keys are strings plus the int
 * position.
 */
package pl.evdedex.plotek.model.quiz;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.evdedex.plotek.model.ImageConfig;


public final class Question$$JsonObjectMapper extends JsonMapper<Question> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call.
   */
  private static final JsonMapper<Answer> PL_AGORA_PLOTEK_MODEL_QUIZ_ANSWER__JSONOBJECTMAPPER = LoganSquare.mapperFor(Answer.class);

  private static final JsonMapper<ImageConfig> PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER = LoganSquare.mapperFor(ImageConfig.class);

  @Override
  public Question parse(JsonParser jsonParser) throws IOException {
    Question instance = new Question();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a nested list or object the parser sits on its closing token, so this call does
      // nothing; it only skips the values of unmatched keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Question instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("answers".equals(fieldName)) {
      // A list needs a START_ARRAY; any other value, including a JSON null, sets answers to null
      // rather than to an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Answer> collection1 = new ArrayList<Answer>();
        // Each nextToken moves onto the next element, where the Answer mapper reads one object
        // through its END_OBJECT; a null element comes back from that mapper as null and is added
        // as is, so [{}, null] gives a two-entry list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Answer mappedObject1 = PL_AGORA_PLOTEK_MODEL_QUIZ_ANSWER__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(mappedObject1);
        }
        instance.setAnswers(collection1);
      } else {
        instance.setAnswers(null);
      }
    } else if ("imageConfig".equals(fieldName)) {
      instance.setImageConfig(PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("photoUrl".equals(fieldName)) {
      instance.setPhotoUrl(jsonParser.getValueAsString());
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("question".equals(fieldName)) {
      instance.setQuestion(jsonParser.getValueAsString());
    } else if ("xx".equals(fieldName)) {
      instance.setXx(jsonParser.getValueAsString());
    }
  }

  @Override
  public void serialize(Question object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
    List<Answer> lslist = object.getAnswers();
    // A null list is left out, while an empty list is written as "answers": [].
    if (lslist != null) {
      jsonGenerator.writeFieldName("answers");
      jsonGenerator.writeStartArray();
      for (Answer lsstudent : lslist) {
        // Null entries are dropped, so [a, null, b] is written as two objects and parses back as a
        // list of two.
        if (lsstudent != null) {
          PL_AGORA_PLOTEK_MODEL_QUIZ_ANSWER__JSONOBJECTMAPPER.serialize(lsstudent, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    
    if (object.getImageConfig() != null) {
      jsonGenerator.writeFieldName("imageConfig");
      PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER.serialize(object.getImageConfig(), jsonGenerator, true);
    }
    
    if (object.getPhotoUrl() != null) {
      jsonGenerator.writeStringField("photoUrl", object.getPhotoUrl());
    }
    
    jsonGenerator.writeNumberField("position", object.getPosition());
    if (object.getQuestion() != null) {
      jsonGenerator.writeStringField("question", object.getQuestion());
    }
    
    if (object.getXx() != null) {
      jsonGenerator.writeStringField("xx", object.getXx());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
