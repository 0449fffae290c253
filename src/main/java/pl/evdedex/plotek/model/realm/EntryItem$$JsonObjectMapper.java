/*
 * Converts an EntryItem to and from JSON, using the Jackson streaming parser and generator through
 * the LoganSquare mapper contract. parse places the parser on an object and then walks its fields,
 * passing each key and value to parseField. parseField matches the key against a fixed set of
 * names and calls the matching setter; keys that match nothing are ignored. serialize writes the
 * same keys back, and hands the nested ImageConfig and the two lists to the shared static mapper
 * and converters. Other EntryItem state, such as order, pk or source, is neither read nor written
 * here.
 */
package pl.evdedex.plotek.model.realm;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;


import pl.evdedex.plotek.model.ImageConfig;

public final class EntryItem$$JsonObjectMapper extends JsonMapper<EntryItem> {

	/**
	 * One converter instance is created per class load and reused by every parse and serialize
	 * call. The summary list converter has the type SummaryItemRealmModule, which is also the
	 * typeConverter declared on EntryItem.summaryItems.
	 */
	protected static final SummaryItemRealmModule PL_AGORA_PLOTEK_MODEL_REALM_SUMMARYITEMREALMLISTCONVERTER = new SummaryItemRealmModule();

	protected static final ArticleImageListConverter PL_AGORA_PLOTEK_MODEL_REALM_ARTICLEIMAGEREALMLISTCONVERTER = new ArticleImageListConverter();

	/**
	 * LoganSquare looks this mapper up when the class is initialised, so ImageConfig must have a
	 * mapper by then. It handles the nested photoImageConfig object in both directions.
	 */
	private static final JsonMapper<ImageConfig> PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER = LoganSquare.mapperFor(ImageConfig.class);

	@Override
	public EntryItem parse(JsonParser jsonParser) throws IOException {
		EntryItem instance = new EntryItem();
		// A fresh parser has no current token, so one step puts it on the first token. A parser
		// that an enclosing mapper has already positioned on the value is left where it is.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Any other token, such as a JSON null or an array start, is skipped whole by
		// skipChildren, which does nothing for scalars. The method then returns null, not a partly
		// filled item.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		// Each pass starts on a field name: the name is read, the parser steps onto its value, and
		// parseField consumes that value.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// For an unknown key whose value is an object or array, this skips to the matching end
			// token, so the next nextToken lands on the following field name. For scalars, and for
			// nested values already consumed (the parser rests on their closing token), it does
			// nothing.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(EntryItem instance, String fieldName, JsonParser jsonParser) throws IOException {
		// Keys are compared exactly and are case-sensitive, and the first match wins. For example,
		// {"articleType":3,"title":null,"foo":1} sets articleType to 3, sets title to null because
		// getValueAsString returns null for a JSON null, and ignores foo.
		if ("articleType".equals(fieldName)) {
			// getIntValue needs a numeric token. Jackson throws on any other token here, and the
			// exception propagates out of parse.
			instance.setArticleType(jsonParser.getIntValue());
		}
		else if ("author".equals(fieldName)) {
			instance.setAuthor(jsonParser.getValueAsString());
		}
		else if ("category".equals(fieldName)) {
			instance.setCategory(jsonParser.getValueAsString());
		}
		else if ("categoryBackground".equals(fieldName)) {
			instance.setCategoryBackground(jsonParser.getValueAsString());
		}
		else if ("categoryColor".equals(fieldName)) {
			instance.setCategoryColor(jsonParser.getValueAsString());
		}
		else if ("categoryFont".equals(fieldName)) {
			instance.setCategoryFont(jsonParser.getValueAsString());
		}
		else if ("categoryId".equals(fieldName)) {
			instance.setCategoryId(jsonParser.getValueAsString());
		}
		else if ("categoryLogoUrl".equals(fieldName)) {
			instance.setCategoryLogoUrl(jsonParser.getValueAsString());
		}
		else if ("categorySource".equals(fieldName)) {
			instance.setCategorySource(jsonParser.getValueAsString());
		}
		else if ("commentsCount".equals(fieldName)) {
			// The counts are kept as text: getValueAsString turns a number token such as 12 into
			// "12", so both numbers and strings are accepted.
			instance.setCommentsCount(jsonParser.getValueAsString());
		}
		else if ("commentsEnabled".equals(fieldName)) {
			// getBooleanValue accepts only true or false tokens. A quoted "true" or a number
			// raises an exception instead of being converted.
			instance.setCommentsEnabled(jsonParser.getBooleanValue());
		}
		else if ("date".equals(fieldName)) {
			instance.setDate(jsonParser.getLongValue());
		}
		else if ("feedId".equals(fieldName)) {
			instance.setFeedId(jsonParser.getValueAsString());
		}
		else if ("feedTypeId".equals(fieldName)) {
			instance.setFeedTypeId(jsonParser.getValueAsString());
		}
		else if ("label".equals(fieldName)) {
			instance.setLabel(jsonParser.getValueAsString());
		}
		else if ("lead".equals(fieldName)) {
			instance.setLead(jsonParser.getValueAsString());
		}
		else if ("matchEntryBody".equals(fieldName)) {
			instance.setMatchEntryBody(jsonParser.getValueAsString());
		}
		else if ("matchEntryNote".equals(fieldName)) {
			instance.setMatchEntryNote(jsonParser.getValueAsString());
		}
		else if ("matchEntryPhoto".equals(fieldName)) {
			instance.setMatchEntryPhoto(jsonParser.getValueAsString());
		}
		else if ("matchEntryXx".equals(fieldName)) {
			instance.setMatchEntryXx(jsonParser.getValueAsString());
		}
		else if ("matchInProgress".equals(fieldName)) {
			instance.setMatchInProgress(jsonParser.getBooleanValue());
		}
		else if ("noteEmbedType".equals(fieldName)) {
			instance.setNoteEmbedType(jsonParser.getIntValue());
		}
		else if ("photoAuthor".equals(fieldName)) {
			instance.setPhotoAuthor(jsonParser.getValueAsString());
		}
		else if ("photoImageConfig".equals(fieldName)) {
			// The nested mapper consumes the whole ImageConfig object, or returns null for a
			// non-object value. It leaves the parser on the closing token, which the loop in parse
			// then moves past.
			instance.setPhotoImageConfig(PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER.parse(jsonParser));
		}
		else if ("photoTitle".equals(fieldName)) {
			instance.setPhotoTitle(jsonParser.getValueAsString());
		}
		else if ("photoUrl".equals(fieldName)) {
			instance.setPhotoUrl(jsonParser.getValueAsString());
		}
		else if ("photosCount".equals(fieldName)) {
			instance.setPhotosCount(jsonParser.getValueAsString());
		}
		else if ("readTime".equals(fieldName)) {
			instance.setReadTime(jsonParser.getValueAsString());
		}
		else if ("relatedPhotos".equals(fieldName)) {
			// The list converters receive the parser positioned on the value's first token and
			// build the RealmList themselves.
			instance.setRelatedPhotos(PL_AGORA_PLOTEK_MODEL_REALM_ARTICLEIMAGEREALMLISTCONVERTER.parse(jsonParser));
		}
		else if ("sectionId".equals(fieldName)) {
			instance.setSectionId(jsonParser.getValueAsString());
		}
		else if ("slidesCount".equals(fieldName)) {
			instance.setSlidesCount(jsonParser.getValueAsString());
		}
		else if ("specialType".equals(fieldName)) {
			instance.setSpecialType(jsonParser.getIntValue());
		}
		else if ("summaryItems".equals(fieldName)) {
			instance.setSummaryItems(PL_AGORA_PLOTEK_MODEL_REALM_SUMMARYITEMREALMLISTCONVERTER.parse(jsonParser));
		}
		else if ("title".equals(fieldName)) {
			instance.setTitle(jsonParser.getValueAsString());
		}
		else if ("url".equals(fieldName)) {
			instance.setUrl(jsonParser.getValueAsString());
		}
		else if ("videoUrl".equals(fieldName)) {
			instance.setVideoUrl(jsonParser.getValueAsString());
		}
		else if ("xx".equals(fieldName)) {
			instance.setXx(jsonParser.getValueAsString());
		}
	}

	@Override
	public void serialize(EntryItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// Primitive fields (articleType, commentsEnabled, date, matchInProgress, noteEmbedType,
		// specialType) are written unconditionally, so a default 0 or false still appears in the
		// output.
		jsonGenerator.writeNumberField("articleType", object.getArticleType());
		// A null string is left out instead of being written as JSON null. Parsing the output back
		// still yields null, because a new EntryItem starts with null strings.
		if (object.getAuthor() != null) {
			jsonGenerator.writeStringField("author", object.getAuthor());
		}
		if (object.getCategory() != null) {
			jsonGenerator.writeStringField("category", object.getCategory());
		}
		if (object.getCategoryBackground() != null) {
			jsonGenerator.writeStringField("categoryBackground", object.getCategoryBackground());
		}
		if (object.getCategoryColor() != null) {
			jsonGenerator.writeStringField("categoryColor", object.getCategoryColor());
		}
		if (object.getCategoryFont() != null) {
			jsonGenerator.writeStringField("categoryFont", object.getCategoryFont());
		}
		if (object.getCategoryId() != null) {
			jsonGenerator.writeStringField("categoryId", object.getCategoryId());
		}
		if (object.getCategoryLogoUrl() != null) {
			jsonGenerator.writeStringField("categoryLogoUrl", object.getCategoryLogoUrl());
		}
		if (object.getCategorySource() != null) {
			jsonGenerator.writeStringField("categorySource", object.getCategorySource());
		}
		if (object.getCommentsCount() != null) {
			jsonGenerator.writeStringField("commentsCount", object.getCommentsCount());
		}
		jsonGenerator.writeBooleanField("commentsEnabled", object.isCommentsEnabled());
		jsonGenerator.writeNumberField("date", object.getDate());
		if (object.getFeedId() != null) {
			jsonGenerator.writeStringField("feedId", object.getFeedId());
		}
		if (object.getFeedTypeId() != null) {
			jsonGenerator.writeStringField("feedTypeId", object.getFeedTypeId());
		}
		if (object.getLabel() != null) {
			jsonGenerator.writeStringField("label", object.getLabel());
		}
		if (object.getLead() != null) {
			jsonGenerator.writeStringField("lead", object.getLead());
		}
		if (object.getMatchEntryBody() != null) {
			jsonGenerator.writeStringField("matchEntryBody", object.getMatchEntryBody());
		}
		if (object.getMatchEntryNote() != null) {
			jsonGenerator.writeStringField("matchEntryNote", object.getMatchEntryNote());
		}
		if (object.getMatchEntryPhoto() != null) {
			jsonGenerator.writeStringField("matchEntryPhoto", object.getMatchEntryPhoto());
		}
		if (object.getMatchEntryXx() != null) {
			jsonGenerator.writeStringField("matchEntryXx", object.getMatchEntryXx());
		}
		jsonGenerator.writeBooleanField("matchInProgress", object.isMatchInProgress());
		jsonGenerator.writeNumberField("noteEmbedType", object.getNoteEmbedType());
		if (object.getPhotoAuthor() != null) {
			jsonGenerator.writeStringField("photoAuthor", object.getPhotoAuthor());
		}
		if (object.getPhotoImageConfig() != null) {
			// The key is written here and the nested mapper is asked to write its own braces,
			// which gives "photoImageConfig":{...}.
			jsonGenerator.writeFieldName("photoImageConfig");
			PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER.serialize(object.getPhotoImageConfig(), jsonGenerator, true);
		}
		if (object.getPhotoTitle() != null) {
			jsonGenerator.writeStringField("photoTitle", object.getPhotoTitle());
		}
		if (object.getPhotoUrl() != null) {
			jsonGenerator.writeStringField("photoUrl", object.getPhotoUrl());
		}
		if (object.getPhotosCount() != null) {
			jsonGenerator.writeStringField("photosCount", object.getPhotosCount());
		}
		if (object.getReadTime() != null) {
			jsonGenerator.writeStringField("readTime", object.getReadTime());
		}
		// The converter receives the key and writes it itself; how a null list is handled is up to
		// the converter.
		PL_AGORA_PLOTEK_MODEL_REALM_ARTICLEIMAGEREALMLISTCONVERTER.writeList(object.getRelatedPhotos(), "relatedPhotos", true, jsonGenerator);
		if (object.getSectionId() != null) {
			jsonGenerator.writeStringField("sectionId", object.getSectionId());
		}
		if (object.getSlidesCount() != null) {
			jsonGenerator.writeStringField("slidesCount", object.getSlidesCount());
		}
		jsonGenerator.writeNumberField("specialType", object.getSpecialType());
		PL_AGORA_PLOTEK_MODEL_REALM_SUMMARYITEMREALMLISTCONVERTER.writeList(object.getSummaryItems(), "summaryItems", true, jsonGenerator);
		if (object.getTitle() != null) {
			jsonGenerator.writeStringField("title", object.getTitle());
		}
		if (object.getUrl() != null) {
			jsonGenerator.writeStringField("url", object.getUrl());
		}
		if (object.getVideoUrl() != null) {
			jsonGenerator.writeStringField("videoUrl", object.getVideoUrl());
		}
		if (object.getXx() != null) {
			jsonGenerator.writeStringField("xx", object.getXx());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
