/*
 * Looks up a settings row's root view, context, and title and subtitle TextViews once per row, so
 * that binding does not search the view tree again.
 */
package settings;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gemius.sdk.R;

public final class SettingsViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;
    public final Context context;
    public final TextView titleView;
    public final TextView subtitleView;

    public SettingsViewHolder(final View rootView) {
        super(rootView);
        this.rootView = rootView;
        // SettingsAdapter resolves the row's title and subtitle strings through this context.
        this.context = rootView.getContext();
        this.titleView = (TextView) rootView.findViewById(R.id.title);
        this.subtitleView = rootView.findViewById(pl.evdedex.plotek.R.id.subtitle);
    }
}
