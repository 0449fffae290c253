package callbacks;

import android.view.View;

import com.squareup.picasso.Callback;

import app.ui.feed.PhotoEntryViewHolder;

/**
 * Load result of a photo row's custom icon: a loaded icon is shown, one that fails to load is
 * hidden, as the row does for a missing local icon.
 */
public final class AutoplayListener implements Callback {
    public final PhotoEntryViewHolder holder;

    public AutoplayListener(PhotoEntryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        holder.customIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Exception e) {
        holder.customIcon.setVisibility(View.GONE);
    }
}
