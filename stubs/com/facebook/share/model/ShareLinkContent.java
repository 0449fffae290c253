// Stand-in for a class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.share.model;

public class ShareLinkContent {
    public static class Builder {
        public com.facebook.share.model.ShareLinkContent build() {
            return null;
        }
        public java.lang.Object setContentDescription(java.lang.String a0) {
            return null;
        }
        public java.lang.Object setContentTitle(java.lang.String a0) {
            return null;
        }
        public java.lang.Object setContentUrl(android.net.Uri a0) {
            return null;
        }
        public java.lang.Object setImageUrl(android.net.Uri a0) {
            return null;
        }
    }
}
