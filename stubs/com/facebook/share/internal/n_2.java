// Stand-in for an obfuscated internal class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.share.internal;

public interface n_2 {
    default java.lang.Object apply(java.lang.Object a0) {
        return null;
    }
    default void close(java.lang.Object a0) throws java.io.IOException {
    }
    default java.lang.Object create() {
        return null;
    }
    default java.lang.Class getParcelFileDescriptorClass() {
        return null;
    }
    default void initializeRetriever(android.media.MediaMetadataRetriever a0, java.lang.Object a1) {
    }
    default void onCleared() {
    }
    default void onCompleted(boolean a0) {
    }
    default void onFailure(com.facebook.l_2 a0) {
    }
    default void onItemChanged(int a0, java.lang.Object a1) {
    }
    default void onSuccess(org.json.JSONObject a0) {
    }
    default java.lang.Object open(java.io.File a0) throws java.io.FileNotFoundException {
        return null;
    }
    default void reportLeak(ref.SharedValue a0, java.lang.Throwable a1) {
    }
    default org.json.JSONObject toJsonObject(com.facebook.share.model.SharePhoto a0) {
        return null;
    }
}
