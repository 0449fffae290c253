/*
 * Fills the header icon, header label, count label and horizontal list fields of
 * RelatedArticlesViewHolder from the row view by id. It is created by ButterKnife.bind in that
 * holder's constructor.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.ui.widget.SnappingRecyclerView;

public class RelatedArticlesViewHolder_ViewBinding implements Unbinder {
  public RelatedArticlesViewHolder_ViewBinding(RelatedArticlesViewHolder viewHolder, View view) {
    viewHolder.headerIcon = Utils.findRequiredViewAsType(view, R.id.header_icon, "field 'headerIcon'", ImageView.class);
    viewHolder.headerLabel = Utils.findRequiredViewAsType(view, R.id.header_label, "field 'headerLabel'", TextView.class);
    viewHolder.count = Utils.findRequiredViewAsType(view, R.id.count, "field 'count'", TextView.class);
    // The list is looked up as a SnappingRecyclerView, so a plain RecyclerView with this id makes
    // the lookup throw.
    viewHolder.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", SnappingRecyclerView.class);
  }

  @Override
  public void unbind() {

  }
}
