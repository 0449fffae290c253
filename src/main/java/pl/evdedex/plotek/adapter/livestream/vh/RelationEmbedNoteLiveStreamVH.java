/*
 * Holds an embedded note row of a relation stream: title, status icon, time, embed title and icon,
 * a fade-in animation and an ArticleViewHelper. It sets no view content itself, and its only
 * action is onClick, which opens the note's article.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import app.shared.core.presenter.ArticleViewHelper;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.EntryItem;

public class RelationEmbedNoteLiveStreamVH extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.relation_state_icon)
    public ImageView mRelationStatusIcon;

    @BindView(R.id.time)
    public TextView time;

    @BindView(R.id.embedTitle)
    public TextView embedTitle;

    @BindView(R.id.embedIcon)
    public SimpleDraweeView embedIcon;

    public ArticleViewHelper embedPresenter;
    public Animation fadeInAnimation;
    public View itemView;

    public RelationEmbedNoteLiveStreamVH(Activity activity, View itemView, String screenName) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        // Uses the two-argument helper constructor; this holder injects no services.
        embedPresenter = new ArticleViewHelper(itemView, screenName);
        // Loaded once from an animation resource; nothing here starts it.
        fadeInAnimation = AnimationUtils.loadAnimation(activity, 2130771984);
    }

    /**
     * A tap on the row: opens the note's article, as the compact embedded note row's onClick
     * does. stateIcon is not read.
     */
    public void onClick(final EntryItem item, View stateIcon) {
        // The second argument is null rather than a screen or section name.
        embedPresenter.openArticle(item, null);
    }
}
