/*
 * Finds the paragraph TextView in the source view by id and stores it on ParagraphViewHolder. The
 * lookup throws if that view is missing or not a TextView, and unbind is empty.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ParagraphViewHolder_ViewBinding implements Unbinder
{
  @Override
  @CallSuper
  public void unbind()
  {
  }

  public ParagraphViewHolder_ViewBinding(ParagraphViewHolder target, View source)
  {
    target.paragraph = Utils.findRequiredViewAsType(source, 2131296816, "field 'paragraph'", TextView.class);
  }
}
