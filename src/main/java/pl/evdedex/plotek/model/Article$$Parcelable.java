/*
 * Flattens an Article into an Android Parcel and rebuilds it, for use with the Parceler library.
 * writeToParcel starts a fresh IdentityCollection and calls write, which emits an identity token
 * followed by every field in a fixed order. read consumes that token and those fields in exactly
 * the same order. Nested lists and the image config are handed to the matching element classes,
 * which share the same IdentityCollection. Because the collection is shared, an object reached
 * twice is written in full once and afterwards only as its token, and read hands back the same
 * instance for each repeat.
 */
package pl.evdedex.plotek.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import creator.ParcelableCreator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Article$$Parcelable implements android.os.Parcelable, ParcelWrapper<Article>
{
	/**
	 * The creator Android uses to rebuild this wrapper from a Parcel; building it is left to
	 * ParcelableCreator.
	 */
	public static final Parcelable.Creator<Article$$Parcelable> CREATOR = new ParcelableCreator(11);

	private Article article$$0;

	public Article$$Parcelable(final Article article$$2)
	{
		article$$0 = article$$2;
	}

	@Override
	public void writeToParcel(final Parcel parcel$$2, final int flags)
	{
		// Each top-level write gets its own IdentityCollection, so tokens mean something only
		// within one parcel and reading must start from an empty collection as well.
		write(article$$0, parcel$$2, flags, new IdentityCollection());
	}

	public static Article read(final Parcel parcel$$1, final IdentityCollection context$$3)
	{
		Article article$$3;
		// The first int of every article record is the identity token from write, never a field
		// value.
		int token$$4 = parcel$$1.readInt();
		if (context$$3.containsKey(token$$4))
		{
			// A token that is known but still only reserved stops reading with
			// ParcelerRuntimeException.
			if (context$$3.isReserved(token$$4))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization "
						+ "cannot continue.  This error is most likely due to using @ParcelConstructor or "
						+ "@ParcelFactory.");
			}
			// An article that was already built is returned as the same object, so shared
			// references survive the round trip.
			article$$3 = (Article) context$$3.get(token$$4);
		}
		else
		{
			// The new article is registered under a freshly reserved id before any field is read.
			// It is registered again under the read token at the end, once all fields are set.
			int id$$3 = context$$3.reserve();
			article$$3 = new Article();
			context$$3.put(id$$3, article$$3);
			// Fields must be read in exactly the order write emits them. Changing the order or
			// adding a field on one side only shifts every later read onto the wrong bytes.
			article$$3.xx = parcel$$1.readString();
			article$$3.date = parcel$$1.readLong();
			article$$3.photosCount = parcel$$1.readString();
			// Booleans travel as ints, and only 1 reads back as true.
			article$$3.commentsEnabled = parcel$$1.readInt() == 1;
			article$$3.readTime = parcel$$1.readString();
			article$$3.title = parcel$$1.readString();
			article$$3.contentHtml = parcel$$1.readString();
			article$$3.error = parcel$$1.readInt() == 1;
			// A count of -1 marks a null list and 0 an empty one. For example, a count of 2 is
			// followed by two element records, each read by the element class with the shared
			// collection.
			int int$$ = parcel$$1.readInt();
			ArrayList<Item> list$$ = null;
			if (int$$ >= 0)
			{
				list$$ = new ArrayList<Item>(int$$);
				for (int i$$ = 0; i$$ < int$$; i$$++)
				{
					list$$.add(Item$$Parcelable.read(parcel$$1, context$$3));
				}
			}
			article$$3.content = list$$;
			article$$3.categorySource = parcel$$1.readString();
			article$$3.photoUrl = parcel$$1.readString();
			article$$3.commentsCountRoots = parcel$$1.readInt();
			article$$3.videoSeriesUrl = parcel$$1.readString();
			article$$3.videoUrl = parcel$$1.readString();
			article$$3.articleType = parcel$$1.readInt();
			article$$3.photoTitle = parcel$$1.readString();
			article$$3.categoryLogoUrl = parcel$$1.readString();
			int int$$1 = parcel$$1.readInt();
			ArrayList<ArticleVideo> list$$1 = null;
			if (int$$1 >= 0)
			{
				list$$1 = new ArrayList<ArticleVideo>(int$$1);
				for (int i$$1 = 0; i$$1 < int$$1; i$$1++)
				{
					list$$1.add(ArticleVideo$$Parcelable.read(parcel$$1, context$$3));
				}
			}
			article$$3.relatedVideos = list$$1;
			int int$$2 = parcel$$1.readInt();
			ArrayList<PhotoStorySlide> list$$2 = null;
			if (int$$2 >= 0)
			{
				list$$2 = new ArrayList<PhotoStorySlide>(int$$2);
				for (int i$$2 = 0; i$$2 < int$$2; i$$2++)
				{
					list$$2.add(PhotoStorySlide$$Parcelable.read(parcel$$1, context$$3));
				}
			}
			article$$3.photoStorySlides = list$$2;
			article$$3.categoryColor = parcel$$1.readString();
			article$$3.photoAuthor = parcel$$1.readString();
			int int$$3 = parcel$$1.readInt();
			ArrayList<Comment> list$$3 = null;
			if (int$$3 >= 0)
			{
				list$$3 = new ArrayList<Comment>(int$$3);
				for (int i$$3 = 0; i$$3 < int$$3; i$$3++)
				{
					list$$3.add(Comment$$Parcelable.read(parcel$$1, context$$3));
				}
			}
			article$$3.comments = list$$3;
			article$$3.author = parcel$$1.readString();
			// The image config is one nested record read through the same collection, with no
			// count before it.
			article$$3.photoImageConfig = ImageConfig$$Parcelable.read(parcel$$1, context$$3);
			article$$3.sectionId = parcel$$1.readString();
			article$$3.lead = parcel$$1.readString();
			article$$3.url = parcel$$1.readString();
			article$$3.commentsUrl = parcel$$1.readString();
			int int$$4 = parcel$$1.readInt();
			ArrayList<ArticleImage> list$$4 = null;
			if (int$$4 >= 0)
			{
				list$$4 = new ArrayList<ArticleImage>(int$$4);
				for (int i$$4 = 0; i$$4 < int$$4; i$$4++)
				{
					list$$4.add(ArticleImage$$Parcelable.read(parcel$$1, context$$3));
				}
			}
			article$$3.relatedPhotos = list$$4;
			int int$$5 = parcel$$1.readInt();
			ArrayList<RelatedArticle> list$$5 = null;
			if (int$$5 >= 0)
			{
				list$$5 = new ArrayList<RelatedArticle>(int$$5);
				for (int i$$5 = 0; i$$5 < int$$5; i$$5++)
				{
					list$$5.add(RelatedArticle$$Parcelable.read(parcel$$1, context$$3));
				}
			}
			article$$3.relatedArticles = list$$5;
			article$$3.commentsCount = parcel$$1.readInt();
			article$$3.category = parcel$$1.readString();
			context$$3.put(token$$4, article$$3);
		}
		return article$$3;
	}

	/**
	 * Returns 0 to declare that the contents hold no file descriptors.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	public static void write(final Article article$$4, final Parcel parcel$$3, final int flags$$1,
			final IdentityCollection context$$39)
	{
		// getKey returns -1 for an article not yet written to this parcel. For one already
		// written, only its token is emitted and its fields are not repeated, which also stops a
		// reference cycle from recursing forever.
		int token$$40 = context$$39.getKey(article$$4);
		if (token$$40 != -1)
		{
			parcel$$3.writeInt(token$$40);
			return;
		}
		// put registers the article and returns its new token. The token goes first so read can
		// tell a new record from a back-reference.
		parcel$$3.writeInt(context$$39.put(article$$4));
		parcel$$3.writeString(article$$4.xx);
		parcel$$3.writeLong(article$$4.date);
		parcel$$3.writeString(article$$4.photosCount);
		parcel$$3.writeInt(article$$4.commentsEnabled ? 1 : 0);
		parcel$$3.writeString(article$$4.readTime);
		parcel$$3.writeString(article$$4.title);
		parcel$$3.writeString(article$$4.contentHtml);
		parcel$$3.writeInt(article$$4.error ? 1 : 0);
		// Each list is written as its size followed by every element, or as -1 when null. These
		// are the counts read checks against 0.
		if (article$$4.content == null)
		{
			parcel$$3.writeInt(-1);
		}
		else
		{
			parcel$$3.writeInt(article$$4.content.size());
			for (Item item$$ : article$$4.content)
			{
				Item$$Parcelable.write(item$$, parcel$$3, flags$$1, context$$39);
			}
		}
		parcel$$3.writeString(article$$4.categorySource);
		parcel$$3.writeString(article$$4.photoUrl);
		parcel$$3.writeInt(article$$4.commentsCountRoots);
		parcel$$3.writeString(article$$4.videoSeriesUrl);
		parcel$$3.writeString(article$$4.videoUrl);
		parcel$$3.writeInt(article$$4.articleType);
		parcel$$3.writeString(article$$4.photoTitle);
		parcel$$3.writeString(article$$4.categoryLogoUrl);
		if (article$$4.relatedVideos == null)
		{
			parcel$$3.writeInt(-1);
		}
		else
		{
			parcel$$3.writeInt(article$$4.relatedVideos.size());
			for (ArticleVideo articleVideo$$ : article$$4.relatedVideos)
			{
				ArticleVideo$$Parcelable.write(articleVideo$$, parcel$$3, flags$$1, context$$39);
			}
		}
		if (article$$4.photoStorySlides == null)
		{
			parcel$$3.writeInt(-1);
		}
		else
		{
			parcel$$3.writeInt(article$$4.photoStorySlides.size());
			for (PhotoStorySlide photoStorySlide$$ : article$$4.photoStorySlides)
			{
				PhotoStorySlide$$Parcelable.write(photoStorySlide$$, parcel$$3, flags$$1, context$$39);
			}
		}
		parcel$$3.writeString(article$$4.categoryColor);
		parcel$$3.writeString(article$$4.photoAuthor);
		if (article$$4.comments == null)
		{
			parcel$$3.writeInt(-1);
		}
		else
		{
			parcel$$3.writeInt(article$$4.comments.size());
			for (Comment comment$$ : article$$4.comments)
			{
				Comment$$Parcelable.write(comment$$, parcel$$3, flags$$1, context$$39);
			}
		}
		parcel$$3.writeString(article$$4.author);
		// Written with no count or null marker of its own; ImageConfig$$Parcelable.write takes the
		// value as is.
		ImageConfig$$Parcelable.write(article$$4.photoImageConfig, parcel$$3, flags$$1, context$$39);
		parcel$$3.writeString(article$$4.sectionId);
		parcel$$3.writeString(article$$4.lead);
		parcel$$3.writeString(article$$4.url);
		parcel$$3.writeString(article$$4.commentsUrl);
		if (article$$4.relatedPhotos == null)
		{
			parcel$$3.writeInt(-1);
		}
		else
		{
			parcel$$3.writeInt(article$$4.relatedPhotos.size());
			for (ArticleImage articleImage$$ : article$$4.relatedPhotos)
			{
				ArticleImage$$Parcelable.write(articleImage$$, parcel$$3, flags$$1, context$$39);
			}
		}
		if (article$$4.relatedArticles == null)
		{
			parcel$$3.writeInt(-1);
		}
		else
		{
			parcel$$3.writeInt(article$$4.relatedArticles.size());
			for (RelatedArticle relatedArticle$$ : article$$4.relatedArticles)
			{
				RelatedArticle$$Parcelable.write(relatedArticle$$, parcel$$3, flags$$1, context$$39);
			}
		}
		parcel$$3.writeInt(article$$4.commentsCount);
		parcel$$3.writeString(article$$4.category);
	}

	/**
	 * Returns the article given to the constructor, the same reference and not a copy.
	 */
	@Override
	public Article getParcel()
	{
		return article$$0;
	}
}
