// Stand-in for AndroidX ViewBinding's ViewBindings helper (not served), under the obfuscated name
// the consent library's bindings use: j is findChildViewById.
package p2;

import android.view.View;
import android.view.ViewGroup;

public final class s0_2 {

    /** The view with id among root's direct children (root itself not included), or null. */
    public static View j(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
