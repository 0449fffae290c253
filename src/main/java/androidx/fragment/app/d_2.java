package androidx.fragment.app;

import android.view.View;

import app.core.FontSizeSettings;
import app.core2.AppDependencies;
import app.model.UserLoginHolder;
import app.ui2.FontSizeDialog;

import dialogs.AlertDialogBuilder;
import dialogs.DialogAction;

import e3.m_2;

import io.realm.RealmQuery;
import io.realm.Realm;

import java.util.List;

import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.model.realm.UserLoginItem;

/**
 * Realm transactions and dialog callbacks with two values, merged into one class; the int picks
 * which one runs.
 */
public final class d_2 implements Realm.Transaction, AlertDialogBuilder.ListCallback, e3.l_2 {
    public final Object a;
    public final Object b;
    public final int c;

    public d_2(Object a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Realm transactions (2: store the entries, 5: drop the filtered entries of a feed). */
    @Override
    public final void execute(Realm realm) {
        if (c == 2) {
            for (Object entry : (List) b) {
                realm.insertOrUpdate((EntryItem) entry);
            }
            return;
        }
        RealmQuery<EntryItem> query = realm.where(EntryItem.class);
        query.equalTo("feedId", (String) a);
        query.equalTo("categoryId", (String) b);
        query.equalTo("isFiltered", Boolean.TRUE);
        query.findAll().deleteAllFromRealm();
    }

    /** The font size picked in the list (8): kept, stored, shown in the settings row and posted to the open pages. */
    @Override
    public final void onSelection(DialogAction dialog, View view, int which, CharSequence text) {
        FontSizeDialog fontDialog = (FontSizeDialog) a;
        FontSizeSettings sizes = fontDialog.fontSizeState;
        sizes.selectedFontSize = fontDialog.fontSizes.get(which);
        fontDialog.settings.putString("font_size_item_key", sizes.selectedFontSize.label);
        fontDialog.repository.post(new app.model.LayoutRefreshEvent());
        if (fontDialog.sizeAdapter != null) {
            settings.SettingsAdapter adapter = fontDialog.sizeAdapter.adapter;
            int position = adapter.indexOfItemId(5);
            adapter.items.get(position).extra = sizes.selectedFontSize.start;
            adapter.notifyItemChanged(position);
        }
    }

    /** Logout confirmed (7): the signed-in account is handed on to be signed out. */
    @Override
    public final void e(m_2 dialog) {
        ((AppDependencies) a).dataManager.post(new UserLoginHolder((UserLoginItem) b));
    }
}
