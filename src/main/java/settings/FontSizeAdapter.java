/*
 * Shows each LabeledRange's start as the row text and checks the row at position selected.
 * ArrayAdapter inflates the rows from the given layout resource, which must produce a
 * CheckedTextView or the cast fails.
 */
package settings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import java.util.List;

import pl.evdedex.plotek.model.LabeledRange;

/**
 * Single-choice list of the font sizes, showing each size's label and checking the selected one.
 */
public final class FontSizeAdapter extends ArrayAdapter<LabeledRange> {
    public int selected;

    public FontSizeAdapter(Context context, int resource, List<LabeledRange> sizes, int selected) {
        super(context, resource, sizes);
        this.selected = selected;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).start);
        // selected is public. After changing it, the adapter must be refreshed for the check mark
        // to move. A value outside 0..count−1 checks no row.
        view.setChecked(position == selected);
        return view;
    }
}
