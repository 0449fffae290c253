/*
 * Converts Quiz objects to and from JSON using LoganSquare on top of Jackson's streaming parser
 * and generator. parse walks the tokens of one JSON object and hands each field name to
 * parseField. parseField sets the matching Quiz property and passes nested interpretations,
 * questions and photoImageConfig to the mappers LoganSquare returns for those classes. serialize
 * writes the same field names back, leaving out null strings, null lists and a null image config,
 * but always writing date and quizType. The three nested mappers are looked up once when the class
 * loads, and every call shares them.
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


public final class Quiz$$JsonObjectMapper extends JsonMapper<Quiz> {
	/**
	 * Held in static fields so every nested element reuses one mapper, rather than being looked up
	 * for each item.
	 */
	private static final JsonMapper<Interpretation> PL_AGORA_PLOTEK_MODEL_QUIZ_INTERPRETATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Interpretation.class);
	private static final JsonMapper<ImageConfig> PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER = LoganSquare.mapperFor(ImageConfig.class);
	private static final JsonMapper<Question> PL_AGORA_PLOTEK_MODEL_QUIZ_QUESTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Question.class);

	@Override
	public Quiz parse(JsonParser jsonParser) throws IOException {
		// The instance exists before the token check, but it is dropped if the input turns out not
		// to be an object.
		Quiz instance = new Quiz();
		// A parser that has not been advanced has no current token yet. A parser already
		// positioned by a parent mapper reading an array element keeps its current token, so that
		// element is not skipped.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// A value that is not an object, such as a JSON null or a string, has any children skipped
		// and yields null rather than an empty Quiz.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		// Each turn lands on a field name, moves onto that field's value, and lets parseField
		// consume it.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// If parseField left the parser on the start of an object or array, for example an
			// unknown field holding {"a":1}, this jumps to its end so the loop resumes at the next
			// field name. For scalars and for lists already read to END_ARRAY it does nothing.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(Quiz instance, String fieldName, JsonParser jsonParser) throws IOException {
		// Field names that match no branch are ignored here and left to the skipChildren call in
		// parse.
		if ("buttonColor".equals(fieldName)) {
			instance.setButtonColor(jsonParser.getValueAsString());
		} else if ("category".equals(fieldName)) {
			instance.setCategory(jsonParser.getValueAsString());
		} else if ("date".equals(fieldName)) {
			// Jackson's getValueAsLong falls back to 0 for a null or non-numeric value, so a bad
			// date reads as 0.
			instance.setDate(jsonParser.getValueAsLong());
		} else if ("interpretations".equals(fieldName)) {
			// A JSON null or any non-array value sets the list to null rather than to an empty
			// list.
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<Interpretation> list = new ArrayList<Interpretation>();
				// nextToken lands on each element's START_OBJECT, which the nested parse takes as
				// its current token. A null element makes the nested parse return null, and that
				// null is added to the list.
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					Interpretation item = PL_AGORA_PLOTEK_MODEL_QUIZ_INTERPRETATION__JSONOBJECTMAPPER.parse(jsonParser);
					list.add(item);
				}
				instance.setInterpretations(list);
			} else {
				instance.setInterpretations(null);
			}
		} else if ("lead".equals(fieldName)) {
			instance.setLead(jsonParser.getValueAsString());
		} else if ("photoImageConfig".equals(fieldName)) {
			// A non-object value here makes the nested parse return null, which clears the config.
			instance.setPhotoImageConfig(PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER.parse(jsonParser));
		} else if ("photoUrl".equals(fieldName)) {
			instance.setPhotoUrl(jsonParser.getValueAsString());
		} else if ("questions".equals(fieldName)) {
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<Question> list = new ArrayList<Question>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					Question item = PL_AGORA_PLOTEK_MODEL_QUIZ_QUESTION__JSONOBJECTMAPPER.parse(jsonParser);
					list.add(item);
				}
				instance.setQuestions(list);
			} else {
				instance.setQuestions(null);
			}
		} else if ("quizType".equals(fieldName)) {
			// A missing or non-numeric quizType reads as 0, which isPsychoquiz treats as not a
			// psychoquiz.
			instance.setQuizType(jsonParser.getValueAsInt());
		} else if ("title".equals(fieldName)) {
			instance.setTitle(jsonParser.getValueAsString());
		} else if ("url".equals(fieldName)) {
			instance.setUrl(jsonParser.getValueAsString());
		} else if ("xx".equals(fieldName)) {
			instance.setXx(jsonParser.getValueAsString());
		}
	}

	@Override
	public void serialize(Quiz object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		// Passing false lets a caller write these fields into an object it has already opened.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.getButtonColor() != null) {
			jsonGenerator.writeStringField("buttonColor", object.getButtonColor());
		}
		if (object.getCategory() != null) {
			jsonGenerator.writeStringField("category", object.getCategory());
		}
		// date and quizType are primitives, so they are written even when the source JSON never
		// had them; in that case they are written as 0.
		jsonGenerator.writeNumberField("date", object.getDate());
		List<Interpretation> lslist = object.getInterpretations();
		// A null list is left out entirely, while an empty list is written as []. Parse leaves an
		// absent field null and turns [] into an empty list, so the two cases survive a round
		// trip.
		if (lslist != null) {
			jsonGenerator.writeFieldName("interpretations");
			jsonGenerator.writeStartArray();
			for (Interpretation lsitem : lslist) {
				// Null elements are dropped, so a list of a, null, b is written with two entries
				// and reads back one shorter.
				if (lsitem != null) {
					PL_AGORA_PLOTEK_MODEL_QUIZ_INTERPRETATION__JSONOBJECTMAPPER.serialize(lsitem, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}
		if (object.getLead() != null) {
			jsonGenerator.writeStringField("lead", object.getLead());
		}
		if (object.getPhotoImageConfig() != null) {
			jsonGenerator.writeFieldName("photoImageConfig");
			// The nested mapper is asked to write its own braces, because only the field name has
			// been written at this point.
			PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER.serialize(object.getPhotoImageConfig(), jsonGenerator, true);
		}
		if (object.getPhotoUrl() != null) {
			jsonGenerator.writeStringField("photoUrl", object.getPhotoUrl());
		}
		List<Question> lslist2 = object.getQuestions();
		if (lslist2 != null) {
			jsonGenerator.writeFieldName("questions");
			jsonGenerator.writeStartArray();
			for (Question lsitem2 : lslist2) {
				if (lsitem2 != null) {
					PL_AGORA_PLOTEK_MODEL_QUIZ_QUESTION__JSONOBJECTMAPPER.serialize(lsitem2, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}
		jsonGenerator.writeNumberField("quizType", object.getQuizType());
		if (object.getTitle() != null) {
			jsonGenerator.writeStringField("title", object.getTitle());
		}
		if (object.getUrl() != null) {
			jsonGenerator.writeStringField("url", object.getUrl());
		}
		if (object.getXx() != null) {
			jsonGenerator.writeStringField("xx", object.getXx());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
