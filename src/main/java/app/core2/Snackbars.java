package app.core2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.ContextClickListener;
import zh.d_2;
import pl.evdedex.plotek.R;

public final class Snackbars {

    /**
     * Passed as the third argument of every bar built here.
     */
    private static final int LENGTH_INFINITE = -2;

    public static void showNoInternetSnackbar(CoordinatorLayout coordinatorLayout, d_2 bus) {
        vb.o_2 snackbar = vb.o_2.f(coordinatorLayout, R.string.no_internet_msg, LENGTH_INFINITE);
        // Kind 3 posts ReconnectRequestedEvent. No dismiss callback is attached, so closing this
        // bar posts nothing.
        snackbar.h(R.string.no_internet_action, new ActionClickListener(bus, 3));
        // The action colour is resolved through the view's own context.
        snackbar.i(j0.c_2.a(coordinatorLayout.getContext(), R.color.snackbar_action));
        snackbar.k();
    }

    public static void showNoInternetSnackbarWithDismiss(ViewGroup layout, d_2 bus) {
        vb.o_2 snackbar = vb.o_2.f(layout, R.string.no_internet_msg, LENGTH_INFINITE);
        // Kind 5 posts RetryEvent, unlike the plain variant. The DismissCallback posts
        // SnackbarDismissedEvent on event code 0.
        snackbar.h(R.string.no_internet_action, new ActionClickListener(bus, 5));
        snackbar.i(j0.c_2.a(layout.getContext(), R.color.snackbar_action));
        snackbar.j(new DismissCallback(bus, 0));
        snackbar.k();
    }

    public static void showServerErrorSnackbar(ViewGroup layout, d_2 bus) {
        vb.o_2 snackbar = vb.o_2.f(layout, R.string.server_error_msg, LENGTH_INFINITE);
        // Kind 4 posts RetryEvent.
        snackbar.h(R.string.server_error_action, new ActionClickListener(bus, 4));
        snackbar.i(j0.c_2.a(layout.getContext(), R.color.snackbar_action));
        snackbar.j(new DismissCallback(bus, 3));
        snackbar.k();
    }

    public static void showLowImageQualitySnackbar(Context context, ViewGroup layout, d_2 bus) {
        vb.o_2 snackbar = vb.o_2.f(layout, R.string.low_image_quality_info, LENGTH_INFINITE);
        snackbar.h(R.string.low_image_quality_action, new ContextClickListener(bus, context, 1));
        snackbar.i(j0.c_2.a(layout.getContext(), R.color.snackbar_action));
        snackbar.k();
    }
}
