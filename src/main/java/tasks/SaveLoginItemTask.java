package tasks;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

import app.core2.LinkUtils;
import app.model.BookmarkHolder;
import app.model.EntryRealmHolder;
import consent2.ConsentManager;
import dialogs.AlertDialogBuilder;
import dialogs.DialogAction;
import e3.l_2;
import e3.m_2;
import io.realm.RealmObject;
import io.realm.b0_2;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.internal.y_2;
import pl.evdedex.plotek.model.CodedPosition;
import pl.evdedex.plotek.model.realm.LabeledCount;
import pl.evdedex.plotek.model.realm.Tag;
import pl.evdedex.plotek.model.realm.Tip;
import pl.evdedex.plotek.view.ApplicationSettingsActivity;
import pl.evdedex.plotek.view.CommentsActivity;
import settings.SettingsAdapter;

/**
 * Small callbacks of several kinds; {@code id} picks what each instance does. Built with a
 * SettingsAdapter, the int is instead the row of the image-quality setting that a dialog choice
 * updates.
 */
public final class SaveLoginItemTask implements Realm.Transaction, OnCompleteListener, OnApplyWindowInsetsListener,
        SwipeRefreshLayout.OnRefreshListener, l_2, AlertDialogBuilder.SingleChoiceCallback {

    /** Stored IMAGE_QUALITY_SETTINGS_KEY value for each dialog position. */
    private static final int[] IMAGE_QUALITY_VALUES = {0, 1, 3, 2};

    public final Object payload;
    public final int id;

    public SaveLoginItemTask(Object payload, int id) {
        this.payload = payload;
        this.id = id;
    }

    /** Realm transactions. */
    @Override
    public final void execute(Realm realm) {
        switch (id) {
            case 11:
                ((RealmObject) payload).deleteFromRealm();
                return;
            case 18: {
                // Counts one more start (type 0) or settings visit (type 1).
                LabeledCount count = (LabeledCount) payload;
                count.setCount(count.getCount() + 1);
                return;
            }
            case 14:
                // Hiding a topic takes it out of the selected tags.
                ((Tag) payload).setIsSelected(false);
                return;
            case 16:
                ((RealmResults) payload).deleteAllFromRealm();
                return;
            case 17: {
                // Gives the recreated tips, in result order, the shown flags kept before.
                List<Boolean> shown = (List<Boolean>) payload;
                y_2 tips = new b0_2(realm.where(Tip.class).findAll());
                for (int i = 0; i < shown.size() && tips.hasNext(); i++) {
                    ((Tip) tips.next()).setShown(shown.get(i));
                }
                return;
            }
            case 20:
                ((BookmarkHolder) payload).bookmark.deleteFromRealm();
                return;
            case 22:
                ((EntryRealmHolder) payload).entry.setBookmarked(true);
                return;
            default:
        }
    }

    /** Remote config fetch and activation finished (case 8). */
    @Override
    public final void onComplete(Task task) {
        Log.d("SplashActivity", "Remote config fetch done, success: " + task.isSuccessful());
    }

    /** Hands the window insets on to every page of the pager (case 19). */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ViewGroup pager = (ViewGroup) view;
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), insets);
        }
        return insets;
    }

    /** Pull to refresh on the comments list (case 21). */
    @Override
    public final void onRefresh() {
        ((CommentsActivity) payload).refreshComments(false);
    }

    /** The dialog button that opens the settings screen (case 15). */
    @Override
    public final void e(m_2 dialog) {
        android.content.Context context = (android.content.Context) payload;
        context.startActivity(new android.content.Intent(context, ApplicationSettingsActivity.class));
    }

    /** Image quality picked in the settings dialog; id is the setting's row. */
    @Override
    public final boolean onSelection(DialogAction dialog, View view, int which, CharSequence text) {
        SettingsAdapter adapter = (SettingsAdapter) payload;
        adapter.settingsStore.prefs.edit().putInt("IMAGE_QUALITY_SETTINGS_KEY", IMAGE_QUALITY_VALUES[which]).apply();
        ((CodedPosition) adapter.items.get(id)).extra = LinkUtils.imageHqLabelRes(IMAGE_QUALITY_VALUES[which]);
        adapter.notifyItemChanged(id);
        return true;
    }

    /** Opens the consent layer on the activity (case 24). */
    public final void execute() {
        ConsentManager.openConsentLayer((AppCompatActivity) payload);
    }
}
