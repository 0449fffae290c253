/*
 * Holder for a text row. It looks up the text view by id once at construction and keeps the item
 * view and the shared AboutState so binding code can reach them without further lookups.
 */
package app.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gemius.sdk.R;

import about.AboutState;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;
    public final View itemView;
    public final AboutState menuState;

    // ================================================================
    public TextViewHolder(@NonNull final View itemView, final AboutState state) {
        super(itemView);
        textView = itemView.findViewById(R.id.text);
        this.itemView = itemView;
        menuState = state;
    }
}
