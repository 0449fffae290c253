/*
 * Pairs a fixed ShareLinkContent with a mutable shared flag that starts false.
 */
package app.model;

import com.facebook.share.model.ShareLinkContent;

public final class ShareLinkHolder {
    public boolean shared = false;

    public final ShareLinkContent content;

    public ShareLinkHolder(ShareLinkContent content) {
        this.content = content;
    }
}
