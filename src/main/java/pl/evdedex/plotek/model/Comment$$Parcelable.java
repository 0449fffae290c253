/*
 * Wraps a Comment for Android Parcel transport, writing sixteen values in a fixed order and
 * rebuilding a Comment from them in the same order. Replies are written by calling write again for
 * each child, so a whole reply tree is flattened depth first into one parcel. The relatedArticle
 * goes through RelatedArticle's writer and reader. One IdentityCollection spans each top-level
 * write or read, so a Comment reached twice is written in full once and afterwards only by its
 * identity number. Unlike JSON, the parcel keeps articleId, sectionId, voteValue, type and
 * expanded.
 */
package pl.evdedex.plotek.model;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelableCreator;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Comment$$Parcelable implements Parcelable, ParcelWrapper<Comment> {
    private Comment comment;
    public static final Parcelable.Creator<Comment$$Parcelable> CREATOR = new ParcelableCreator(15);

    public Comment$$Parcelable(Comment comment) {
        this.comment = comment;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(comment, parcel, flags, new IdentityCollection());
    }

    public static void write(Comment comment, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(comment);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(comment);
            parcel.writeInt(identity);
            parcel.writeString(comment.getXx());
            parcel.writeString(comment.getDate());
            parcel.writeInt(comment.getVotesRank());
            parcel.writeString(comment.getParentXx());
            parcel.writeInt(comment.getVotesCount());
            parcel.writeInt(comment.getVoteValue());
            parcel.writeString(comment.getArticleId());
            parcel.writeString(comment.getSectionId());
            parcel.writeInt(comment.getType());
            parcel.writeString(comment.getContent());
            parcel.writeInt(comment.isExpanded() ? 1 : 0);
            // A null list is written as size -1 so that read can tell it apart from an empty list,
            // which is written as 0 with no entries. For replies [a, b], the parcel holds 2, then
            // a's full record, then b's.
            if (comment.getReplies() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(comment.getReplies().size());
                // Each reply's record, including its own replies, sits between the size and
                // relatedArticle, so read must recurse at exactly this point.
                for (Comment reply : comment.getReplies()) {
                    write(reply, parcel, flags, identityMap);
                }
            }
            RelatedArticle$$Parcelable.write(comment.getRelatedArticle(), parcel, flags, identityMap);
            parcel.writeString(comment.getUser());
            parcel.writeString(comment.getTimeToken());
            parcel.writeInt(comment.getChildCounter());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Comment getParcel() {
        return comment;
    }

    public static Comment read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity belongs to a comment that is still being built, so reading stops
            // with an exception rather than returning it unfinished.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Comment) identityMap.get(identity);
        }
        Comment comment = new Comment();
        // The comment is registered under a reserved key before any field or reply is read.
        int key = identityMap.reserve();
        identityMap.put(key, comment);
        comment.setXx(parcel.readString());
        comment.setDate(parcel.readString());
        comment.setVotesRank(parcel.readInt());
        comment.setParentXx(parcel.readString());
        comment.setVotesCount(parcel.readInt());
        comment.setVoteValue(parcel.readInt());
        comment.setArticleId(parcel.readString());
        comment.setSectionId(parcel.readString());
        comment.setType(parcel.readInt());
        comment.setContent(parcel.readString());
        comment.setExpanded(parcel.readInt() == 1);
        int size = parcel.readInt();
        List<Comment> list;
        // Any negative size is taken as null, which matches the -1 written for a null list.
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<Comment>(size);
            for (int i = 0; i < size; i++) {
                list.add(read(parcel, identityMap));
            }
        }
        comment.setReplies(list);
        comment.setRelatedArticle(RelatedArticle$$Parcelable.read(parcel, identityMap));
        comment.setUser(parcel.readString());
        comment.setTimeToken(parcel.readString());
        comment.setChildCounter(parcel.readInt());
        // Only now is the comment stored under its written identity, after the whole subtree
        // beneath it has been read.
        identityMap.put(identity, comment);
        return comment;
    }
}
