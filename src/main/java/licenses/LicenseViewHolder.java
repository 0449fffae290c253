/*
 * Caches, for one license row, the row view, its Context and the TextView with id text, which
 * LicenseAdapter fills with the license name.
 */
package licenses;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gemius.sdk.R;

public final class LicenseViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;

    public final View itemView;

    public final Context context;
    public final TextView nameView;

    public LicenseViewHolder(View itemView) {
        super(itemView);

        this.itemView = itemView;
        context = itemView.getContext();

        // findViewById yields null if the inflated layout has no view with this id.
        nameView = itemView.findViewById(R.id.text);
    }
}
