/*
 * Holds an embedded note row of a live stream relation, with an icon, a title and a time. Unlike
 * the injected holders, the constructor only binds the views and builds an ArticleViewHelper for
 * the row and section.
 */
package pl.evdedex.plotek.adapter.livestream.compactvh;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import mobile.news.app.helper.ArticleViewHelper;

import pl.evdedex.plotek.model.realm.EntryItem;

public class CompactRelationEmbedNoteLiveStreamVH extends RecyclerView.ViewHolder {

    public ArticleViewHelper articleViewHelper;

    public View itemView;

    @BindView(pl.evdedex.plotek.R.id.embed_icon)   public SimpleDraweeView embedIcon;
    @BindView(butterknife.R.id.title)   public TextView title;
    @BindView(butterknife.R.id.time)   public TextView time;

    public CompactRelationEmbedNoteLiveStreamVH(View itemView, String section) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        articleViewHelper = new ArticleViewHelper(itemView, section);
    }

    public void onClick(EntryItem e, View v) {
        // The section argument is passed as null here, not the section the helper was built with.
        articleViewHelper.open(e, null);
    }

}
