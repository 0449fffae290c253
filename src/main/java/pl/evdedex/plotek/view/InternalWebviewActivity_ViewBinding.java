package pl.evdedex.plotek.view;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.intentsoftware.addapptr.R;

import e.b.c_2;

public class InternalWebviewActivity_ViewBinding implements Unbinder {

    public InternalWebviewActivity target;

    /**
     * Binds the web view and the shared toolbar id. This screen has no click handlers.
     */
    public InternalWebviewActivity_ViewBinding(InternalWebviewActivity target, View source) {
        this.target = target;

        target.webView = c_2.b(source, 2131297129, "field 'webView'", WebView.class);
        target.toolbar = c_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }
}
