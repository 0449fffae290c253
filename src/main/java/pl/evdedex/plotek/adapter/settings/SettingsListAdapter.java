/*
 * Drives the settings screen list. Each SettingItem becomes one row with a title and subtitle, and
 * the item's numeric type picks which click listener the row gets. The listeners are shared
 * fields. They open dialogs or other screens, or post a logout event, and on a choice they write
 * preferences and refresh the affected row with notifyItemChanged. Injection runs in the
 * constructor, and the listeners read the fields it fills only when clicked. Rows are found by
 * type with indexOfType, which falls back to position 0.
 */
package pl.evdedex.plotek.adapter.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

import framework.utils.app.android.extensions.helpers.AppHelper;

import java.util.ArrayList;

import app.core.base.features.preferences.FeedSortCallback;
import app.core.base.features.preferences.FeedSortListener;
import app.core.base.features.preferences.FontSizeListener;
import app.core.base.features.preferences.SortOrderCallback;
import app.core.base.features.preferences.SortOrderListener;
import app.core.base.analytics.AnalyticsTracker;
import app.core.base.events.LogoutEvent;
import app.di.AppComponent;
import app.core.base.models.SettingItem;
import app.core.base.managers.ArticleHandler;
import app.core.base.managers.UserSettings;
import app.core.base.managers.UserStorage;
import app.core.base.managers.AppDependencies;
import app.core.base.presenters.SettingsPresenter;
import app.core.base.ui.widgets.dialogs.FontSizeDialog;

import pl.evdedex.plotek.model.realm.UserLoginItem;
import pl.evdedex.plotek.view.PushManagementActivity;

public class SettingsListAdapter extends RecyclerView.Adapter {

    public ArticleHandler tracker;
    public AnalyticsTracker analytics;

    public UserSettings preferences;
    public AppDependencies settings;
    public SettingsPresenter presenter;
    public UserStorage userStorage;
    public Context context;
    public ArrayList<SettingItem> items;

    /**
     * The list is stored by reference, not copied, so the item changes made by the listeners reach
     * the same objects the caller holds.
     */
    public SettingsListAdapter(Context context, ArrayList<SettingItem> items) {
        ((AppComponent)AppHelper.getComponent()).settingsListAdapterInjector.inject(this);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder vh = (ViewHolder) holder;
        SettingItem item = items.get(position);

        String title = vh.context.getResources().getString(item.titleRes);
        // An explicit subtitle string wins over subtitleRes; refreshSubtitle relies on this to
        // show computed text in the logout row.
        String subtitle = item.subtitle == null ? vh.context.getResources().getString(item.subtitleRes) : item.subtitle;

        vh.title.setText(title);
        vh.subtitle.setText(subtitle);

        // Types without a case clear the row's listener, so a recycled root keeps no listener it
        // already had.
        switch (item.type) {
            case 5: // FONT_SIZE
                vh.root.setOnClickListener(onClearCacheClick);
                break;
            case 3: // PUSH
                vh.root.setOnClickListener(onPushClick);
                break;
            case 6: // PHOTO_QUALITY
                vh.root.setOnClickListener(onPhotoQualityClick);
                break;
            case 7: // SORT_ORDER
                vh.root.setOnClickListener(onSortOrderClick);
                break;
            case 16: // LOGOUT
                vh.root.setOnClickListener(onLogoutClick);
                break;
            case 17: // FEED SORT
                vh.root.setOnClickListener(onFeedSortClick);
                break;
            default:
                vh.root.setOnClickListener(null);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row type uses the same layout; attachToRoot is false because the RecyclerView adds
        // the view itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(2131493123, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Returns the first position whose item has the given type, scanning in list order. When
     * nothing matches it returns 0, so callers then update the first row. For items of types [3,
     * 16, 6] and type 16, the result is 1.
     */
    public final int indexOfType(int type) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == type)
                return i;
        }
        return 0;
    }

    /**
     * Refreshes the subtitle of the logout item.
     */
    public void refreshSubtitle() {
        // Only the first row of type 16 is updated, or row 0 when there is none, and only that row
        // is rebound.
        int index = indexOfType(16);
        items.get(index).subtitle = AppHelper.getSubtitle(context, settings);
        notifyItemChanged(index);
    }

    public View.OnClickListener onPushClick = view -> {
        Context context = view.getContext();
        // From API 26 the system notification settings are opened instead
        if (Build.VERSION.SDK_INT >= 26) {
            AppHelper.openNotificationSettings(context);
        } else {
            context.startActivity(new Intent(context, PushManagementActivity.class));
        }
    };

    public View.OnClickListener onLogoutClick = view -> {
        Context context = view.getContext();
        // The attempt is tracked before any check, so it is recorded even when no dialog is shown.
        presenter.analytics.track(context, "u\u017cytkownik", "pr\u00f3ba_wylogowania", null);
        UserLoginItem item = presenter.userRepository.getCurrentUser();
        // A signed-in user with a name must confirm logout in a dialog; otherwise a LogoutEvent is
        // posted at once with no prompt.
        if (item != null && item.getUserName() != null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.a(2131820925);
            builder.e(2131821313);
            builder.c(2131821033);
            builder.d(2131099927);
            builder.b(2131099927);
            // The confirmation callback captures the user read above and passes it, with the
            // dialog and the chosen action, to presenter.onLogoutConfirmed.
            builder.v = (dialog, action) -> presenter.onLogoutConfirmed(item, dialog, action);
            builder.a();
        } else {
            presenter.bus.post(new LogoutEvent());
        }
    };

    public View.OnClickListener onSortOrderClick = view -> {
        Context context = view.getContext();
        // The callback is built with this adapter and handed to the presenter together with the
        // chosen option.
        SortOrderCallback callback = new SortOrderListener(this);
        String[] items = new String[]{context.getString(2131820632),
            context.getString(2131820635),
            context.getString(2131820634)};

        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.f(2131820633);
        builder.l = items;
        int order = presenter.preferences.getSortOrder();
        // A stored order of 1 or 2 preselects the same position; any other value, including 0,
        // preselects position 0. So order 2 highlights the third option.
        int selected = order == 1 ? 1
            : order == 2 ? 2
            : 0;
        builder.a(selected, (dialog, itemView, which, text) -> presenter.onSortOrderSelected(callback, context, dialog, itemView, which, text));
        builder.g(2131099801);
        builder.c(2131820648);
        builder.b(2131099801);
        builder.a();
    };

    public View.OnClickListener onFeedSortClick = view -> {
        Context context = view.getContext();
        FeedSortCallback callback = new FeedSortListener(this);
        // Position 1 is preselected whenever the stored feed sort differs from "najnowsze"; an
        // equal value selects 0.
        int selected = !presenter.preferences.getFeedSort().equals("najnowsze") ? 1 : 0;

        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.f(2131820711);
        // The option labels come from a text-array resource, unlike the literal string lists of
        // the other dialogs.
        builder.l = builder.a.getResources().getTextArray(2130903047);
        builder.a(selected, (dialog, itemView, which, text) -> presenter.onFeedSortSelected(callback, context, dialog, itemView, which, text));
        builder.g(2131099801);
        builder.c(2131820648);
        builder.b(2131099801);
        builder.a();
    };

    public View.OnClickListener onPhotoQualityClick = view -> {

        // The row position is looked up once per click and captured by the selection callback
        // below.
        int index = indexOfType(6);
        String[] items = new String[]{context.getString(2131820886),
            context.getString(2131820887),
            context.getString(2131820885),
            context.getString(2131820884)};

        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.f(2131820889);
        builder.l = items;
        // Stored quality values and dialog positions differ. Value 1 maps to position 1, values 2
        // and 3 swap to positions 3 and 2, and any other value shows position 0. For example, a
        // stored 2 preselects the fourth option.
        int quality = preferences.getPhotoQuality();
        int selected = quality == 1 ? 1
            : quality == 2 ? 3
            : quality == 3 ? 2
            : 0;
        builder.a(selected, (dialog, itemView, which, text) -> {
            int labelRes = 0;
            // Each branch reverses the mapping above, so choosing position 2 stores quality 3. It
            // then sets the row's subtitleRes to that quality's label and rebinds the row.
            switch (which) {
                case 0:
                    preferences.setPhotoQuality(0);
                    labelRes = AppHelper.photoQualityLabel(0);
                    this.items.get(index).subtitleRes = labelRes;
                    notifyItemChanged(index);
                    break;
                case 1:
                    preferences.setPhotoQuality(1);
                    labelRes = AppHelper.photoQualityLabel(1);
                    this.items.get(index).subtitleRes = labelRes;
                    notifyItemChanged(index);
                    break;
                case 2:
                    preferences.setPhotoQuality(3);
                    labelRes = AppHelper.photoQualityLabel(3);
                    this.items.get(index).subtitleRes = labelRes;
                    notifyItemChanged(index);
                    break;
                case 3:
                    preferences.setPhotoQuality(2);
                    labelRes = AppHelper.photoQualityLabel(2);
                    this.items.get(index).subtitleRes = labelRes;
                    notifyItemChanged(index);
                    break;
            }
            // After the preference is written, userStorage.refresh runs and the chosen label's
            // text is sent to analytics.
            userStorage.refresh();
            analytics.track(context, "aplikacja", "jako\u015b\u0107_zdj\u0119\u0107", context.getString(labelRes));
            return true;
        });
        builder.g(2131099801);
        builder.c(2131820648);
        builder.b(2131099801);
        builder.a();
    };

    public View.OnClickListener onClearCacheClick = view -> {
        Context context = view.getContext();
        // Bound to type 5 rows, this listener shows a FontSizeDialog, attaching a FontSizeListener
        // built with this adapter before the dialog is shown.
        FontSizeListener listener = new FontSizeListener(this);
        FontSizeDialog fontSizeDialog = new FontSizeDialog(context);
        fontSizeDialog.listener = listener;
        fontSizeDialog.dialog.show();
    };

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(butterknife.R.id.title) public TextView title;
        @BindView(com.mopub.mobileads.base.R.id.subtitle) public TextView subtitle;

        public View root;
        public Context context;

        /**
         * Keeps the row view for setting click listeners and its context for resource lookups in
         * onBindViewHolder; the ButterKnife call fills title and subtitle.
         */
        public ViewHolder(View root) {
            super(root);
            this.root = root;
            this.context = root.getContext();
            ButterKnife.bind(this, root);
        }
    }
}
