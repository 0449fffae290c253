/*
 * Shows an article's lead in one TextView, sized to follow the user's font setting. bindLead sets
 * the text and then the size.
 */
package app.article.holder;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.FontSizeSettings;
import app.App;
import pl.evdedex.plotek.R;

public final class LeadViewHolder extends RecyclerView.ViewHolder {

    public final TextView lead;
    public FontSizeSettings textProvider;
    public final Context context;

    public LeadViewHolder(View itemView) {
        super(itemView);

        this.lead = itemView.findViewById(R.id.lead);
        this.textProvider = App.component().fontSizeSettingsProvider.get();
        this.context = itemView.getContext();
    }

    public final void bindLead(final String data) {
        lead.setText(data);

        // The size in pixels is the article_content dimension plus getFontScale(). A 48 px base
        // with a scale of 4 gives 52 px. COMPLEX_UNIT_PX prevents a second density scaling of the
        // already converted dimension.
        lead.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimension(R.dimen.article_content) + textProvider.getFontScale()
        );
    }
}
