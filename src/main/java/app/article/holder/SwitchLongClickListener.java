/*
 * Long-click listener whose stored type does not change the result. Returning true tells the view
 * the long press was consumed.
 */
package app.article.holder;

import android.view.View;

public final class SwitchLongClickListener implements View.OnLongClickListener {

    public final int type;

    public SwitchLongClickListener(int type) {
        this.type = type;
    }

    // Every type consumes the long click.
    @Override
    public boolean onLongClick(final View v) {
        switch (type) {
            case 0:
                return true;
            case 1:
            case 2:
            default:
                return true;
        }
    }
}
