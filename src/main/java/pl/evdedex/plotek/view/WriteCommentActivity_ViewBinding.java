/*
 * Binds ten WriteCommentActivity fields from views under source and routes clicks on the
 * add-comment view to the activity's onAddCommentButtonClicked. unbind first sets every field to
 * null. It then detaches the click listener through a separately kept reference, because the
 * activity's own field is already null by that point. The constructor must have finished before
 * unbind runs, and unbind may run only once.
 */
package pl.evdedex.plotek.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.intentsoftware.addapptr.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WriteCommentActivity_ViewBinding implements Unbinder {
  public WriteCommentActivity target;

  /**
   * Reference to the add-comment view, kept only so unbind can remove its listener.
   */
  public View view2131296327;

  public WriteCommentActivity_ViewBinding(final WriteCommentActivity target, View source) {
    this.target = target;

    View view;
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, 2131296904, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userInput = Utils.findRequiredViewAsType(source, 2131297105, "field 'userInput'", EditText.class);
    target.commentInput = Utils.findRequiredViewAsType(source, 2131296451, "field 'commentInput'", EditText.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, 2131296688, "field 'commentLayout'", TextInputLayout.class);
    target.counterField = Utils.findRequiredViewAsType(source, 2131296473, "field 'counterField'", TextView.class);
    target.userHint = Utils.findRequiredViewAsType(source, 2131297106, "field 'userHint'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, 2131296942, "field 'progressBar'", ProgressBar.class);
    // The description names both the field and the click method, so the error raised for a missing
    // view reports both uses.
    view = Utils.findRequiredView(source, 2131296327, "field 'addCommentButton' and method 'onAddCommentButtonClicked'");
    target.addCommentButton = Utils.castView(view, 2131296327, "field 'addCommentButton'", TextView.class);
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The tapped view is not passed on, because the activity method takes no arguments.
        target.onAddCommentButtonClicked();
      }
    });
    // overlay is fetched as a plain View with no type check, so a view of any class under this id
    // is accepted.
    target.overlay = Utils.findRequiredView(source, 2131296814, "field 'overlay'");
  }

  @Override
  public void unbind() {
    WriteCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.toolbar = null;
    target.userInput = null;
    target.commentInput = null;
    target.commentLayout = null;
    target.counterField = null;
    target.userHint = null;
    target.progressBar = null;
    target.addCommentButton = null;
    target.overlay = null;

    view2131296327.setOnClickListener(null);
    view2131296327 = null;
  }
}
