/*
 * Holds a row's title view. It builds a regular-weight typeface span only on tablets, so
 * typefaceSpan stays null on phones and users must check for that.
 */
package ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import pl.evdedex.plotek.R;

public final class TitleViewHolder extends RecyclerView.ViewHolder {

    public CalligraphyTypefaceSpan typefaceSpan;
    public final TextView title;

    public TitleViewHolder(View view) {
        super(view);
        Context context = view.getContext();
        // The tablet flag is a boolean resource, so the span exists only on tablet configurations.
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            this.typefaceSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(), context.getString(R.string.roboto_regular)));
        }
        title = (TextView) view.findViewById(com.gemius.sdk.R.id.title);
    }

}
