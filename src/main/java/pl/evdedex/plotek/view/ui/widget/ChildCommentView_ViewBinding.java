/*
 * Fills ChildCommentView's nine fields from views under source. ButterKnife.bind(this, this) in
 * that view's constructor creates this binding by class name, with the row serving as both target
 * and source. unbind sets the same nine fields to null and can run only once.
 */
package pl.evdedex.plotek.view.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.intentsoftware.addapptr.R;

import butterknife.internal.Utils;

public class ChildCommentView_ViewBinding implements Unbinder {
  public ChildCommentView target;

  public ChildCommentView_ViewBinding(ChildCommentView target, View source) {
    this.target = target;

    // The layout must already be inflated when this runs. Every lookup throws on a missing id or
    // on a view of another class, which would abort the ChildCommentView constructor.
    target.user = Utils.findRequiredViewAsType(source, 2131297103, "field 'user'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.commentView = Utils.findRequiredViewAsType(source, 2131296445, "field 'commentView'", TextView.class);
    target.likeContainer = Utils.findRequiredViewAsType(source, 2131296692, "field 'likeContainer'", LinearLayout.class);
    target.dislikeContainer = Utils.findRequiredViewAsType(source, 2131296499, "field 'dislikeContainer'", LinearLayout.class);
    target.answerContainer = Utils.findRequiredViewAsType(source, 2131296339, "field 'answerContainer'", LinearLayout.class);
    target.likeCount = Utils.findRequiredViewAsType(source, 2131296693, "field 'likeCount'", TextView.class);
    target.dislikeCount = Utils.findRequiredViewAsType(source, 2131296500, "field 'dislikeCount'", TextView.class);
    target.childContainer = Utils.findRequiredViewAsType(source, 2131296450, "field 'childContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChildCommentView target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of acting on a
    // stale reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user = null;
    target.date = null;
    target.commentView = null;
    target.likeContainer = null;
    target.dislikeContainer = null;
    target.answerContainer = null;
    target.likeCount = null;
    target.dislikeCount = null;
    target.childContainer = null;
  }
}
