/*
 * Pairs a fixed ShareLinkContent with a mutable shared flag that starts false.
 */
package app.model;

import com.facebook.share.model.ShareLinkContent;

public final class ShareLinkFlagHolder {
    public boolean shared = false;

    public final ShareLinkContent content;

    public ShareLinkFlagHolder(ShareLinkContent content) {
        this.content = content;
    }
}
