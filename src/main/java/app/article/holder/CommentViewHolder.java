/*
 * Holds the views of one comment row: avatar, author name, relative date, message, an optional
 * photo with its background and play icon, and like and comment counts. The constructor only looks
 * the views up by id. Nothing is bound here, so callers fill the public fields themselves.
 */
package app.article.holder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import pl.evdedex.plotek.R;

public final class CommentViewHolder extends RecyclerView.ViewHolder {

    public final View v;
    public final Context context;

    public final SimpleDraweeView avatar;
    public final TextView authorName;
    public final RelativeTimeTextView date;
    public final TextView message;
    public final FrameLayout photoBackground;
    public final SimpleDraweeView photo;
    public final ImageView playIcon;
    public final TextView likes;
    public final TextView comments;

    /**
     * Public view-type constant with the value 0.
     */
    public static final int VIEW_TYPE = 0;

    public CommentViewHolder(View itemView, Context context) {
        super(itemView);

        this.v = itemView;
        // The context comes from the caller rather than from itemView.getContext().
        this.context = context;

        this.avatar = itemView.findViewById(R.id.avatar);
        this.authorName = itemView.findViewById(R.id.author_name);
        this.date = itemView.findViewById(R.id.date);
        this.message = itemView.findViewById(R.id.message);
        this.photoBackground = itemView.findViewById(R.id.photo_background);
        this.photo = itemView.findViewById(R.id.photo);
        this.playIcon = itemView.findViewById(R.id.play_icon);
        this.likes = itemView.findViewById(R.id.likes);
        this.comments = itemView.findViewById(R.id.comments);
    }
}
