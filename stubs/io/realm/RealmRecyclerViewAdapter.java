// Stand-in for realm-android-adapters' RealmRecyclerViewAdapter: shows B, and with autoUpdate
// redraws when live results change.
package io.realm;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RealmRecyclerViewAdapter extends RecyclerView.Adapter {
    public OrderedRealmCollection B;

    public RealmRecyclerViewAdapter(OrderedRealmCollection data, boolean autoUpdate) {
        B = data;
        if (autoUpdate && data instanceof OrderedRealmCollectionImpl) {
            ((OrderedRealmCollectionImpl) data).k.add((Runnable) this::notifyDataSetChanged);
        }
    }

    @Override
    public int getItemCount() {
        return B == null ? 0 : B.size();
    }
}
