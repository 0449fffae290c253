/*
 * Caches every view of an embedded social post row, looked up once in the constructor so that
 * binding code can fill them directly. The views are the author avatar, name and relative date,
 * the message, a photo area with a play icon, and a link preview with photo, name, description and
 * caption. The row also has counters for likes, comments and shares.
 */
package app.article.holder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import pl.evdedex.plotek.R;

public final class FacebookPostViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_FACEBOOK = 0;
    /**
     * Kept as passed in by the caller, so it need not be the item view's own context.
     */
    public final Context context;
    /**
     * Redeclaring itemView hides ViewHolder's field of the same name; both hold the same view.
     */
    public final View itemView;
    public final SimpleDraweeView avatar;
    public final TextView authorName;
    /**
     * This view from the ago library shows the post time relative to now.
     */
    public final RelativeTimeTextView date;
    public final TextView message;
    public final FrameLayout photoBackground;
    public final SimpleDraweeView photo;
    public final ImageView playIcon;
    public final LinearLayout facebookLinkContainer;
    public final FrameLayout linkPhotoBackground;
    public final SimpleDraweeView linkPhoto;
    public final TextView linkName;
    public final TextView linkDescription;
    public final TextView linkCaption;
    public final TextView likes;
    public final TextView comments;
    public final TextView shares;

    public FacebookPostViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;

        avatar = (SimpleDraweeView) itemView.findViewById(R.id.avatar);
        authorName = (TextView) itemView.findViewById(R.id.author_name);
        date = (RelativeTimeTextView) itemView.findViewById(R.id.date);
        message = (TextView) itemView.findViewById(R.id.message);
        photoBackground = (FrameLayout) itemView.findViewById(R.id.photo_background);
        photo = (SimpleDraweeView) itemView.findViewById(R.id.photo);
        playIcon = (ImageView) itemView.findViewById(R.id.play_icon);
        facebookLinkContainer = (LinearLayout) itemView.findViewById(R.id.facebook_link_container);
        linkPhotoBackground = (FrameLayout) itemView.findViewById(R.id.link_photo_background);
        linkPhoto = (SimpleDraweeView) itemView.findViewById(R.id.link_photo);
        linkName = (TextView) itemView.findViewById(R.id.link_name);
        linkDescription = (TextView) itemView.findViewById(R.id.link_description);
        linkCaption = (TextView) itemView.findViewById(R.id.link_caption);
        likes = (TextView) itemView.findViewById(R.id.likes);
        comments = (TextView) itemView.findViewById(R.id.comments);
        shares = (TextView) itemView.findViewById(R.id.shares);
    }
}
