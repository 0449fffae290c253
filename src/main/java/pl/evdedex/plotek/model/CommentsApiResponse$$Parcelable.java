/*
 * Lets a CommentsApiResponse travel through an Android Parcel. writeToParcel starts a fresh
 * IdentityCollection and calls the static write, which read undoes. The two must handle the six
 * strings in one order, externalAccessToken, sendCode, sendMessage, postDate, sessionId, postId,
 * since a parcel holds values by position, not by name.
 */
package pl.evdedex.plotek.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

import creator.ParcelableCreator;

public class CommentsApiResponse$$Parcelable implements Parcelable, ParcelWrapper<CommentsApiResponse> {

	private CommentsApiResponse commentsApiResponse$$0;

	public CommentsApiResponse$$Parcelable(CommentsApiResponse commentsApiResponse$$0) {
		this.commentsApiResponse$$0 = commentsApiResponse$$0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0 , int flags) {
		write( commentsApiResponse$$0, parcel$$0, flags, new IdentityCollection() );
	}

	public static void write(CommentsApiResponse o, android.os.Parcel parcel, int flags, IdentityCollection context$$0) {
		// getKey gives -1 for an object not yet written with this context; a repeat of the same
		// object is stored as its key alone.
		int identity = context$$0.getKey( o );
		if ( identity != -1 ) {
			parcel.writeInt( identity );
		} else {
			parcel.writeInt( context$$0.put( o ) );
			parcel.writeString( o.externalAccessToken );
			parcel.writeString( o.sendCode );
			parcel.writeString( o.sendMessage );
			parcel.writeString( o.postDate );
			parcel.writeString( o.sessionId );
			parcel.writeString( o.postId );
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public CommentsApiResponse getParcel() {
		return commentsApiResponse$$0;
	}

	public final static Creator<CommentsApiResponse$$Parcelable> CREATOR = new ParcelableCreator(18);

	@SuppressWarnings("unused")
	public static CommentsApiResponse read(Parcel parcel$$0, IdentityCollection context$$0) {
		int identity$$0 = parcel$$0.readInt();
		// A key seen before returns that earlier instance instead of reading fields, matching the
		// key-only record written for a repeat; a key that is only reserved throws.
		if ( context$$0.containsKey( identity$$0 ) ) {
			if ( context$$0.isReserved( identity$$0 ) ) {
				throw new ParcelerRuntimeException( "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using " +
						"@ParcelConstructor or @ParcelFactory." );
			}
			return (CommentsApiResponse) context$$0.get( identity$$0 );
		}
		CommentsApiResponse commentsApiResponse$$1 = new CommentsApiResponse();
		// The new object is put under a fresh reserved key before its fields are read, and only at
		// the end under the key from the parcel.
		int identity$$1 = context$$0.reserve();
		context$$0.put( identity$$1, commentsApiResponse$$1 );
		commentsApiResponse$$1.externalAccessToken = parcel$$0.readString();
		commentsApiResponse$$1.sendCode = parcel$$0.readString();
		commentsApiResponse$$1.sendMessage = parcel$$0.readString();
		commentsApiResponse$$1.postDate = parcel$$0.readString();
		commentsApiResponse$$1.sessionId = parcel$$0.readString();
		commentsApiResponse$$1.postId = parcel$$0.readString();
		context$$0.put( identity$$0, commentsApiResponse$$1 );
		return commentsApiResponse$$1;
	}
}
