/*
 * Feeds a RecyclerView from a list of NamedCount items, using each item's count field as its view
 * type. onCreateViewHolder builds a text row for type 0, an info row for types 1 to 4 and a
 * clickable row for type 5. onBindViewHolder then fills the text and info rows from the item at
 * the same position. One AboutState instance is handed to every text and info holder this adapter
 * creates, so those holders share it.
 */
package about;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.SharedHelpers;
import com.google.android.material.datepicker.u_2;

import java.util.List;

import app.core2.TextHelper;
import app.ui.settings.ClickableViewHolder;
import app.ui.settings.InfoViewHolder;
import app.ui.settings.TextViewHolder;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.NamedCount;

public final class AboutAdapter extends RecyclerView.Adapter {
    /**
     * Created once per adapter and passed to each holder of types 0 to 4.
     */
    public final AboutState state = new AboutState();
    public final Activity activity;
    /**
     * Held by reference, so getItemCount and binding always read the list as it currently is.
     */
    public final List items;

    public AboutAdapter(Activity activity, List<NamedCount> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The count goes straight through as the view type. For example, an item with count 3 gets
        // an info row and one with count 5 a clickable row.
        return ((NamedCount) this.items.get(i)).count;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The holder's own type is used instead of the item's, which matches because
        // onCreateViewHolder built the holder for that same type.
        int itemViewType = holder.getItemViewType();
        List list = this.items;
        if (itemViewType == 0) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            NamedCount namedCount = (NamedCount) list.get(i);
            String str = namedCount.name;
            // The name is treated as HTML and shown as styled text.
            textViewHolder.textView.setText(TextHelper.htmlToSpanned(str));
            u_2 l = new u_2(textViewHolder, 18);
            textViewHolder.itemView.setOnClickListener(l);
        } else if (itemViewType == 1 || itemViewType == 2 || itemViewType == 3 || itemViewType == 4) {
            ((InfoViewHolder) holder).bind((NamedCount) list.get(i));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AboutState aboutState = this.state;
        if (i == 0) {
            return new TextViewHolder(SharedHelpers.inflate(viewGroup, R.layout.view_about_text_item, viewGroup, false), aboutState);
        }
        if (i == 1 || i == 2 || i == 3 || i == 4) {
            return new InfoViewHolder(this.activity, SharedHelpers.inflate(viewGroup, R.layout.view_about_list_item, viewGroup, false), aboutState);
        }
        // Any type other than 0 to 5 gets no holder, and null is returned.
        if (i != 5) {
            return null;
        }
        // Type 5 rows are not filled in onBindViewHolder and show only their inflated layout.
        return new ClickableViewHolder(SharedHelpers.inflate(viewGroup, R.layout.view_rodo_list_item, viewGroup, false));
    }
}
