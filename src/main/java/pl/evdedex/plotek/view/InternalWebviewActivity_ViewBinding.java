/*
 * Binds the web view and toolbar from the source view onto the target activity, keeping the target
 * in a field.
 */
package pl.evdedex.plotek.view;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.intentsoftware.addapptr.R;

import butterknife.internal.Utils;

public class InternalWebviewActivity_ViewBinding implements Unbinder {

    public InternalWebviewActivity target;

    public InternalWebviewActivity_ViewBinding(InternalWebviewActivity target, View source) {
        this.target = target;

        // The lookup fails unless the view with this id is a WebView, so the layout must hold one
        // under this id.
        target.webView = Utils.findRequiredViewAsType(source, 2131297129, "field 'webView'", WebView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }
    @Override public void unbind() {}
}
