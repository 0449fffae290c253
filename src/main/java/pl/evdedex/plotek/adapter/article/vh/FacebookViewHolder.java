/*
 * Holds the views of one embedded post row. These are the author avatar, name and relative date,
 * the message, a photo with a play icon, a link preview with photo, name, description and caption,
 * and the counts of likes, comments and shares. Filling these views happens outside this class,
 * and openLink is the only behaviour here. The context given at construction is the one used to
 * start activities.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import pl.evdedex.plotek.R;

public class FacebookViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.avatar) public SimpleDraweeView avatar;

    @BindView(R.id.author) public TextView author;

    @BindView(R.id.date) public RelativeTimeTextView date;

    @BindView(R.id.message) public TextView message;

    @BindView(R.id.photo_background) public FrameLayout photoBackground;

    @BindView(R.id.photo) public SimpleDraweeView photo;

    @BindView(R.id.play_icon) public ImageView playIcon;

    @BindView(R.id.link_container) public LinearLayout linkContainer;

    @BindView(R.id.link_photo_background) public FrameLayout linkPhotoBackground;

    @BindView(R.id.link_photo) public SimpleDraweeView linkPhoto;

    @BindView(R.id.link_name) public TextView linkName;

    @BindView(R.id.link_description) public TextView linkDescription;

    @BindView(R.id.link_caption) public TextView linkCaption;

    @BindView(R.id.likes) public TextView likes;

    @BindView(R.id.comments) public TextView comments;

    @BindView(R.id.shares) public TextView shares;

    public View rootView;

    public Context context;

    public FacebookViewHolder(View view, Context context) {
        super(view);

        ButterKnife.bind(this, view);

        this.context = context;
        this.rootView = view;
    }

    public void openLink(String link, View view) {
        // Opens the link with an ACTION_VIEW intent. If no installed app can handle it,
        // ActivityNotFoundException is caught and nothing happens.
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(link));
            context.startActivity(i);
        } catch (ActivityNotFoundException e) {
        }
    }

}
