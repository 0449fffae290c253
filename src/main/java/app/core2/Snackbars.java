/*
 * Builds the app's error and info snackbars, each created with duration LENGTH_INFINITE (-2) and
 * an action colored from R.color.snackbar_action. Actions post through ActionClickListener: kind 3
 * posts ReconnectRequestedEvent, and kinds 4 and 5 post RetryEvent. The dismiss-aware variants
 * also attach a DismissCallback that posts SnackbarDismissedEvent on dismiss code 0. The
 * low-image-quality snackbar uses the separate app.ui.feed.ActionClickListener.
 */
package app.core2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.feed.*;
import org.greenrobot.eventbus.EventBus;
import pl.evdedex.plotek.R;

public final class Snackbars {

    private static final int LENGTH_INFINITE = -2;

    public static void showNoInternetSnackbar(CoordinatorLayout coordinatorLayout, EventBus bus) {
        app.snackbar.Snackbar snackbar = app.snackbar.Snackbar.makeWithResId(coordinatorLayout, R.string.no_internet_msg, LENGTH_INFINITE);
        // Kind 3 makes the action post ReconnectRequestedEvent; no dismiss callback is attached,
        // so nothing is posted on dismissal.
        snackbar.setAction(R.string.no_internet_action, new ActionClickListener(bus, 3));
        snackbar.setActionTextColor(androidx.core.content.ContextCompat.getColor(coordinatorLayout.getContext(), R.color.snackbar_action));
        snackbar.show();
    }

    public static void showNoInternetSnackbarWithDismiss(ViewGroup layout, EventBus bus) {
        app.snackbar.Snackbar snackbar = app.snackbar.Snackbar.makeWithResId(layout, R.string.no_internet_msg, LENGTH_INFINITE);
        // Unlike the coordinator variant, kind 5 makes the action post RetryEvent rather than
        // ReconnectRequestedEvent.
        snackbar.setAction(R.string.no_internet_action, new ActionClickListener(bus, 5));
        snackbar.setActionTextColor(androidx.core.content.ContextCompat.getColor(layout.getContext(), R.color.snackbar_action));
        snackbar.addCallback(new DismissCallback(bus, 0));
        snackbar.show();
    }

    public static void showServerErrorSnackbar(ViewGroup layout, EventBus bus) {
        app.snackbar.Snackbar snackbar = app.snackbar.Snackbar.makeWithResId(layout, R.string.server_error_msg, LENGTH_INFINITE);
        snackbar.setAction(R.string.server_error_action, new ActionClickListener(bus, 4));
        snackbar.setActionTextColor(androidx.core.content.ContextCompat.getColor(layout.getContext(), R.color.snackbar_action));
        // DismissCallback kind 3 behaves exactly like kind 0.
        snackbar.addCallback(new DismissCallback(bus, 3));
        snackbar.show();
    }

    public static void showLowImageQualitySnackbar(Context context, ViewGroup layout, EventBus bus) {
        app.snackbar.Snackbar snackbar = app.snackbar.Snackbar.makeWithResId(layout, R.string.low_image_quality_info, LENGTH_INFINITE);
        // This is the feed package's listener, not the one in this package, and it also takes the
        // context.
        snackbar.setAction(R.string.low_image_quality_action, new app.ui.feed.ActionClickListener(bus, context, 1));
        snackbar.setActionTextColor(androidx.core.content.ContextCompat.getColor(layout.getContext(), R.color.snackbar_action));
        snackbar.show();
    }
}
