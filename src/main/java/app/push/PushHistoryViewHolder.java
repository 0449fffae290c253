/*
 * Looks up the title view, the relative-time view and the root view of one push history row once,
 * so binding can reuse them.
 */
package app.push;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gemius.sdk.R;
import com.github.curioustechizen.ago.RelativeTimeTextView;

public final class PushHistoryViewHolder extends RecyclerView.ViewHolder
{
   public final TextView titleView;
   public final RelativeTimeTextView hourView;

   public final View view;

   public PushHistoryViewHolder(View view)
   {
      super(view);
      this.view = view;
      titleView = (TextView) view.findViewById(R.id.title);
      hourView = (RelativeTimeTextView) view.findViewById(pl.evdedex.plotek.R.id.hour);
   }
}
