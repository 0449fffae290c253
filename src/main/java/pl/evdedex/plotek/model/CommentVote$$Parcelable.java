/*
 * Lets a CommentVote be carried in an Android Parcel. write and read are static so other wrappers
 * can embed a vote in their own parcel with a shared IdentityCollection. Both keep one field
 * order, count, rank, id, entryId, because a parcel holds values by position, so a change to one
 * side must be made to the other.
 */
package pl.evdedex.plotek.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

import creator.ParcelableCreator;

public class CommentVote$$Parcelable implements Parcelable, ParcelWrapper<CommentVote> {

	private CommentVote commentVote$$0;

	public CommentVote$$Parcelable(CommentVote commentVote$$0) {
		this.commentVote$$0 = commentVote$$0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0 , int flags) {
		write( commentVote$$0, parcel$$0, flags, new IdentityCollection() );
	}

	public static void write(CommentVote o, android.os.Parcel parcel, int flags, IdentityCollection context$$0) {
		// An object already written in this context is stored as just its key; otherwise the new
		// key is followed by the four fields.
		int identity = context$$0.getKey( o );
		if ( identity != -1 ) {
			parcel.writeInt( identity );
		} else {
			parcel.writeInt( context$$0.put( o ) );
			parcel.writeInt( o.count );
			parcel.writeInt( o.rank );
			parcel.writeString( o.id );
			parcel.writeString( o.entryId );
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public CommentVote getParcel() {
		return commentVote$$0;
	}

	public final static Creator<CommentVote$$Parcelable> CREATOR = new ParcelableCreator(17);

	@SuppressWarnings("unused")
	public static CommentVote read(Parcel parcel$$0, IdentityCollection context$$0) {
		int identity$$0 = parcel$$0.readInt();
		// A key seen before returns the instance built earlier, so shared references stay shared;
		// a key that is still only reserved makes read throw instead.
		if ( context$$0.containsKey( identity$$0 ) ) {
			if ( context$$0.isReserved( identity$$0 ) ) {
				throw new ParcelerRuntimeException( "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using " +
						"@ParcelConstructor or @ParcelFactory." );
			}
			return (CommentVote) context$$0.get( identity$$0 );
		}
		CommentVote commentVote$$1 = new CommentVote();
		int identity$$1 = context$$0.reserve();
		context$$0.put( identity$$1, commentVote$$1 );
		commentVote$$1.count = parcel$$0.readInt();
		commentVote$$1.rank = parcel$$0.readInt();
		commentVote$$1.id = parcel$$0.readString();
		commentVote$$1.entryId = parcel$$0.readString();
		context$$0.put( identity$$0, commentVote$$1 );
		return commentVote$$1;
	}
}
