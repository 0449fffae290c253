/*
 * Binds the product photo container of ProductPhotoViewHolder by id. ButterKnife.bind in the
 * holder's constructor creates this class.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.ui.layout.PhotoInfoLayout;

public class ProductPhotoViewHolder_ViewBinding implements Unbinder {
  @Override
  public void unbind() {

  }

  public ProductPhotoViewHolder_ViewBinding(ProductPhotoViewHolder viewHolder, View view) {
    // Throws if the id is absent or the view is not a PhotoInfoLayout.
    viewHolder.container = Utils.findRequiredViewAsType(view, R.id.product_photo_container, "field 'container'", PhotoInfoLayout.class);
  }
}
