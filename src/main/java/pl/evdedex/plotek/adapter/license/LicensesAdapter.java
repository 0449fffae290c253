/*
 * Lists licenses by name and opens a description screen for the tapped one. Each bound row gets
 * its text and a click listener that calls the holder's onItemClick with that row's License.
 * onItemClick builds an Intent for StandardDescriptionActivity carrying the license name and text.
 * The list is held by reference, so changes to it need a notify call to appear.
 */
package pl.evdedex.plotek.adapter.license;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import n.c.e_2;

import pl.evdedex.plotek.model.License;
import pl.evdedex.plotek.model.StandardDescriptionItem;
import pl.evdedex.plotek.view.StandardDescriptionActivity;

public class LicensesAdapter extends RecyclerView.Adapter {

    public List<License> licenses;

    public LicensesAdapter(List<License> licenses) {
        this.licenses = licenses;
    }

    @Override
    public int getItemCount() {
        return licenses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder providerViewHolder = (ViewHolder) holder;
        final License license = licenses.get(position);

        providerViewHolder.textView.setText(license.getName());

        // The listener is replaced on every bind, so a recycled row opens the license it now
        // shows.
        providerViewHolder.itemView.setOnClickListener(v -> providerViewHolder.onItemClick(license, v));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(2131493173, parent, false);
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(butterknife.R.id.text) public TextView textView;
        public Context context;
        /**
         * Hides the superclass itemView field; the constructor sets both fields to the same row
         * view.
         */
        public View itemView;

        public ViewHolder(View v) {
            super(v);
            this.itemView = v;
            this.context = v.getContext();
            ButterKnife.bind(this, v);
        }

        public void onItemClick(License item, View v) {
            Intent intent = new Intent(context, StandardDescriptionActivity.class);
            // NEW_TASK lets startActivity work even when context is not an Activity. CLEAR_TOP
            // finishes any screens above an existing StandardDescriptionActivity in the task
            // instead of stacking another one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(
                    "serial_standard_description_item",
                    e_2.a(new StandardDescriptionItem(item.getName(), item.getLicense()))
            );
            context.startActivity(intent);
        }
    }

}
