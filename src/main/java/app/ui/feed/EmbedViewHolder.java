/*
 * Caches the views of one embed row in a RecyclerView and builds the helpers that row needs. The
 * constructor only looks views up and binds no data, so filling the views is left to whoever holds
 * this holder.
 */
package app.ui.feed;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gemius.sdk.R;

import app.core2.ArticleActions;

public final class EmbedViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;
    public final TextView titleView;
    public final ImageView relationStatusIcon;
    public final TextView timeView;
    public final SimpleDraweeView embedIcon;
    public final ArticleActions helper;
    public final Animation blinkAnimation;

    public EmbedViewHolder(Activity activity, View view, String listType) {
        super(view);
        this.rootView = view;
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.relationStatusIcon = (ImageView) view.findViewById(pl.evdedex.plotek.R.id.relation_status_icon);
        this.timeView = (TextView) view.findViewById(R.id.time);
        TextView embedTitle = (TextView) view.findViewById(pl.evdedex.plotek.R.id.embed_title);
        this.embedIcon = (SimpleDraweeView) view.findViewById(pl.evdedex.plotek.R.id.embed_icon);
        // ArticleActions gets only the view and list type here, unlike the holders that also pass
        // it the repository and page-view tracker.
        this.helper = new ArticleActions(view, listType);
        // AnimationUtils.loadAnimation returns a new Animation on each call, so each holder owns
        // its own blink animation instance.
        this.blinkAnimation = AnimationUtils.loadAnimation(activity, pl.evdedex.plotek.R.anim.anim_blink);
    }
}
