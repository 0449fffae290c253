/*
 * Assigns the nine views of InstagramViewHolder from the source view by resource id. Each lookup
 * uses findRequiredViewAsType, which throws when the id is absent from the layout or the view is
 * not of the requested class, naming the field in its message. The date id resolves through the
 * imported R class and the message id through another library's R class; the rest are integer
 * literals. unbind is empty.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.intentsoftware.addapptr.R;

public class InstagramViewHolder_ViewBinding implements Unbinder
{
  @Override
  @CallSuper
  public void unbind()
  {

  }

  /**
   * The fields are filled in a different order from their declaration, which makes no difference
   * because each lookup is independent.
   */
  public InstagramViewHolder_ViewBinding(InstagramViewHolder target, View source)
  {
    target.avatar = Utils.findRequiredViewAsType(source, 2131296358, "field 'avatar'", SimpleDraweeView.class);
    target.author = Utils.findRequiredViewAsType(source, 2131296355, "field 'author'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", RelativeTimeTextView.class);
    target.message = Utils.findRequiredViewAsType(source, com.mopub.mobileads.base.R.id.message, "field 'message'", TextView.class);
    target.photoBackground = Utils.findRequiredViewAsType(source, 2131296828, "field 'photoBackground'", FrameLayout.class);
    target.photo = Utils.findRequiredViewAsType(source, 2131296826, "field 'photo'", SimpleDraweeView.class);
    target.playIcon = Utils.findRequiredViewAsType(source, 2131296849, "field 'playIcon'", ImageView.class);
    target.likes = Utils.findRequiredViewAsType(source, 2131296695, "field 'likes'", TextView.class);
    target.comments = Utils.findRequiredViewAsType(source, 2131296452, "field 'comments'", TextView.class);
  }
}
