/*
 * Binds the splash screen's progress bar, logo container and skip image to fields of a
 * SplashActivity, and routes taps on the skip image to its onSkipClick through a debouncing click
 * listener. The constructor does every lookup against the source view at once. unbind undoes this
 * by clearing the fields and detaching the listener; a second call throws, because the target is
 * already null.
 */
package pl.evdedex.plotek;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.mopub.mobileads.base.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  public View skipLabelView;

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.logoContainer = Utils.findRequiredView(source, 2131296718, "field 'logoContainer'");
    view = Utils.findRequiredView(source, 2131296958, "field 'skipLabel' and method 'onSkipClick'");
    target.skipLabel = Utils.castView(view, 2131296958, "field 'skipLabel'", ImageView.class);
    // The view is kept here as well so that unbind can still detach its listener after the
    // activity's field has been cleared.
    skipLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSkipClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.logoContainer = null;
    target.skipLabel = null;

    skipLabelView.setOnClickListener(null);
    skipLabelView = null;
  }
}
