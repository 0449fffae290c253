/*
 * Holds the views of an embedded Instagram post row: author, avatar, date, message, photo with its
 * background and play icon, likes and comments. Views are bound through ButterKnife, and unlike
 * most holders here nothing is injected. openUrl hands a URL to whatever installed app can view
 * it.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

public class InstagramViewHolder extends RecyclerView.ViewHolder
{
  @BindView(2131296355)
  public TextView author;
  @BindView(2131296358)
  public SimpleDraweeView avatar;
  @BindView(2131296452)
  public TextView comments;
  @BindView(com.intentsoftware.addapptr.R.id.date)
  public RelativeTimeTextView date;
  @BindView(2131296695)
  public TextView likes;
  @BindView(com.mopub.mobileads.base.R.id.message)
  public TextView message;
  @BindView(2131296826)
  public SimpleDraweeView photo;
  @BindView(2131296828)
  public FrameLayout photoBackground;
  @BindView(2131296849)
  public ImageView playIcon;
  /**
   * Declared here as well, so this field hides the inherited itemView; the constructor sets it to
   * the same view it passes to super.
   */
  public View itemView;
  public Context context;

  public InstagramViewHolder(View itemView, Context context)
  {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.itemView = itemView;
    this.context = context;
  }

  /**
   * Starts an ACTION_VIEW intent for the parsed URL using the stored context. When no installed
   * app can handle it, the ActivityNotFoundException is caught and the call ends with nothing
   * shown.
   */
  public void openUrl(String url, View view)
  {

    try
    {
      Intent i = new Intent(Intent.ACTION_VIEW);
      i.setData(Uri.parse(url));
      context.startActivity(i);
    } catch(ActivityNotFoundException e)
    {
      return;
    }

  }
}
