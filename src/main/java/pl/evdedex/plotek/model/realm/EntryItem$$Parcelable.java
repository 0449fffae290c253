/*
 * Writes an EntryItem into an Android Parcel and rebuilds it from one, following the Parceler
 * wrapper contract. writeToParcel creates a fresh IdentityCollection and calls write. write
 * records each EntryItem once and emits only its identity number when it meets the same item
 * again. read reverses this: it reserves a slot before filling the fields and returns already-read
 * instances by identity. Nested Tip, QuizResult and ImageConfig values and the two lists share the
 * same parcel and identity map, so the field order in write and read must match exactly, since a
 * Parcel carries no field names.
 */
package pl.evdedex.plotek.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.evdedex.plotek.model.ImageConfig$$Parcelable;
import pl.evdedex.plotek.model.ModelParcelableCreator;
import pl.evdedex.plotek.model.quiz.QuizResult$$Parcelable;

public class EntryItem$$Parcelable implements Parcelable, ParcelWrapper<EntryItem>{

	/**
	 * Building a wrapper from a parcel is handed to ModelParcelableCreator, which receives this
	 * constant as given.
	 */
	public static final Parcelable.Creator<EntryItem$$Parcelable> CREATOR = new ModelParcelableCreator(27);
	private EntryItem entryItem;

	public EntryItem$$Parcelable(EntryItem entryItem) {
		this.entryItem = entryItem;
	}

	/**
	 * Returns the item for the next identity in the parcel. An identity that is already in the map
	 * returns the stored instance, so an item written twice comes back as one object.
	 */
	public static EntryItem read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A reserved identity marks an instance whose construction has not finished, so
			// reaching it again means a reference loop, and this exception rejects it.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (EntryItem) identityMap.get(identity);
		}
		// The new instance is put under a reserved slot before any field is read. When complete,
		// it is stored again under the identity taken from the parcel.
		int reservation = identityMap.reserve();
		EntryItem entryItem = new EntryItem();
		identityMap.put(reservation, entryItem);
		entryItem.setXx(parcel.readString());
		entryItem.setDate(parcel.readLong());
		entryItem.setPhotosCount(parcel.readString());
		// Booleans travel as ints: write stores 1 or 0, and any value other than 1 reads back as
		// false.
		entryItem.setCommentsEnabled(parcel.readInt() == 1);
		entryItem.setNoteEmbedType(parcel.readInt());
		entryItem.setMatchEntryNote(parcel.readString());
		entryItem.setSource(parcel.readString());
		entryItem.setCategoryFont(parcel.readString());
		entryItem.setFeedTypeId(parcel.readString());
		entryItem.setSpecialType(parcel.readInt());
		entryItem.setFiltered(parcel.readInt() == 1);
		entryItem.setArticleType(parcel.readInt());
		entryItem.setFeedId(parcel.readString());
		entryItem.setAdvertUniqueId(parcel.readInt());
		// Nested objects are read inline at this point in the stream, using the same identity map.
		// Their position must mirror the matching write call.
		entryItem.setTip(Tip$$Parcelable.read(parcel, identityMap));
		entryItem.setOrder(parcel.readInt());
		entryItem.setCategoryColor(parcel.readString());
		entryItem.setPhotoAuthor(parcel.readString());
		entryItem.setAuthor(parcel.readString());
		entryItem.setFromPush(parcel.readInt() == 1);
		entryItem.setQuizResult(QuizResult$$Parcelable.read(parcel, identityMap));
		entryItem.setOrderDate(parcel.readLong());
		entryItem.setMatchEntryPhoto(parcel.readString());
		entryItem.setReadTime(parcel.readString());
		entryItem.setTitle(parcel.readString());
		entryItem.setCategorySource(parcel.readString());
		entryItem.setPhotoUrl(parcel.readString());
		entryItem.setMatchEntryXx(parcel.readString());
		entryItem.setVideoUrl(parcel.readString());
		entryItem.setCategoryBackground(parcel.readString());
		entryItem.setPhotoTitle(parcel.readString());
		entryItem.setCategoryLogoUrl(parcel.readString());
		entryItem.setAdhocCustomIcon(parcel.readString());
		entryItem.setMatchEntryBody(parcel.readString());
		entryItem.setSavedAsBookmark(parcel.readInt() == 1);
		entryItem.setAdhocType(parcel.readString());
		entryItem.setAdhocOverlayDisabled(parcel.readInt() == 1);
		entryItem.setPhotoImageConfig(ImageConfig$$Parcelable.read(parcel, identityMap));
		entryItem.setSectionId(parcel.readString());
		entryItem.setLabel(parcel.readString());
		entryItem.setAdvertType(parcel.readInt());
		entryItem.setLead(parcel.readString());
		entryItem.setUrl(parcel.readString());
		entryItem.setMatchInProgress(parcel.readInt() == 1);
		// The lists are rebuilt by new converter instances and cast to RealmList. The converter
		// sets the element format and how a null list is encoded.
		entryItem.setSummaryItems((RealmList) new SummaryItemParcelConverter().fromParcel(parcel));
		entryItem.setRelatedPhotos((RealmList) new ArticleImageParcelConverter().fromParcel(parcel));
		entryItem.setCommentsCount(parcel.readString());
		entryItem.setPk(parcel.readString());
		entryItem.setSlidesCount(parcel.readString());
		entryItem.setCategory(parcel.readString());
		entryItem.setCategoryId(parcel.readString());
		// This is the lookup key that a later repeated reference to this item will carry.
		identityMap.put(identity, entryItem);
		return entryItem;
	}

	/**
	 * getKey returns -1 for an item not yet seen in this write. A repeated item writes only its
	 * identity, which matches the early return in read.
	 */
	public static void write(EntryItem entryItem, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(entryItem);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(entryItem));
			// Each write below pairs with one call in read, in the same order. Adding, removing or
			// moving a field on only one side shifts every later value, for example making an int
			// be read where a string was written.
			parcel.writeString(entryItem.getXx());
			parcel.writeLong(entryItem.getDate());
			parcel.writeString(entryItem.getPhotosCount());
			parcel.writeInt(entryItem.isCommentsEnabled() ? 1 : 0);
			parcel.writeInt(entryItem.getNoteEmbedType());
			parcel.writeString(entryItem.getMatchEntryNote());
			parcel.writeString(entryItem.getSource());
			parcel.writeString(entryItem.getCategoryFont());
			parcel.writeString(entryItem.getFeedTypeId());
			parcel.writeInt(entryItem.getSpecialType());
			parcel.writeInt(entryItem.isFiltered() ? 1 : 0);
			parcel.writeInt(entryItem.getArticleType());
			parcel.writeString(entryItem.getFeedId());
			parcel.writeInt(entryItem.getAdvertUniqueId());
			Tip$$Parcelable.write(entryItem.getTip(), parcel, flags, identityMap);
			parcel.writeInt(entryItem.getOrder());
			parcel.writeString(entryItem.getCategoryColor());
			parcel.writeString(entryItem.getPhotoAuthor());
			parcel.writeString(entryItem.getAuthor());
			parcel.writeInt(entryItem.isFromPush() ? 1 : 0);
			QuizResult$$Parcelable.write(entryItem.getQuizResult(), parcel, flags, identityMap);
			parcel.writeLong(entryItem.getOrderDate());
			parcel.writeString(entryItem.getMatchEntryPhoto());
			parcel.writeString(entryItem.getReadTime());
			parcel.writeString(entryItem.getTitle());
			parcel.writeString(entryItem.getCategorySource());
			parcel.writeString(entryItem.getPhotoUrl());
			parcel.writeString(entryItem.getMatchEntryXx());
			parcel.writeString(entryItem.getVideoUrl());
			parcel.writeString(entryItem.getCategoryBackground());
			parcel.writeString(entryItem.getPhotoTitle());
			parcel.writeString(entryItem.getCategoryLogoUrl());
			parcel.writeString(entryItem.getAdhocCustomIcon());
			parcel.writeString(entryItem.getMatchEntryBody());
			parcel.writeInt(entryItem.isSavedAsBookmark() ? 1 : 0);
			parcel.writeString(entryItem.getAdhocType());
			parcel.writeInt(entryItem.isAdhocOverlayDisabled() ? 1 : 0);
			ImageConfig$$Parcelable.write(entryItem.getPhotoImageConfig(), parcel, flags, identityMap);
			parcel.writeString(entryItem.getSectionId());
			parcel.writeString(entryItem.getLabel());
			parcel.writeInt(entryItem.getAdvertType());
			parcel.writeString(entryItem.getLead());
			parcel.writeString(entryItem.getUrl());
			parcel.writeInt(entryItem.isMatchInProgress() ? 1 : 0);
			new SummaryItemParcelConverter().writeCollection(entryItem.getSummaryItems(), parcel);
			new ArticleImageParcelConverter().writeCollection(entryItem.getRelatedPhotos(), parcel);
			parcel.writeString(entryItem.getCommentsCount());
			parcel.writeString(entryItem.getPk());
			parcel.writeString(entryItem.getSlidesCount());
			parcel.writeString(entryItem.getCategory());
			parcel.writeString(entryItem.getCategoryId());
		}
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Each top-level write starts with an empty identity map, so shared instances are tracked
		// only within a single parcel operation.
		write(entryItem, parcel, flags, new IdentityCollection());
	}

	@Override
	public EntryItem getParcel() {
		return entryItem;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}
}
