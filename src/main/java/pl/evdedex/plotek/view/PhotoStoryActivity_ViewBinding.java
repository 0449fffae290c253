/*
 * Connects PhotoStoryActivity to its layout. The constructor looks up four views under source,
 * stores them in the activity's fields and attaches a click handler to the share view, and unbind
 * reverses all of this. unbind works once per binding: a second call finds target null and throws.
 */
package pl.evdedex.plotek.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.google.android.material.datepicker.u_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.intentsoftware.addapptr.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.evdedex.plotek.view.ui.widget.HackyViewPager;

public class PhotoStoryActivity_ViewBinding implements Unbinder {
  public PhotoStoryActivity target;

  /**
   * Holds the share view past binding so unbind can still remove its listener after the activity's
   * own field has been set to null.
   */
  public View view2131296551;

  public PhotoStoryActivity_ViewBinding(final PhotoStoryActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, 2131296845, "field 'viewPager'", HackyViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, 2131296846, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // Fetched as a plain View because the same view both fills shareButton and receives the click
    // listener, the one the activity sets itself (the share sheet).
    view = Utils.findRequiredView(source, 2131296551, "field 'shareButton'");
    target.shareButton = Utils.castView(view, 2131296551, "field 'shareButton'", FloatingActionButton.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Each click builds a new u_2 from the activity and the value 25 and hands it the tapped
        // view.
        new u_2(target, 25).onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoStoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.coordinatorLayout = null;
    target.shareButton = null;

    // Clearing the listener drops the anonymous class's reference to the captured target.
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
  }
}
