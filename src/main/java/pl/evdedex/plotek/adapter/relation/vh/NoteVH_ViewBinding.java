/*
 * ButterKnife binding for NoteVH. Each field is found by id in the row view, and a missing view or
 * one of the wrong type makes binding fail with an exception that names the field.
 */
package pl.evdedex.plotek.adapter.relation.vh;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class NoteVH_ViewBinding implements Unbinder {
  public NoteVH_ViewBinding(NoteVH target, View source) {
    // separator is declared as a plain View, so it is found without a type check.
    target.separator = Utils.findRequiredView(source, 2131296943, "field 'separator'");
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.contentWebView = Utils.findRequiredViewAsType(source, 2131297129, "field 'contentWebView'", WebView.class);
    target.content = Utils.findRequiredViewAsType(source, com.mopub.mobileads.base.R.id.content, "field 'content'", TextView.class);
  }
  @Override public void unbind() {}
}
