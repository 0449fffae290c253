// Stand-in for AndroidX ViewBinding's interface (androidx.viewbinding.ViewBinding, not served),
// under the obfuscated name the consent library's bindings use.
package l2;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
