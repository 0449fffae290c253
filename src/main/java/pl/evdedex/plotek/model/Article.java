/*
 * Holds the data of one article: text fields, counters, flags, a date value, an image config, and
 * lists of comments, content items, story slides, related articles, photos and videos. The JSON
 * mapper reads and writes the article through its getters and setters, while the Parcel wrapper
 * reads and writes the public fields directly. A field therefore travels only through a path that
 * maps it. Getters and setters only store and return references; nothing is validated or copied.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class Article
{
	public int getArticleType()
	{
		return articleType;
	}

	public String getAuthor()
	{
		return author;
	}

	public String getCategory()
	{
		return category;
	}

	public String getCategoryColor()
	{
		return categoryColor;
	}

	public String getCategoryLogoUrl()
	{
		return categoryLogoUrl;
	}

	public String getCategorySource()
	{
		return categorySource;
	}

	/**
	 * Returns the live list, so changes the caller makes show up in the article and in its later
	 * serialization.
	 */
	public ArrayList<Comment> getComments()
	{
		return comments;
	}

	public int getCommentsCount()
	{
		return commentsCount;
	}

	public int getCommentsCountRoots()
	{
		return commentsCountRoots;
	}

	public String getCommentsUrl()
	{
		return commentsUrl;
	}

	/**
	 * Declared as List, while comments is an ArrayList; either way, the JSON mapper stores an
	 * ArrayList.
	 */
	public List<Item> getContent()
	{
		return content;
	}

	public String getContentHtml()
	{
		return contentHtml;
	}

	public long getDate()
	{
		return date;
	}

	public String getLead()
	{
		return lead;
	}

	public String getPhotoAuthor()
	{
		return photoAuthor;
	}

	public ImageConfig getPhotoImageConfig()
	{
		return photoImageConfig;
	}

	public ArrayList<PhotoStorySlide> getPhotoStorySlides()
	{
		return photoStorySlides;
	}

	public String getPhotoTitle()
	{
		return photoTitle;
	}

	public String getPhotoUrl()
	{
		return photoUrl;
	}

	public String getPhotosCount()
	{
		return photosCount;
	}

	public String getReadTime()
	{
		return readTime;
	}

	public List<RelatedArticle> getRelatedArticles()
	{
		return relatedArticles;
	}

	public ArrayList<ArticleImage> getRelatedPhotos()
	{
		return relatedPhotos;
	}

	public List<ArticleVideo> getRelatedVideos()
	{
		return relatedVideos;
	}

	public String getSectionId()
	{
		return sectionId;
	}

	public String getTitle()
	{
		return title;
	}

	public String getUrl()
	{
		return url;
	}

	public String getVideoSeriesUrl()
	{
		return videoSeriesUrl;
	}

	public String getVideoUrl()
	{
		return videoUrl;
	}

	public boolean isCommentsEnabled()
	{
		return commentsEnabled;
	}

	public boolean isError()
	{
		return error;
	}

	public void setArticleType(final int articleType)
	{
		this.articleType = articleType;
	}

	public void setAuthor(final String author)
	{
		this.author = author;
	}

	public void setCategory(final String category)
	{
		this.category = category;
	}

	public void setCategoryColor(final String categoryColor)
	{
		this.categoryColor = categoryColor;
	}

	public void setCategoryLogoUrl(final String categoryLogoUrl)
	{
		this.categoryLogoUrl = categoryLogoUrl;
	}

	public void setCategorySource(final String categorySource)
	{
		this.categorySource = categorySource;
	}

	public void setComments(final ArrayList<Comment> comments)
	{
		this.comments = comments;
	}

	public void setCommentsCount(final int commentsCount)
	{
		this.commentsCount = commentsCount;
	}

	public void setCommentsCountRoots(final int commentsCountRoots)
	{
		this.commentsCountRoots = commentsCountRoots;
	}

	public void setCommentsEnabled(final boolean commentsEnabled)
	{
		this.commentsEnabled = commentsEnabled;
	}

	public void setCommentsUrl(final String commentsUrl)
	{
		this.commentsUrl = commentsUrl;
	}

	public void setContent(final List<Item> content)
	{
		this.content = content;
	}

	public void setContentHtml(final String contentHtml)
	{
		this.contentHtml = contentHtml;
	}

	public void setDate(final long date)
	{
		this.date = date;
	}

	public void setError(final boolean error)
	{
		this.error = error;
	}

	public void setLead(final String lead)
	{
		this.lead = lead;
	}

	public void setPhotoAuthor(final String photoAuthor)
	{
		this.photoAuthor = photoAuthor;
	}

	public void setPhotoImageConfig(final ImageConfig photoImageConfig)
	{
		this.photoImageConfig = photoImageConfig;
	}

	public void setPhotoStorySlides(final ArrayList<PhotoStorySlide> photoStorySlides)
	{
		this.photoStorySlides = photoStorySlides;
	}

	public void setPhotoTitle(final String photoTitle)
	{
		this.photoTitle = photoTitle;
	}

	public void setPhotoUrl(final String photoUrl)
	{
		this.photoUrl = photoUrl;
	}

	public void setPhotosCount(final String photosCount)
	{
		this.photosCount = photosCount;
	}

	public void setReadTime(final String readTime)
	{
		this.readTime = readTime;
	}

	public void setRelatedArticles(final List<RelatedArticle> relatedArticles)
	{
		this.relatedArticles = relatedArticles;
	}

	public void setRelatedPhotos(final ArrayList<ArticleImage> relatedPhotos)
	{
		this.relatedPhotos = relatedPhotos;
	}

	public void setRelatedVideos(final List<ArticleVideo> relatedVideos)
	{
		this.relatedVideos = relatedVideos;
	}

	public void setSectionId(final String sectionId)
	{
		this.sectionId = sectionId;
	}

	public void setTitle(final String title)
	{
		this.title = title;
	}

	public void setUrl(final String url)
	{
		this.url = url;
	}

	public void setVideoSeriesUrl(final String videoSeriesUrl)
	{
		this.videoSeriesUrl = videoSeriesUrl;
	}

	public void setVideoUrl(final String videoUrl)
	{
		this.videoUrl = videoUrl;
	}

	public String getXx()
	{
		return xx;
	}

	public void setXx(final String xx)
	{
		this.xx = xx;
	}

	/**
	 * The public fields are the single store behind both the accessors and the Parcel wrapper.
	 * Primitive fields stay 0 or false when JSON leaves them out.
	 */
	@JsonField
	public int articleType;

	@JsonField
	public String author;

	@JsonField
	public String category;

	@JsonField
	public String categoryColor;

	@JsonField
	public String categoryLogoUrl;

	@JsonField
	public String categorySource;

	/**
	 * A null list here is left out of JSON output and written as count -1 to a Parcel; both read
	 * paths turn that back into null.
	 */
	@JsonField
	public ArrayList<Comment> comments;

	@JsonField
	public int commentsCount;

	@JsonField
	public int commentsCountRoots;

	@JsonField
	public boolean commentsEnabled;

	@JsonField
	public String commentsUrl;

	@JsonField
	public List<Item> content;

	@JsonField
	public String contentHtml;

	/**
	 * Kept as a long on every path: getValueAsLong, writeNumberField, writeLong and readLong.
	 */
	@JsonField
	public long date;

	/**
	 * Set from the JSON key error like any other field; nothing in this class acts on it.
	 */
	@JsonField
	public boolean error;

	@JsonField
	public String lead;

	@JsonField
	public String photoAuthor;

	/**
	 * May be null. The JSON writer then leaves the key out, and the Parcel writer passes the null
	 * to ImageConfig$$Parcelable.
	 */
	@JsonField
	public ImageConfig photoImageConfig;

	@JsonField
	public ArrayList<PhotoStorySlide> photoStorySlides;

	@JsonField
	public String photoTitle;

	@JsonField
	public String photoUrl;

	/**
	 * Held as text rather than a number, so a JSON number arrives in its string form.
	 */
	@JsonField
	public String photosCount;

	@JsonField
	public String readTime;

	@JsonField
	public List<RelatedArticle> relatedArticles;

	@JsonField
	public ArrayList<ArticleImage> relatedPhotos;

	@JsonField
	public List<ArticleVideo> relatedVideos;

	@JsonField
	public String sectionId;

	@JsonField
	public String title;

	@JsonField
	public String url;

	@JsonField
	public String videoSeriesUrl;

	@JsonField
	public String videoUrl;

	/**
	 * Mapped under the JSON key xx, and written first among the fields in the Parcel format.
	 */
	@JsonField
	public String xx;
}
