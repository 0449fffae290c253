/*
 * Fills HeaderViewHolder's nine view fields from a source view by resource id; ButterKnife.bind
 * runs this lookup for that holder. Each lookup uses findRequiredViewAsType, which fails when the
 * id is absent or the view has another class. unbind holds no state and does nothing.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

public class HeaderViewHolder_ViewBinding implements Unbinder
{
  @Override
  @CallSuper
  public void unbind()
  {
  }

  /**
   * Each target field is assigned in place, so all of the holder's view fields are set once this
   * constructor returns.
   */
  public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source)
  {
    // The string argument names the field in the error raised when the view is missing or of the
    // wrong type; the title id comes from the R class imported from the butterknife package.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, com.intentsoftware.addapptr.R.id.date, "field 'date'", RelativeTimeTextView.class);
    target.readTime = Utils.findRequiredViewAsType(source, 2131296873, "field 'readTime'", TextView.class);
    target.commentsCount = Utils.findRequiredViewAsType(source, 2131296454, "field 'commentsCount'", TextView.class);
    target.photosCount = Utils.findRequiredViewAsType(source, 2131296842, "field 'photosCount'", TextView.class);
    target.photoIcon = Utils.findRequiredViewAsType(source, 2131296827, "field 'photoIcon'", ImageView.class);
    target.commentsIcon = Utils.findRequiredViewAsType(source, 2131296448, "field 'commentsIcon'", ImageView.class);
    target.readTimeIcon = Utils.findRequiredViewAsType(source, 2131296872, "field 'readTimeIcon'", ImageView.class);
    target.categoryLogo = Utils.findRequiredViewAsType(source, 2131296407, "field 'categoryLogo'", SimpleDraweeView.class);
  }
}
