/*
 * Writes the edited text's length into the comment screen's counter after every change; the before
 * and on-change callbacks do nothing.
 */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import pl.evdedex.plotek.view.WriteCommentActivity;

/**
 * Keeps the comment screen's counter at the number of characters typed.
 */
public final class f3_2 implements TextWatcher {
    public final WriteCommentActivity a;

    public f3_2(WriteCommentActivity a) {
        this.a = a;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Counts UTF-16 chars, so a surrogate-pair emoji adds 2; typing "abc" shows 3.
        a.counterField.setText(String.valueOf(s.length()));
    }
}
