/*
 * Holds the header row of a RecyclerView list. ButterKnife fills the title view, and the
 * constructor may also prepare a Calligraphy typeface span from a font asset for styling text.
 */
package pl.evdedex.plotek.adapter.relation.vh;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

public class HeadVH extends RecyclerView.ViewHolder {

    @BindView(butterknife.R.id.title) public TextView title;
    public CalligraphyTypefaceSpan typefaceSpan;

    public HeadVH(View root) {
        super(root);
        ButterKnife.bind(this, root);

        Context context = root.getContext();

        // The span is built only when this boolean resource is true; otherwise typefaceSpan stays
        // null, so any code using it must check for null first.
        if (context.getResources().getBoolean(2131034115)) {
            typefaceSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(),
                    context.getString(2131821117)));
        }
    }
}
