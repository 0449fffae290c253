/*
 * Packs a CommentsPage into an Android Parcel and back, passing each Comment to
 * Comment$$Parcelable along with the same IdentityCollection. The record order is
 * commentsCountRoots, list size, the comments, then commentsCount, and read must follow it
 * exactly.
 */
package pl.evdedex.plotek.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

import creator.ParcelableCreator;

public class CommentsPage$$Parcelable implements Parcelable, ParcelWrapper<CommentsPage> {

	private CommentsPage commentsPage$$0;

	public CommentsPage$$Parcelable(CommentsPage commentsPage$$0) {
		this.commentsPage$$0 = commentsPage$$0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0 , int flags) {
		write( commentsPage$$0, parcel$$0, flags, new IdentityCollection() );
	}

	public static void write(CommentsPage o, android.os.Parcel parcel, int flags, IdentityCollection context$$0) {
		int identity = context$$0.getKey( o );
		if ( identity != -1 ) {
			parcel.writeInt( identity );
		} else {
			parcel.writeInt( context$$0.put( o ) );
			parcel.writeInt( o.commentsCountRoots );
			// The size slot doubles as a null flag: a null list writes -1 and no elements, an
			// empty list writes 0, and a list of three writes 3 followed by three comment records.
			if ( o.comments == null ) {
				parcel.writeInt( -1 );

			} else {
				parcel.writeInt( o.comments.size() );
				for ( Comment comment : o.comments ) {
					Comment$$Parcelable.write( comment, parcel, flags, context$$0 );
				}

			}
			parcel.writeInt( o.commentsCount );
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public CommentsPage getParcel() {
		return commentsPage$$0;
	}

	public final static Creator<CommentsPage$$Parcelable> CREATOR = new ParcelableCreator(19);

	@SuppressWarnings("unused")
	public static CommentsPage read(Parcel parcel$$0, IdentityCollection context$$0) {
		int identity$$0 = parcel$$0.readInt();
		if ( context$$0.containsKey( identity$$0 ) ) {
			if ( context$$0.isReserved( identity$$0 ) ) {
				throw new ParcelerRuntimeException( "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using " +
						"@ParcelConstructor or @ParcelFactory." );
			}
			return (CommentsPage) context$$0.get( identity$$0 );
		}
		CommentsPage commentsPage$$1 = new CommentsPage();
		// The page is registered under a reserved key before the comments are read, and is put
		// under the parcel's key only after commentsCount, the last field.
		int identity$$1 = context$$0.reserve();
		context$$0.put( identity$$1, commentsPage$$1 );
		commentsPage$$1.commentsCountRoots = parcel$$0.readInt();
		int count$$2 = parcel$$0.readInt();
		ArrayList<Comment> comment$$2;
		// a negative count marks a null list
		if ( count$$2 < 0 ) {
			comment$$2 = null;
		} else {
			// count$$2 comes from the parcel, so the list is sized to it and exactly that many
			// comment records are read next.
			comment$$2 = new ArrayList<Comment>( count$$2 );
			for ( int index$$2 = 0; index$$2 < count$$2; index$$2++ ) {
				comment$$2.add(Comment$$Parcelable.read(parcel$$0, context$$0));
			}
		}

		commentsPage$$1.comments = comment$$2;
		commentsPage$$1.commentsCount = parcel$$0.readInt();
		context$$0.put( identity$$0, commentsPage$$1 );
		return commentsPage$$1;
	}
}
