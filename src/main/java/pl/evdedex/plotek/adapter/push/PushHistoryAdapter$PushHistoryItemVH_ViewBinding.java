/*
 * Assigns the title and hour views of PushHistoryAdapter.PushHistoryItemVH. ButterKnife finds this
 * class by the nested holder's binary name, which is why the name contains a dollar sign.
 */
package pl.evdedex.plotek.adapter.push;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.curioustechizen.ago.RelativeTimeTextView;

import butterknife.internal.Utils;

import pl.evdedex.plotek.R;

public class PushHistoryAdapter$PushHistoryItemVH_ViewBinding implements Unbinder {
  public PushHistoryAdapter$PushHistoryItemVH_ViewBinding(PushHistoryAdapter.PushHistoryItemVH target, View view) {
    target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(view, R.id.hour, "field 'hour'", RelativeTimeTextView.class);
  }

  @Override
  public final void unbind() {

  }
}
