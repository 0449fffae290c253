/*
 * Holds a relation note row with title, lead and time text. The constructor binds the views, gets
 * articleHandler from the app component's injector, stores the activity and builds an
 * ArticleViewHelper for the row and section. A tap opens the note through that helper.
 */
package pl.evdedex.plotek.adapter.livestream.compactvh;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.app.core.base.ui.util.AppHelper;

import javax.inject.Inject;

import app.di.AppComponent;
import mobile.news.app.service.ArticleHandler;
import mobile.news.app.helper.ArticleViewHelper;

import pl.evdedex.plotek.model.realm.EntryItem;

public class CompactRelationNoteLiveStreamVH extends RecyclerView.ViewHolder {

    public View itemView;

    @BindView(butterknife.R.id.title) public TextView title;
    @BindView(pl.evdedex.plotek.R.id.lead) public TextView lead;
    @BindView(butterknife.R.id.time) public TextView time;

    @Inject public ArticleHandler articleHandler;

    public Activity activity;
    public ArticleViewHelper articleViewHelper;

    public  CompactRelationNoteLiveStreamVH(Activity activity, View itemView, String section) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        ((AppComponent) AppHelper.getComponent()).compactRelationNoteLiveStreamVHInjector.inject(this);
        this.itemView = itemView;
        this.activity = activity;
        articleViewHelper = new ArticleViewHelper(itemView, section);
    }

    public void onClick(EntryItem e, View v) {
        // Opens the note with a null section rather than the section given to the helper's
        // constructor.
        articleViewHelper.open(e, null);
    }
}
