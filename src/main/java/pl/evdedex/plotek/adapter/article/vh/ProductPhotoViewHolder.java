/*
 * Holds a single product photo container for an article row and keeps the context it was given.
 * Injection runs after the views are bound.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import f.o.a.a.e.h.AppHelper;

import o.a.b.k.a.AppComponent;
import o.a.b.n.ArticleActions;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.ui.layout.PhotoInfoLayout;

public class ProductPhotoViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.product_photo_container)
  public PhotoInfoLayout container;

  public Context context;
  /**
   * Not assigned in this class, so it stays null unless set from outside.
   */
  public ArticleActions adapterRef;

  public ProductPhotoViewHolder(View itemView, Context context) {
    super(itemView);
    // Binding comes first, so container is already filled when inject is called.
    ButterKnife.bind(this, itemView);
    this.context = context;

    AppComponent appComponent = (AppComponent) AppHelper.getComponent();
    appComponent.productPhotoInjector.inject(this);
  }
}
