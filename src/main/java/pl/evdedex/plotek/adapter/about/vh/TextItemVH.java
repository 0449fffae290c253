/*
 * A text row of the about list whose taps advance a ClickCounter that it shares with ListItemVH
 * rows.
 */
package pl.evdedex.plotek.adapter.about.vh;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.R;

import core.app.main.adapter.about.ClickCounter;

public class TextItemVH extends RecyclerView.ViewHolder {

    public View itemView;
    public ClickCounter counter;

    @BindView(R.id.text)
    public TextView textView;

    public TextItemVH(View itemView,ClickCounter counter) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.itemView = itemView;
        this.counter = counter;
    }

    public void onCounterClick(View view) {
        // The count stays within 0..6: from 6, the next tap gives 7, which is reset to 0.
        if (++counter.count > 6) counter.count = 0;
    }
}
