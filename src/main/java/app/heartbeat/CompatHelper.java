/*
 * Collects unrelated small callbacks in one class: it implements many single-purpose interfaces,
 * and the int type given to the constructor picks the branch taken in create, onCompleted and
 * getSdkClient. Some methods open, close and describe ParcelFileDescriptor handles, feed an
 * AssetFileDescriptor to a MediaMetadataRetriever, size encoded images, or log leaks and executor
 * errors. Others turn an attachment into a Bundle, turn a shared photo into JSON, build a Profile
 * from a JSON reply, and upload stored error reports. setViewVisibility reaches a private View
 * field by reflection and caches it in two static fields shared by every instance.
 */
package app.heartbeat;

import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import player.PlayerScreen;

import media.SizedResource;

import com.facebook.Profile;
import com.facebook.f0_2;
import com.facebook.k0_2;
import com.facebook.l_2;
import com.facebook.r_2;
import com.facebook.share.internal.n_2;
import com.facebook.share.internal.x_2;
import com.facebook.share.model.SharePhoto;
import com.squareup.picasso.Picasso;

import collections.InstanceFactory;
import collections.SortedLinkedMap;

import app.attachment.Attachment;
import app.attachment.AttachmentUtils;
import app.attachment.CallbackQueue;
import app.attachment.FeatureCallback;
import app.attachment.GraphRequestCallback;
import app.attachment.Mapper;
import app.attachment.ReportFileFilter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.TreeMap;

import relations.RelationViewHolder;
import relations.RelationNoteViewHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.evdedex.twitter_sdk.sdk.TwitterSdk;

import tips.TipViewHolder;

import app.cache.ValueSizer;

import video.RetrieverInitializer;

public class CompatHelper implements events.ChangeListener, loader.DataOpener, TipViewHolder, RetrieverInitializer, PlayerScreen, executor.ThrowableStrategy, Mapper, GraphRequestCallback, ref.LeakReporter, ValueSizer, FeatureCallback, n_2, InstanceFactory {
    /**
     * Selector read by create, onCompleted and getSdkClient; the no-arg constructor sets 13, which
     * falls into the default branch of each of them.
     */
    public int type;

    /**
     * Cached reflective handle to View's private mViewFlags; it stays null when the lookup failed,
     * which makes setViewVisibility do nothing.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup attempt whether or not it succeeded, so later calls skip the
     * reflective search.
     */
    public static boolean viewFlagsFieldLoaded;

    public CompatHelper() {
        this(13);
    }

    public CompatHelper(int type) {
        this.type = type;
    }

    @Override
    public Class getParcelFileDescriptorClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public Object apply(Object input) {
        Attachment content = (Attachment) input;
        // The Bundle carries the attachment url under "uri" and, when x_2.e returns a value for
        // its source, an "extension" entry added through putIfNotEmpty.
        Bundle bitmapParameters = new Bundle();
        String str = content.url;
        bitmapParameters.putString("uri", str);
        String extension = x_2.e(content.source);
        if (extension != null) {
            AttachmentUtils.putIfNotEmpty(bitmapParameters, "extension", extension);
        }
        return bitmapParameters;
    }

    @Override
    public void close(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        final String id = jsonObject.optString("id");
        if (id == null) {
            Log.w("Profile", "No user ID returned on Me request");
            return;
        }
        // The "link" value is parsed into the Uri that the Profile receives as its last argument;
        // the finished Profile goes to f0_2.n().p with true.
        String pictureUrl = jsonObject.optString("link");
        Uri pictureUri = null;
        if (pictureUrl != null) {
            pictureUri = Uri.parse(pictureUrl);
        }
        Profile profile = new Profile(id, jsonObject.optString("first_name"), jsonObject.optString("middle_name"), jsonObject.optString("last_name"), jsonObject.optString("name"), pictureUri);
        f0_2.n().p(profile, true);
    }

    @Override
    public void onFailure(l_2 e) {
        Log.e("Profile", "Got unexpected exception: " + e);
    }

    @Override
    public int sizeOf(Object obj) {
        image.ImageData encodedImage = (image.ImageData) obj;
        // Assumes the ImageData also implements SizedResource; any other object fails here with a
        // ClassCastException.
        return ((SizedResource) encodedImage).getSizeInBytes();
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY, so the returned descriptor can only be
        // read; a missing file raises FileNotFoundException.
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public void reportLeak(ref.SharedValue sharedReference, Throwable th) {
        // %x prints both identity hash codes in hex so a log line ties this reporter to the leaked
        // reference, and the value's class name shows what was never closed.
        logging.LogUtils.log(ref.ManagedReference.class, "Finalized without closing: %x %x (type = %s)", System.identityHashCode(this), System.identityHashCode(sharedReference), sharedReference.getValue().getClass().getName());
    }

    @Override
    public void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor afd = (AssetFileDescriptor) obj;
        // Passing start offset and length limits the retriever to this asset's slice, since the
        // descriptor may point into a larger file.
        mediaMetadataRetriever.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

    @Override
    public JSONObject toJsonObject(SharePhoto photo) {
        Uri imageUri = photo.c;
        // Only URIs that AttachmentUtils.isWebUri accepts become {"url": ...}; anything else
        // throws l_2, and a JSONException while building is rewrapped as l_2 too.
        if (AttachmentUtils.isWebUri(imageUri)) {
            JSONObject photoJSONObject = new JSONObject();
            try {
                photoJSONObject.put("url", imageUri.toString());
                return photoJSONObject;
            } catch (JSONException e) {
                throw new l_2("Unable to attach images", e);
            }
        } else {
            throw new l_2("Only web images may be used in OG objects shared via the web dialog");
        }
    }

    @Override
    public Object create() {
        // Type 0 gives a TreeMap, 1 a SortedLinkedMap, 2 a LinkedHashSet and any other value,
        // including the default 13, an ArrayList; each call returns a new empty container.
        switch (this.type) {
            case 0:
                return new TreeMap<>();
            case 1:
                return new SortedLinkedMap();
            case 2:
                return new LinkedHashSet<>();
            default:
                return new ArrayList<>();
        }
    }

    @Override
    public void onCompleted(boolean enabled) {
        switch (this.type) {
            case 20:
                // Type 20: when enabled and CrashGuard has not disabled RelationNoteViewHolder,
                // queues a new RelationViewHolder and flushes the queue; any Throwable from that
                // is passed to CrashGuard.handle instead of propagating.
                if (enabled && !app.crashguard.CrashGuard.isDisabled(RelationNoteViewHolder.class)) {
                    try {
                        RelationViewHolder vh = new RelationViewHolder();
                        CallbackQueue.pendingCallbacks.add(vh);
                        CallbackQueue.flush();
                        return;
                    } catch (Throwable e) {
                        app.crashguard.CrashGuard.handle(e, RelationNoteViewHolder.class);
                        return;
                    }
                } else {
                    return;
                }
            case 21:
                if (enabled) {
                    // Type 21 only raises the static r_2.m flag when enabled; nothing here clears
                    // it.
                    r_2.m = true;
                    return;
                } else {
                    return;
                }
            default:
                if (!enabled) {
                    return;
                }
                HashSet behaviors = r_2.a;
                // Reports are uploaded only when k0_2.c() is true and
                // AttachmentUtils.isRestricted() is false.
                if (!k0_2.c() || AttachmentUtils.isRestricted()) {
                    return;
                }
                File file = reporting.ReportUtils.getReportsDirectory();
                // A null reports directory becomes an empty array, so the loop is skipped and an
                // empty JSON array is still sent below.
                File[] files = file == null ? new File[0] : file.listFiles(new ReportFileFilter(3));
                ArrayList list = new ArrayList();
                int length = files.length;
                for (int index = 0; index < length; index++) {
                    File file2 = files[index];
                    errors.ErrorReport report = new errors.ErrorReport(file2);
                    // Files whose parsed report lacks content or a timestamp are dropped.
                    if (report.content != null && report.timestamp != null) {
                        list.add(report);
                    }
                }
                Collections.sort(list, new common.SortComparator(4));
                JSONArray array = new JSONArray();
                // The upload is capped at 1000 entries: for example 1500 valid reports send the
                // first 1000 in SortComparator(4) order, while the callback is given the whole
                // list.
                for (int i = 0; i < list.size() && i < 1000; i++) {
                    array.put(list.get(i));
                }
                reporting.ReportUtils.sendReports("error_reports", array, new upload.ReportCallback(list, 1));
                return;
        }
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onItemChanged(int position, Object item) {
    }

    public void logUncaughtThrowable(Throwable th) {
        // Level 6 is Log.ERROR, so the throwable is logged only when that tag allows error output.
        if (Log.isLoggable("GlideExecutor", 6)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", th);
        }
    }

    public void setViewVisibility(View view, int visibility) {
        Field f;
        if (!CompatHelper.viewFlagsFieldLoaded) {
            try {
                f = View.class.getDeclaredField("mViewFlags");
                CompatHelper.viewFlagsField = f;
                f.setAccessible(true);
            } catch (NoSuchFieldException unused) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            // Marked loaded even after a failed lookup, so the missing-field case is not retried
            // on every call.
            CompatHelper.viewFlagsFieldLoaded = true;
        }
        if (CompatHelper.viewFlagsField != null) {
            try {
                // Clears the visibility bits of the private flags before applying the new value.
                int flags = CompatHelper.viewFlagsField.getInt(view);
                // -13 is ~0xC, so bits 2 and 3 are cleared first; for example flags 0x4005 with
                // visibility 8 give (0x4005 & ~0xC) | 8 = 0x4009. An IllegalAccessException leaves
                // the view unchanged.
                CompatHelper.viewFlagsField.setInt(view, visibility | (flags & -13));
            } catch (IllegalAccessException unused2) {
            }
        }
    }

    public Picasso getSdkClient() {
        // Case 12 and the default return the same thing, TwitterSdk's imageLoader cast to Picasso.
        switch (this.type) {
            case 12:
                return (Picasso) TwitterSdk.getInstance().imageLoader;
            default:
                return (Picasso) TwitterSdk.getInstance().imageLoader;
        }
    }
}
