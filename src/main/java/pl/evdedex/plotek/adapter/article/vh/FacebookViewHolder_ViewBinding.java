/*
 * Sets each of the sixteen view fields of FacebookViewHolder by id from the item view. Each lookup
 * checks both that the view exists and that it has the expected type, and throws
 * IllegalStateException naming the field if either check fails. ButterKnife.bind on the holder
 * reaches this class by its name.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import pl.evdedex.plotek.R;

public class FacebookViewHolder_ViewBinding implements Unbinder {

    public FacebookViewHolder_ViewBinding(FacebookViewHolder target, View source) {
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", SimpleDraweeView.class);
        target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
        // The date id is read from the com.intentsoftware.addapptr R class and the message id from
        // the com.mopub.mobileads.base R class, not from the app's own R. The lookup uses whatever
        // integer those classes hold.
        target.date = Utils.findRequiredViewAsType(source, com.intentsoftware.addapptr.R.id.date, "field 'date'", RelativeTimeTextView.class);
        target.message = Utils.findRequiredViewAsType(source, com.mopub.mobileads.base.R.id.message, "field 'message'", TextView.class);
        target.photoBackground = Utils.findRequiredViewAsType(source, R.id.photo_background, "field 'photoBackground'",
                FrameLayout.class);
        target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", SimpleDraweeView.class);
        target.playIcon = Utils.findRequiredViewAsType(source, R.id.play_icon, "field 'playIcon'", ImageView.class);
        target.linkContainer = Utils.findRequiredViewAsType(source, R.id.link_container, "field 'linkContainer'", LinearLayout.class);
        target.linkPhotoBackground = Utils.findRequiredViewAsType(source, R.id.link_photo_background, "field 'linkPhotoBackground'",
                FrameLayout.class);
        target.linkPhoto = Utils.findRequiredViewAsType(source, R.id.link_photo, "field 'linkPhoto'", SimpleDraweeView.class);
        target.linkName = Utils.findRequiredViewAsType(source, R.id.link_name, "field 'linkName'", TextView.class);
        target.linkDescription = Utils.findRequiredViewAsType(source, R.id.link_description, "field 'linkDescription'", TextView.class);
        target.linkCaption = Utils.findRequiredViewAsType(source, R.id.link_caption, "field 'linkCaption'", TextView.class);
        target.likes = Utils.findRequiredViewAsType(source, R.id.likes, "field 'likes'", TextView.class);
        target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", TextView.class);
        target.shares = Utils.findRequiredViewAsType(source, R.id.shares, "field 'shares'", TextView.class);
    }

    /**
     * Unbinding does nothing, so the fields keep their views afterwards.
     */
    @Override public void unbind() {}
}
