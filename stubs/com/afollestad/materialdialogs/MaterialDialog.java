// Stand-in for Material Dialogs' MaterialDialog: the builder keeps what it is given (a context,
// l items, v the positive callback); a() builds the dialog without showing it.
package com.afollestad.materialdialogs;

import android.content.Context;
import android.view.View;

public class MaterialDialog {
    public final Builder builder;

    MaterialDialog(Builder builder) {
        this.builder = builder;
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    public static class Builder {
        public final Context a;
        public CharSequence[] l;
        public SingleButtonCallback v;
        public int selectedIndex = -1;
        public ListCallbackSingleChoice listCallback;
        public int titleRes;
        public int contentRes;
        public int positiveTextRes;
        public int negativeTextRes;
        public int positiveColorRes;
        public int negativeColorRes;
        public int widgetColorRes;

        public Builder(Context context) {
            this.a = context;
        }

        /** Builds the dialog. */
        public MaterialDialog a() {
            return new MaterialDialog(this);
        }

        /** The content text. */
        public Builder a(int contentRes) {
            this.contentRes = contentRes;
            return this;
        }

        /** Single choice items with the preselected index. */
        public Builder a(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            this.listCallback = callback;
            return this;
        }

        /** The negative button color. */
        public Builder b(int colorRes) {
            this.negativeColorRes = colorRes;
            return this;
        }

        /** The negative button text. */
        public Builder c(int textRes) {
            this.negativeTextRes = textRes;
            return this;
        }

        /** The positive button color. */
        public Builder d(int colorRes) {
            this.positiveColorRes = colorRes;
            return this;
        }

        /** The positive button text. */
        public Builder e(int textRes) {
            this.positiveTextRes = textRes;
            return this;
        }

        /** The title. */
        public Builder f(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        /** The widget color. */
        public Builder g(int colorRes) {
            this.widgetColorRes = colorRes;
            return this;
        }
    }
}
