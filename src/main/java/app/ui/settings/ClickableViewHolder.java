/*
 * RecyclerView holder whose constructor fetches the consent checker from the application's
 * provider, discarding the result, and sets a u_2 click listener built from the view and 17.
 */
package app.ui.settings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.u_2;

import app.App;

public final class ClickableViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;

    // ================================================================
    public ClickableViewHolder(@NonNull final View view) {
        super(view);
        App.getInstance().consentCheckerProvider.get();
        view.setOnClickListener(new u_2(view, 17));
    }
}
