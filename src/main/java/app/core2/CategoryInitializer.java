/*
 * Builds three Category objects in its constructor: two named from the shortcut and tabs string
 * resources, and a tab-tutorial category with a fixed id, name, status-bar and app-bar colors, and
 * status -1.
 */
package app.core2;

import android.content.Context;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.config.Category;

import app.core.AppSettings;

public final class CategoryInitializer {

    public CategoryInitializer(Context context, AppSettings preferences) {
        Category shortcut = new Category();
        Category tab = new Category();
        Category category2 = new Category();
        shortcut.setName(context.getResources().getString(R.string.go_shortcut));
        tab.setName(context.getResources().getString(R.string.tabs));
        category2.setId("tabs_tutorial");
        category2.setName("Tutorial zakładek");
        category2.setStatusBarColor("#2C2C2C");
        category2.setAppBarColor("#313131");
        category2.setStatus(-1);
    }
}
