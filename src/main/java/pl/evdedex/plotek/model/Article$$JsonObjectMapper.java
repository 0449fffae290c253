/*
 * Converts Article objects to and from JSON by walking Jackson streaming tokens, as a LoganSquare
 * JsonMapper. parse steps through one JSON object and hands each key, with the parser on its
 * value, to parseField. parseField matches the key against a fixed set of names and stores the
 * value through the matching Article setter. Nested objects and lists are delegated to the element
 * mappers held in the static fields. serialize goes the other way: it always writes primitive
 * fields and writes reference fields only when they are non-null. The mapper keeps no per-call
 * state; everything depends on the parser or generator being positioned as each method expects.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;


public final class Article$$JsonObjectMapper extends JsonMapper<Article>
{
	/**
	 * Element mappers are looked up once, when the class loads, and shared by every parse and
	 * serialize call; each one handles a single nested type found inside an article.
	 */
	private static final JsonMapper<ArticleVideo> PL_AGORA_PLOTEK_MODEL_ARTICLEVIDEO__JSONOBJECTMAPPER = LoganSquare
			.mapperFor(ArticleVideo.class);
	private static final JsonMapper<PhotoStorySlide> PL_AGORA_PLOTEK_MODEL_PHOTOSTORYSLIDE__JSONOBJECTMAPPER = LoganSquare
			.mapperFor(PhotoStorySlide.class);
	private static final JsonMapper<ImageConfig> PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER = LoganSquare
			.mapperFor(ImageConfig.class);
	private static final JsonMapper<Item> PL_AGORA_PLOTEK_MODEL_ITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(Item.class);
	private static final JsonMapper<RelatedArticle> PL_AGORA_PLOTEK_MODEL_RELATEDARTICLE__JSONOBJECTMAPPER = LoganSquare
			.mapperFor(RelatedArticle.class);
	private static final JsonMapper<ArticleImage> PL_AGORA_PLOTEK_MODEL_ARTICLEIMAGE__JSONOBJECTMAPPER = LoganSquare
			.mapperFor(ArticleImage.class);
	private static final JsonMapper<Comment> PL_AGORA_PLOTEK_MODEL_COMMENT__JSONOBJECTMAPPER = LoganSquare
			.mapperFor(Comment.class);

	/**
	 * Returns null instead of throwing when the current value is not an object, such as a JSON
	 * null or a number. The value is skipped first, so the caller's parser stays aligned with the
	 * surrounding document.
	 */
	@Override
	public Article parse(final JsonParser jsonParser) throws IOException
	{
		Article instance = new Article();
		// A parser that has just been created has no current token yet, so it is advanced once.
		// When called for a nested value, the parser already sits on that value's token and is not
		// moved.
		if (jsonParser.getCurrentToken() == null)
		{
			jsonParser.nextToken();
		}
		if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT)
		{
			jsonParser.skipChildren();
			return null;
		}
		// Each pass starts on a FIELD_NAME token and ends on the last token of that field's value,
		// so the next nextToken reaches either the following key or the closing brace.
		while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT)
		{
			// The name must be read before advancing, because nextToken moves the parser off the
			// key and onto its value.
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// If parseField ignored the key or read only a scalar, any unconsumed object or array
			// is skipped here, so an unknown key such as {"extra":{"a":1}} cannot derail the loop.
			// After a handled list the parser sits on END_ARRAY, and this call does nothing.
			jsonParser.skipChildren();
		}
		return instance;
	}

	/**
	 * Expects the parser on the value token for fieldName. Keys not listed here leave the instance
	 * untouched, so a missing or unknown key keeps the Article default (null, 0 or false).
	 */
	@Override
	public void parseField(final Article instance, final String fieldName, final JsonParser jsonParser) throws IOException
	{
		if ("articleType".equals(fieldName))
		{
			// getValueAsInt coerces rather than fails: a numeric string such as "3" gives 3, while
			// a JSON null or text that cannot be parsed gives 0.
			instance.setArticleType(jsonParser.getValueAsInt());
		}
		else if ("author".equals(fieldName))
		{
			// getValueAsString returns null for a JSON null, an object or an array, so the setter
			// may store null.
			instance.setAuthor(jsonParser.getValueAsString());
		}
		else if ("category".equals(fieldName))
		{
			instance.setCategory(jsonParser.getValueAsString());
		}
		else if ("categoryColor".equals(fieldName))
		{
			instance.setCategoryColor(jsonParser.getValueAsString());
		}
		else if ("categoryLogoUrl".equals(fieldName))
		{
			instance.setCategoryLogoUrl(jsonParser.getValueAsString());
		}
		else if ("categorySource".equals(fieldName))
		{
			instance.setCategorySource(jsonParser.getValueAsString());
		}
		else if ("comments".equals(fieldName))
		{
			// Any value other than an array, JSON null included, sets the list to null. An empty
			// array [] gives an empty list, which serialize writes back as [].
			if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY)
			{
				java.util.ArrayList<Comment> collection1 = new java.util.ArrayList<Comment>();
				// Each pass leaves the parser on an element's first token, and the element mapper
				// consumes the whole element, so the next nextToken lands on the following element
				// or on END_ARRAY. Whatever the mapper returns, null included, is added to the
				// list.
				while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY)
				{
					Comment simpleType1;
					simpleType1 = PL_AGORA_PLOTEK_MODEL_COMMENT__JSONOBJECTMAPPER.parse(jsonParser);
					collection1.add(simpleType1);
				}
				instance.setComments(collection1);
			}
			else
			{
				instance.setComments(null);
			}
		}
		else if ("commentsCount".equals(fieldName))
		{
			instance.setCommentsCount(jsonParser.getValueAsInt());
		}
		else if ("commentsCountRoots".equals(fieldName))
		{
			instance.setCommentsCountRoots(jsonParser.getValueAsInt());
		}
		else if ("commentsEnabled".equals(fieldName))
		{
			// getValueAsBoolean gives true for JSON true, for a nonzero integer and for the string
			// "true"; anything else, including a missing-type value, gives false.
			instance.setCommentsEnabled(jsonParser.getValueAsBoolean());
		}
		else if ("commentsUrl".equals(fieldName))
		{
			instance.setCommentsUrl(jsonParser.getValueAsString());
		}
		else if ("content".equals(fieldName))
		{
			if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY)
			{
				java.util.ArrayList<Item> collection1 = new java.util.ArrayList<Item>();
				while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY)
				{
					Item simpleType1;
					simpleType1 = PL_AGORA_PLOTEK_MODEL_ITEM__JSONOBJECTMAPPER.parse(jsonParser);
					collection1.add(simpleType1);
				}
				instance.setContent(collection1);
			}
			else
			{
				instance.setContent(null);
			}
		}
		else if ("contentHtml".equals(fieldName))
		{
			instance.setContentHtml(jsonParser.getValueAsString());
		}
		else if ("date".equals(fieldName))
		{
			// The date is read as a long, so a value beyond int range, such as 1500000000000, is
			// kept whole.
			instance.setDate(jsonParser.getValueAsLong());
		}
		else if ("error".equals(fieldName))
		{
			instance.setError(jsonParser.getValueAsBoolean());
		}
		else if ("lead".equals(fieldName))
		{
			instance.setLead(jsonParser.getValueAsString());
		}
		else if ("photoAuthor".equals(fieldName))
		{
			instance.setPhotoAuthor(jsonParser.getValueAsString());
		}
		else if ("photoImageConfig".equals(fieldName))
		{
			// Unlike the list fields, this value gets no type check here. The ImageConfig mapper
			// decides what a non-object value becomes, and its result is stored as is.
			ImageConfig simpleType1;
			simpleType1 = PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER.parse(jsonParser);
			instance.setPhotoImageConfig(simpleType1);
		}
		else if ("photoStorySlides".equals(fieldName))
		{
			if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY)
			{
				java.util.ArrayList<PhotoStorySlide> collection1 = new java.util.ArrayList<PhotoStorySlide>();
				while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY)
				{
					PhotoStorySlide simpleType1;
					simpleType1 = PL_AGORA_PLOTEK_MODEL_PHOTOSTORYSLIDE__JSONOBJECTMAPPER.parse(jsonParser);
					collection1.add(simpleType1);
				}
				instance.setPhotoStorySlides(collection1);
			}
			else
			{
				instance.setPhotoStorySlides(null);
			}
		}
		else if ("photoTitle".equals(fieldName))
		{
			instance.setPhotoTitle(jsonParser.getValueAsString());
		}
		else if ("photoUrl".equals(fieldName))
		{
			instance.setPhotoUrl(jsonParser.getValueAsString());
		}
		else if ("photosCount".equals(fieldName))
		{
			// photosCount and readTime are kept as strings; a JSON number such as 12 becomes the
			// text "12" through getValueAsString.
			instance.setPhotosCount(jsonParser.getValueAsString());
		}
		else if ("readTime".equals(fieldName))
		{
			instance.setReadTime(jsonParser.getValueAsString());
		}
		else if ("relatedArticles".equals(fieldName))
		{
			if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY)
			{
				java.util.ArrayList<RelatedArticle> collection1 = new java.util.ArrayList<RelatedArticle>();
				while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY)
				{
					RelatedArticle simpleType1;
					simpleType1 = PL_AGORA_PLOTEK_MODEL_RELATEDARTICLE__JSONOBJECTMAPPER.parse(jsonParser);
					collection1.add(simpleType1);
				}
				instance.setRelatedArticles(collection1);
			}
			else
			{
				instance.setRelatedArticles(null);
			}
		}
		else if ("relatedPhotos".equals(fieldName))
		{
			if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY)
			{
				java.util.ArrayList<ArticleImage> collection1 = new java.util.ArrayList<ArticleImage>();
				while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY)
				{
					ArticleImage simpleType1;
					simpleType1 = PL_AGORA_PLOTEK_MODEL_ARTICLEIMAGE__JSONOBJECTMAPPER.parse(jsonParser);
					collection1.add(simpleType1);
				}
				instance.setRelatedPhotos(collection1);
			}
			else
			{
				instance.setRelatedPhotos(null);
			}
		}
		else if ("relatedVideos".equals(fieldName))
		{
			if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY)
			{
				java.util.ArrayList<ArticleVideo> collection1 = new java.util.ArrayList<ArticleVideo>();
				while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY)
				{
					ArticleVideo simpleType1;
					simpleType1 = PL_AGORA_PLOTEK_MODEL_ARTICLEVIDEO__JSONOBJECTMAPPER.parse(jsonParser);
					collection1.add(simpleType1);
				}
				instance.setRelatedVideos(collection1);
			}
			else
			{
				instance.setRelatedVideos(null);
			}
		}
		else if ("sectionId".equals(fieldName))
		{
			instance.setSectionId(jsonParser.getValueAsString());
		}
		else if ("title".equals(fieldName))
		{
			instance.setTitle(jsonParser.getValueAsString());
		}
		else if ("url".equals(fieldName))
		{
			instance.setUrl(jsonParser.getValueAsString());
		}
		else if ("videoSeriesUrl".equals(fieldName))
		{
			instance.setVideoSeriesUrl(jsonParser.getValueAsString());
		}
		else if ("videoUrl".equals(fieldName))
		{
			instance.setVideoUrl(jsonParser.getValueAsString());
		}
		else if ("xx".equals(fieldName))
		{
			// This is the last key checked. A name that matches none of the branches falls through
			// without effect.
			instance.setXx(jsonParser.getValueAsString());
		}
	}

	/**
	 * writeStartAndEnd lets a caller that has already opened an object leave out the outer braces.
	 * Nested values below are always written with true, so each one gets its own braces.
	 */
	@Override
	public void serialize(final Article object, final JsonGenerator jsonGenerator, final boolean writeStartAndEnd)
			throws IOException
	{
		if (writeStartAndEnd)
		{
			jsonGenerator.writeStartObject();
		}
		// Primitive fields have no null state and are written every time. An article parsed
		// without an articleType key therefore comes back out with "articleType":0.
		jsonGenerator.writeNumberField("articleType", object.getArticleType());
		// String fields are left out when null rather than written as JSON null. parse then leaves
		// them null, so such fields round trip unchanged.
		if (object.getAuthor() != null)
		{
			jsonGenerator.writeStringField("author", object.getAuthor());
		}
		if (object.getCategory() != null)
		{
			jsonGenerator.writeStringField("category", object.getCategory());
		}
		if (object.getCategoryColor() != null)
		{
			jsonGenerator.writeStringField("categoryColor", object.getCategoryColor());
		}
		if (object.getCategoryLogoUrl() != null)
		{
			jsonGenerator.writeStringField("categoryLogoUrl", object.getCategoryLogoUrl());
		}
		if (object.getCategorySource() != null)
		{
			jsonGenerator.writeStringField("categorySource", object.getCategorySource());
		}
		// The list is read once into a local, so the null check and the loop see the same
		// reference.
		java.util.List<Comment> lslocalComments = object.getComments();
		if (lslocalComments != null)
		{
			jsonGenerator.writeFieldName("comments");
			jsonGenerator.writeStartArray();
			for (Comment element : lslocalComments)
			{
				// Null elements are dropped from the output, so a three-item list with one null is
				// written as a two-element array and parses back shorter.
				if (element != null)
				{
					PL_AGORA_PLOTEK_MODEL_COMMENT__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}
		// Counts and the comments flag are written even when zero or false, matching how parse
		// reads them into primitives.
		jsonGenerator.writeNumberField("commentsCount", object.getCommentsCount());
		jsonGenerator.writeNumberField("commentsCountRoots", object.getCommentsCountRoots());
		jsonGenerator.writeBooleanField("commentsEnabled", object.isCommentsEnabled());
		if (object.getCommentsUrl() != null)
		{
			jsonGenerator.writeStringField("commentsUrl", object.getCommentsUrl());
		}
		java.util.List<Item> lslocalContent = object.getContent();
		if (lslocalContent != null)
		{
			jsonGenerator.writeFieldName("content");
			jsonGenerator.writeStartArray();
			for (Item element : lslocalContent)
			{
				if (element != null)
				{
					PL_AGORA_PLOTEK_MODEL_ITEM__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}
		if (object.getContentHtml() != null)
		{
			jsonGenerator.writeStringField("contentHtml", object.getContentHtml());
		}
		jsonGenerator.writeNumberField("date", object.getDate());
		jsonGenerator.writeBooleanField("error", object.isError());
		if (object.getLead() != null)
		{
			jsonGenerator.writeStringField("lead", object.getLead());
		}
		if (object.getPhotoAuthor() != null)
		{
			jsonGenerator.writeStringField("photoAuthor", object.getPhotoAuthor());
		}
		// The field name has to be written before delegating, because the nested mapper writes
		// only the object itself.
		if (object.getPhotoImageConfig() != null)
		{
			jsonGenerator.writeFieldName("photoImageConfig");
			PL_AGORA_PLOTEK_MODEL_IMAGECONFIG__JSONOBJECTMAPPER.serialize(object.getPhotoImageConfig(), jsonGenerator, true);
		}
		java.util.List<PhotoStorySlide> lslocalPhotoStorySlides = object.getPhotoStorySlides();
		if (lslocalPhotoStorySlides != null)
		{
			jsonGenerator.writeFieldName("photoStorySlides");
			jsonGenerator.writeStartArray();
			for (PhotoStorySlide element : lslocalPhotoStorySlides)
			{
				if (element != null)
				{
					PL_AGORA_PLOTEK_MODEL_PHOTOSTORYSLIDE__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}
		if (object.getPhotoTitle() != null)
		{
			jsonGenerator.writeStringField("photoTitle", object.getPhotoTitle());
		}
		if (object.getPhotoUrl() != null)
		{
			jsonGenerator.writeStringField("photoUrl", object.getPhotoUrl());
		}
		if (object.getPhotosCount() != null)
		{
			jsonGenerator.writeStringField("photosCount", object.getPhotosCount());
		}
		if (object.getReadTime() != null)
		{
			jsonGenerator.writeStringField("readTime", object.getReadTime());
		}
		java.util.List<RelatedArticle> lslocalRelatedArticles = object.getRelatedArticles();
		if (lslocalRelatedArticles != null)
		{
			jsonGenerator.writeFieldName("relatedArticles");
			jsonGenerator.writeStartArray();
			for (RelatedArticle element : lslocalRelatedArticles)
			{
				if (element != null)
				{
					PL_AGORA_PLOTEK_MODEL_RELATEDARTICLE__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}
		java.util.List<ArticleImage> lslocalRelatedPhotos = object.getRelatedPhotos();
		if (lslocalRelatedPhotos != null)
		{
			jsonGenerator.writeFieldName("relatedPhotos");
			jsonGenerator.writeStartArray();
			for (ArticleImage element : lslocalRelatedPhotos)
			{
				if (element != null)
				{
					PL_AGORA_PLOTEK_MODEL_ARTICLEIMAGE__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}
		java.util.List<ArticleVideo> lslocalRelatedVideos = object.getRelatedVideos();
		if (lslocalRelatedVideos != null)
		{
			jsonGenerator.writeFieldName("relatedVideos");
			jsonGenerator.writeStartArray();
			for (ArticleVideo element : lslocalRelatedVideos)
			{
				if (element != null)
				{
					PL_AGORA_PLOTEK_MODEL_ARTICLEVIDEO__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}
		if (object.getSectionId() != null)
		{
			jsonGenerator.writeStringField("sectionId", object.getSectionId());
		}
		if (object.getTitle() != null)
		{
			jsonGenerator.writeStringField("title", object.getTitle());
		}
		if (object.getUrl() != null)
		{
			jsonGenerator.writeStringField("url", object.getUrl());
		}
		if (object.getVideoSeriesUrl() != null)
		{
			jsonGenerator.writeStringField("videoSeriesUrl", object.getVideoSeriesUrl());
		}
		if (object.getVideoUrl() != null)
		{
			jsonGenerator.writeStringField("videoUrl", object.getVideoUrl());
		}
		if (object.getXx() != null)
		{
			jsonGenerator.writeStringField("xx", object.getXx());
		}
		// The object is closed only if this call opened it, which keeps the braces balanced.
		if (writeStartAndEnd)
		{
			jsonGenerator.writeEndObject();
		}
	}
}
