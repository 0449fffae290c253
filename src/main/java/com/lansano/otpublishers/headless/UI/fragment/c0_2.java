package com.lansano.otpublishers.headless.UI.fragment;

import android.content.Context;
import android.view.View;

import app.core2.AppDependencies;
import app.core2.LinkUtils;
import dialogs.AlertDialogBuilder;
import dialogs.DialogAction;
import listeners.AutoplayListener;
import pl.evdedex.plotek.model.CodedPosition;
import settings.AdapterHolder;
import settings.SettingsAdapter;

/**
 * Choice callbacks of the settings dialogs, merged into one class; the int picks which one runs:
 * 1 stores the autoplay setting (positions are the stored values), 2 stores the comments order
 * (position 0 "najnowsze", else "najfajniejsze"). Each then refreshes its settings row.
 */
public final class c0_2 implements AlertDialogBuilder.SingleChoiceCallback {
    public final AppDependencies a;
    public final Object b;
    public final Context c;
    public final int d;

    public c0_2(AppDependencies a, Object b, Context c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final boolean onSelection(DialogAction dialog, View view, int which, CharSequence text) {
        if (d == 1) {
            a.preferences.prefs.edit().putInt("VIDEO_AUTOPLAY_SETTINGS_KEY", which).apply();
            ((AutoplayListener) b).onAutoplayChanged(which);
            return true;
        }
        a.preferences.putString("comments_order_key", which == 0 ? "najnowsze" : "najfajniejsze");
        SettingsAdapter adapter = ((AdapterHolder) b).adapter;
        int position = adapter.indexOfItemId(17);
        ((CodedPosition) adapter.items.get(position)).text = LinkUtils.commentsOrderLabel(c, a.preferences.getCommentsOrder());
        adapter.notifyItemChanged(position);
        return true;
    }
}
