/*
 * Holds the views of a feed row showing a relation status icon, a photo, a title and a more
 * button. It also keeps a blink animation loaded from the activity and an ArticleActions handler
 * bound to the row and the key passed in. EmbedClickListener reaches that handler through the
 * public menuHandler field.
 */
package ui;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.App;
import app.core2.ArticleActions;

import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

import pl.evdedex.plotek.R;

/**
 * DEFAULT_STATE and VIEW_TYPE are both 0.
 */
public final class BlinkingViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_STATE = 0;
    public static final int VIEW_TYPE = 0;

    public final Animation blinkAnimation;
    public final ImageView relationIcon;
    public final SimpleDraweeView photoView;
    public final TextView titleView;
    public final ArticleActions menuHandler;
    public final View itemView;
    public final Activity activity;
    public final ImageView moreView;
    public final EventBus dataSource;

    public BlinkingViewHolder(Activity activity, View itemView, String str) {
        super(itemView);
        this.dataSource = App.getComponent().eventBusProvider.get();
        this.relationIcon = itemView.findViewById(R.id.relation_status);
        this.photoView = itemView.findViewById(R.id.photo);
        // The title id resolves through the Gemius SDK R class and the others through the app's R;
        // findViewById returns null when the row has no view with that id.
        this.titleView = itemView.findViewById(com.gemius.sdk.R.id.title);
        this.moreView = itemView.findViewById(R.id.more);
        this.itemView = itemView;
        this.activity = activity;
        // loadAnimation returns a new Animation on each call, so each holder has its own instance
        // to start and stop.
        this.blinkAnimation =
                AnimationUtils.loadAnimation(activity, R.anim.anim_blink);
        this.menuHandler = new ArticleActions(itemView, str);
    }
}
