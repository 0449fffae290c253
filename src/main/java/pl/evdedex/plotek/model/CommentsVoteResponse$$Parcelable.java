/*
 * Carries a CommentsVoteResponse across an Android Parcel, writing reason, externalAccessToken,
 * the vote list and status in that order and reading them back in the same order. Each vote goes
 * through CommentVote$$Parcelable's static methods with this call's IdentityCollection, so one
 * CommentVote object appearing twice in the list is stored once and comes back as a single shared
 * instance.
 */
package pl.evdedex.plotek.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

import creator.ParcelableCreator;

public class CommentsVoteResponse$$Parcelable implements Parcelable, ParcelWrapper<CommentsVoteResponse> {

	private CommentsVoteResponse commentsVoteResponse$$0;

	public CommentsVoteResponse$$Parcelable(CommentsVoteResponse commentsVoteResponse$$0) {
		this.commentsVoteResponse$$0 = commentsVoteResponse$$0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0 , int flags) {
		write( commentsVoteResponse$$0, parcel$$0, flags, new IdentityCollection() );
	}

	public static void write(CommentsVoteResponse o, android.os.Parcel parcel, int flags, IdentityCollection context$$0) {
		int identity = context$$0.getKey( o );
		// Only the key is written for an object this context has already seen, so repeated
		// references are not copied.
		if ( identity != -1 ) {
			parcel.writeInt( identity );
		} else {
			parcel.writeInt( context$$0.put( o ) );
			parcel.writeInt( o.reason );
			parcel.writeString( o.externalAccessToken );
			// -1 marks a null list, distinct from 0 for an empty one; with two votes the parcel
			// holds 2 and then the two vote records.
			if ( o.votes == null ) {
				parcel.writeInt( -1 );

			} else {
				parcel.writeInt( o.votes.size() );
				for ( CommentVote commentVote : o.votes ) {
					CommentVote$$Parcelable.write( commentVote, parcel, flags, context$$0 );
				}

			}
			parcel.writeInt( o.status );
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public CommentsVoteResponse getParcel() {
		return commentsVoteResponse$$0;
	}

	public final static Creator<CommentsVoteResponse$$Parcelable> CREATOR = new ParcelableCreator(20);

	@SuppressWarnings("unused")
	public static CommentsVoteResponse read(Parcel parcel$$0, IdentityCollection context$$0) {
		int identity$$0 = parcel$$0.readInt();
		// A repeat key hands back the earlier instance; a key that is still only reserved raises
		// ParcelerRuntimeException instead.
		if ( context$$0.containsKey( identity$$0 ) ) {
			if ( context$$0.isReserved( identity$$0 ) ) {
				throw new ParcelerRuntimeException( "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using " +
						"@ParcelConstructor or @ParcelFactory." );
			}
			return (CommentsVoteResponse) context$$0.get( identity$$0 );
		}
		CommentsVoteResponse commentsVoteResponse$$1 = new CommentsVoteResponse();
		int identity$$1 = context$$0.reserve();
		context$$0.put( identity$$1, commentsVoteResponse$$1 );
		commentsVoteResponse$$1.reason = parcel$$0.readInt();
		commentsVoteResponse$$1.externalAccessToken = parcel$$0.readString();
		int count$$2 = parcel$$0.readInt();
		ArrayList<CommentVote> commentVote$$2;
		// a negative count marks a null list
		if ( count$$2 < 0 ) {
			commentVote$$2 = null;
		} else {
			commentVote$$2 = new ArrayList<CommentVote>( count$$2 );
			for ( int index$$2 = 0; index$$2 < count$$2; index$$2++ ) {
				commentVote$$2.add(CommentVote$$Parcelable.read(parcel$$0, context$$0));
			}
		}

		commentsVoteResponse$$1.votes = commentVote$$2;
		// status is read after the whole list because write puts it last; reading it earlier would
		// shift every value that follows.
		commentsVoteResponse$$1.status = parcel$$0.readInt();
		context$$0.put( identity$$0, commentsVoteResponse$$1 );
		return commentsVoteResponse$$1;
	}
}
