/*
 * Holds a note row of a relation stream with a title, lead, time, thumbnail and status icon, plus
 * a fade-in animation and an ArticleViewHelper. The constructor binds the views and then injects
 * articleHandler and imageUrlProvider. No view content is set here, and onClick opens the tapped
 * note's article.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import lib.tools.common.base.util.helpers.AppHelper;

import app.di.AppComponent;
import app.shared.core.data.ArticleActions;
import app.shared.core.data.ArticleHandler;
import app.shared.core.presenter.ArticleViewHelper;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.EntryItem;

public class RelationNoteLiveStreamVH extends RecyclerView.ViewHolder {
    @Inject public ArticleHandler articleHandler;
    @Inject public ArticleActions imageUrlProvider;
    @BindView(R.id.title) public TextView title;
    @BindView(R.id.articleLead) public TextView lead;
    @BindView(R.id.time) public TextView time;
    @BindView(R.id.simpleDraweeView) public SimpleDraweeView photoThumbnail;
    @BindView(R.id.relation_state_icon) public ImageView mRelationStatusIcon;
    public ArticleViewHelper presenter;
    public Animation fadeInAnimation;
    public Activity activity;
    public View itemView;

    public RelationNoteLiveStreamVH(Activity activity, View itemView, String screenName) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        ((AppComponent) AppHelper.getAppComponent()).relationNoteInjector.injectMembers(this);
        this.itemView = itemView;
        this.activity = activity;
        presenter = new ArticleViewHelper(itemView, screenName);
        // Uses the same animation resource as the other relation holders; it is loaded here, not
        // started.
        fadeInAnimation = AnimationUtils.loadAnimation(activity, 2130771984);
    }

    /**
     * A tap on the row: opens the note's article, as the compact note row's onClick does.
     * stateIcon is not read.
     */
    public void onClick(final EntryItem item, View stateIcon) {
        // Passes null as the second argument, not the screen name given to the constructor.
        presenter.openArticle(item, null);
    }
}
