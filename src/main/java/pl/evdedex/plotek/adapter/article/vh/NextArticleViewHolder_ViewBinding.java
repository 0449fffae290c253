/*
 * Fills NextArticleViewHolder's four views from the source view by id. The title container field
 * is a plain View, so findRequiredView only checks that it exists; the other three lookups also
 * check their class. unbind is empty.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.evdedex.plotek.view.ui.layout.AnimatedArrowsLayout;

public class NextArticleViewHolder_ViewBinding implements Unbinder
{
  @Override
  @CallSuper
  public void unbind()
  {
  }

  public NextArticleViewHolder_ViewBinding(NextArticleViewHolder target, View source)
  {
    target.title = Utils.findRequiredViewAsType(source, 2131296792, "field 'title'", TextView.class);
    target.photo = Utils.findRequiredViewAsType(source, 2131296791, "field 'photo'", SimpleDraweeView.class);
    target.nextArticleTitleContainer = Utils.findRequiredView(source, 2131296793, "field 'nextArticleTitleContainer'");
    target.arrowLeft = Utils.findRequiredViewAsType(source, 2131296344, "field 'arrowLeft'", AnimatedArrowsLayout.class);
  }
}
