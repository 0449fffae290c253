/*
 * Binds the gallery screen's views onto the target activity and wires two debounced handlers. The
 * close button finishes the activity. The description handler switches between the collapsed and
 * expanded description by reusing the activity's showAnimation and hideAnimation objects. It sets
 * their durations and listeners, then starts hideAnimation on the expanded container when
 * expanded, or on the collapsed one otherwise. The listener classes from app.common.ui.screen
 * continue from there.
 */
package pl.evdedex.plotek.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ui.screen.HideDescriptionAnimationListener;
import app.common.ui.screen.HideOverlayAnimationListener;
import app.common.ui.screen.ShowDescriptionAnimationListener;
import app.common.ui.screen.ShowOverlayAnimationListener;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.evdedex.plotek.view.ui.widget.BounceBackViewPager;

public class GalleryActivity_ViewBinding implements Unbinder {

    public GalleryActivity target;
    public View closeButton;
    public View descriptionButton;

    public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
        this.target = target;

        View view;
        // This one view becomes the ImageView field close and also carries the close listener.
        view = Utils.findRequiredView(source, 2131296431, "field 'close' and method 'onCloseClick'");
        target.close = Utils.castView(view, 2131296431, "field 'close'", ImageView.class);
        closeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Close calls finish directly, with no analytics and no state checks.
                target.finish();
            }
        });
        target.pager = Utils.findRequiredViewAsType(source, 2131296832, "field 'pager'", BounceBackViewPager.class);
        target.title = Utils.findRequiredViewAsType(source, 2131296840, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, 2131296834, "field 'description'", TextView.class);
        target.titleExpanded = Utils.findRequiredViewAsType(source, 2131296839, "field 'titleExpanded'", TextView.class);
        target.descriptionExpanded = Utils.findRequiredViewAsType(source, 2131296837, "field 'descriptionExpanded'", TextView.class);
        target.descriptionContainer = Utils.findRequiredViewAsType(source, 2131296836, "field 'descriptionContainer'", LinearLayout.class);
        target.descriptionExpandedContainer = Utils.findRequiredViewAsType(source, 2131296838, "field 'descriptionExpandedContainer'", LinearLayout.class);
        target.descriptionScroll = Utils.findRequiredViewAsType(source, 2131296488, "field 'descriptionScroll'", ScrollView.class);
        target.infoContainer = Utils.findRequiredViewAsType(source, 2131296667, "field 'infoContainer'", RelativeLayout.class);
        target.thumbnailsList = Utils.findRequiredViewAsType(source, 2131296831, "field 'thumbnailsList'", RecyclerView.class);
        // overlay is bound as a plain View, so no type check is made.
        target.overlay = Utils.findRequiredView(source, 2131296814, "field 'overlay'");
        view = Utils.findRequiredView(source, 2131296835, "method 'onDescriptionClick'");
        descriptionButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                GalleryActivity activity = target;
                // Toggles between the short and the expanded description unless an animation is running
                if ((activity.hasLongTitle || activity.hasLongDescription || activity.isDescriptionExpanded) && !activity.isAnimating) {
                    if (activity.isDescriptionExpanded) {
                        // The overlay is hidden at the start of collapsing and shown at the start
                        // of expanding, before any animation runs.
                        activity.setViewVisible(activity.overlay, false);
                        // Both animation objects are shared with the expand branch, so their
                        // durations and listeners are reset on every click before starting;
                        // collapsing gives show 100 ms and hide 200 ms.
                        activity.showAnimation.setDuration(100L);
                        activity.showAnimation.setAnimationListener(new HideDescriptionAnimationListener(activity));
                        activity.hideAnimation.setDuration(200L);
                        activity.hideAnimation.setAnimationListener(new HideOverlayAnimationListener(activity));
                        activity.descriptionExpandedContainer.startAnimation(activity.hideAnimation);
                    } else {
                        activity.setViewVisible(activity.overlay, true);
                        // Expanding swaps the timings to show 200 ms and hide 100 ms, and the hide
                        // runs on the collapsed container.
                        activity.showAnimation.setDuration(200L);
                        activity.showAnimation.setAnimationListener(new ShowDescriptionAnimationListener(activity));
                        activity.hideAnimation.setDuration(100L);
                        activity.hideAnimation.setAnimationListener(new ShowOverlayAnimationListener(activity));
                        activity.descriptionContainer.startAnimation(activity.hideAnimation);
                    }
                }
            }
        });
    }
    @Override public void unbind() {}
}
