/*
 * Binds a settings list row by showing an item's HTML name as styled text. Depending on the item's
 * count, it attaches a SettingsClickListener carrying an action code. The holder also exposes the
 * activity, the shared AboutState and the settings that the listener reads.
 */
package app.ui.settings;

import android.app.Activity;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gemius.sdk.R;

import app.core.AppSettings;

import app.core2.TextHelper;

import app.App;

import about.AboutState;

import pl.evdedex.plotek.model.NamedCount;

public final class InfoViewHolder extends RecyclerView.ViewHolder {
    public final View itemView;
    public final TextView textView;
    public final Activity activity;
    public final AboutState menuState;
    /**
     * Fetched from the application's provider once for each holder, when the holder is created.
     */
    public AppSettings prefs = (AppSettings) App.getInstance().appSettingsProvider.get();
    // ================================================================
    public InfoViewHolder(final Activity activity, @NonNull final View view,
                          final AboutState state) {
        super(view);
        textView = view.findViewById(R.id.text);
        itemView = view;
        this.activity = activity;
        menuState = state;
    }

    // ================================================================
    public void bind(final NamedCount item) {
        // The name is HTML, so markup becomes spans instead of showing as raw tags.
        Spanned spanned = TextHelper.htmlToSpanned(item.name);
        textView.setText(spanned);
        View v =itemView;
        int act=item.count;
        // Counts map to action codes out of order: 1 gives 0 (email), 2 gives 2 (licenses or the
        // test toggle), 3 gives 1 (privacy) and 4 gives 3 (beta). Any other count sets no
        // listener, so a recycled view keeps whatever listener it had before.
        switch (act) {
            case 1:
                v.setOnClickListener(new SettingsClickListener(this, 0));
                break;
            case 2:
                v.setOnClickListener(new SettingsClickListener(this, 2));
                break;
            case 3:
                v.setOnClickListener(new SettingsClickListener(this, 1));
                break;
            case 4:
                // Show section beta
                v.setOnClickListener(new SettingsClickListener(this, 3));
                break;
        }
    }
}
