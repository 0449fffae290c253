/*
 * Wraps a CommentReply for Android Parcel transport. It writes three strings in the order
 * articleId, userName, parentId and reads them back in that same order into a new CommentReply. An
 * IdentityCollection, fresh for each writeToParcel call, means a reply met twice is written in
 * full once and then only by its identity number. read returns the already-built instance for such
 * a number.
 */
package pl.evdedex.plotek.model;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelableCreator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CommentReply$$Parcelable implements Parcelable, ParcelWrapper<pl.evdedex.plotek.model.CommentReply> {
    private pl.evdedex.plotek.model.CommentReply commentReply;
    public static final Parcelable.Creator<CommentReply$$Parcelable> CREATOR = new ParcelableCreator(16);

    public CommentReply$$Parcelable(CommentReply commentReply) {
        this.commentReply = commentReply;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(commentReply, parcel, flags, new IdentityCollection());
    }

    public static void write(CommentReply reply, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(reply);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(reply);
            parcel.writeInt(identity);
            // This order differs from the constructor's (articleId, parentId, userName). Only the
            // order shared with read matters here.
            parcel.writeString(reply.getArticleId());
            parcel.writeString(reply.getUserName());
            parcel.writeString(reply.getParentId());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CommentReply getParcel() {
        return commentReply;
    }

    public static CommentReply read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CommentReply) identityMap.get(identity);
        }
        CommentReply reply = new CommentReply();
        // The reply is registered under a reserved key before its strings are read and under its
        // written identity afterwards.
        int key = identityMap.reserve();
        identityMap.put(key, reply);
        // articleId has no setter, so the public field is assigned directly.
        reply.articleId = parcel.readString();
        reply.setUserName(parcel.readString());
        reply.setParentId(parcel.readString());
        identityMap.put(identity, reply);
        return reply;
    }
}
