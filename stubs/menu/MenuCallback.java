// Stands in for AppCompat's MenuBuilder.Callback.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuChanged(MenuData menu);

    boolean onMenuItemClick(MenuData menu, MenuItem item);
}
