/*
 * Dispatches many unrelated callback interfaces through one object that holds a target and an
 * integer kind. Most methods cast the target to the type they need and branch on kind. Kind 0
 * takes the first branch, and any other value falls to the default, except where a case 1 exists.
 * The kind and the target's type must match, since every cast is unchecked until runtime. The only
 * shared state is the two final fields. The no-arg constructor gives kind 0 with a fresh Gson,
 * which serves serialize and deserialize.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.m1_2;
import androidx.recyclerview.widget.n1_2;
import androidx.recyclerview.widget.p2_2;

import callbacks.ItemCallback;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzea;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.zzap;
import com.google.android.gms.internal.ads.dg_2;
import com.google.android.gms.internal.ads.zzaas;
import com.google.android.gms.internal.ads.zzbhv;
import com.google.android.gms.internal.ads.zzbwg;
import com.google.android.gms.internal.ads.zzcjz;
import com.google.android.gms.internal.ads.zzcww;
import com.google.android.gms.internal.ads.zzela;
import com.google.android.gms.internal.ads.zzfav;
import com.google.android.gms.internal.ads.zzfkk;
import com.google.android.gms.internal.ads.zzflb;
import com.google.android.gms.internal.ads.zzgtb;
import com.google.android.gms.internal.ads.zzhac;
import com.google.android.gms.internal.ads.zzhav;
import com.google.android.gms.internal.ads.zzjm;
import com.google.android.gms.internal.ads.zzlr;
import com.google.android.gms.internal.ads.zzmy;

import futures.ResultFuture;
import handlers.ResultHandler;
import imaging.BitmapConsumer;
import imaging.ByteArrayConsumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import pl.evdedex.twitter_sdk.sdk.AuthSession;
import pl.evdedex.twitter_sdk.sdk.TwitterAuthSession;
import pl.evdedex.twitter_sdk.sdk.TwitterClient;

import providers.ValueProvider;
import app.storage.Serializer;

/**
 * Shared implementation of several callbacks; {@code kind} selects the behaviour of each call.
 */
public class b_2 implements s_2, w_2, u_2, p2_2, ResultHandler, zzcww, zzgtb, ValueProvider, zzhac, Serializer, ItemCallback {

    /**
     * Chooses the branch in every switching method: 0 is the first case, 1 the second where one
     * exists, and anything else reaches default.
     */
    public final int kind;
    /**
     * Cast to a different type in each method, so one instance is only usable through the methods
     * whose cast matches this object.
     */
    public final Object target;

    public b_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object deserialize(String jsonContent) {
        // A null or empty string skips parsing and yields null.
        if (!TextUtils.isEmpty(jsonContent)) {
            try {
                // A parse failure is logged under the Twitter tag and also ends in null, so
                // callers cannot tell bad JSON from empty input.
                return (TwitterAuthSession) ((com.google.gson.Gson) target).fromJson(jsonContent, TwitterAuthSession.class);
            } catch (Exception e) {
                TwitterClient.getLogger().error("Twitter", e.getMessage());
            }
        }
        return null;
    }

    @Override
    public void accept(Object bytes) {
        switch (kind) {
            case 0:
                // Kind 0 takes a Bitmap, and other kinds take a byte array written to the
                // consumer's sink.
                Bitmap bitmap = (Bitmap) bytes;
                try {
                    ((BitmapConsumer) target).consume(bitmap);
                } finally {
                    // Recycled in finally, so the bitmap is freed even if consume throws; the
                    // consumer must not keep it after returning.
                    bitmap.recycle();
                }
                break;

            default:
                ((ByteArrayConsumer) target).sink.write((byte[]) bytes);
                break;

        }
    }

    @Override
    public String serialize(Object tweet_) {
        AuthSession tweet = (TwitterAuthSession) tweet_;
        // A session without an auth token is never written; it and any Gson failure both give an
        // empty string.
        if (tweet.getAuthToken() != null) {
            try {
                return ((com.google.gson.Gson) target).toJson(tweet);
            } catch (Exception e) {
                TwitterClient.getLogger().error("Twitter", e.getMessage());
            }
        }
        return "";
    }

    /**
     * Trailing edge including margin: kind 0 uses the horizontal axis, e.g. decorated right 300
     * plus right margin 8 gives 308; other kinds use bottom plus bottom margin.
     */
    public int getDecoratedEndWithMargin(View child) {
        int result;
        switch (kind) {
            case 0:
                n1_2 margin = (n1_2) child.getLayoutParams();
                result = ((m1_2) target).getDecoratedRight(child) + margin.rightMargin;
                break;
            default:
                margin = (n1_2) child.getLayoutParams();
                result = ((m1_2) target).getDecoratedBottom(child) + margin.bottomMargin;
                break;
        }
        return result;
    }

    /**
     * Leading edge including margin, subtracting it: decorated left 20 with left margin 8 gives
     * 12; other kinds use top minus top margin.
     */
    public int getDecoratedStartWithMargin(View child) {
        int result;
        switch (kind) {
            case 0:
                n1_2 margin = (n1_2) child.getLayoutParams();
                result = ((m1_2) target).getDecoratedLeft(child) - margin.leftMargin;
                break;
            default:
                margin = (n1_2) child.getLayoutParams();
                result = ((m1_2) target).getDecoratedTop(child) - margin.topMargin;
                break;
        }
        return result;
    }

    /**
     * End of the usable area: width 1080 minus right padding 16 gives 1064 for kind 0; other kinds
     * use height minus bottom padding.
     */
    public int getContentSpace() {
        int result;
        switch (kind) {
            case 0:
                m1_2 recyclerView = (m1_2) target;
                result = recyclerView.getWidth() - recyclerView.getPaddingRight();
                break;
            default:
                recyclerView = (m1_2) target;
                result = recyclerView.getHeight() - recyclerView.getPaddingBottom();
                break;
        }
        return result;
    }

    public void readFromParcel(Parcel parcel) {
        if (parcel == null) {
            ((d_2) target).getClass();
        } else {
            // Rewinds to the start so the item is read from offset 0 even if the parcel was just
            // written.
            parcel.setDataPosition(0);
            MediaBrowserCompat$MediaItem item = MediaBrowserCompat$MediaItem.CREATOR.createFromParcel(parcel);
            // The parcel is recycled here, so the caller must not touch it after this call.
            parcel.recycle();
            ((d_2) target).getClass();
        }
    }

    /**
     * Kind 0 hands back the target itself; every other kind returns Boolean.TRUE.
     */
    @Override
    public Object get() {
        Object result;
        switch (kind) {
            case 0:
                result = target;
                break;
            default:
                result = Boolean.TRUE;
        }
        return result;
    }

    @Override
    public ResultFuture zza_5() {
        ResultFuture result;
        switch (kind) {
            case 0:
                // Kind 0 requests banner signals with an empty extras bundle.
                zzap signalGenerator = (zzap) target;
                signalGenerator.getClass();
                try {
                    result = signalGenerator
                            .F(signalGenerator.b,
                                    null,
                                    AdFormat.BANNER.name(),
                                    null, null, new Bundle())
                            .zza();
                } catch (NullPointerException e) {
                    // A NullPointerException is not thrown on but handed to zzhav.zzc, whose
                    // result becomes the returned future.
                    result = zzhav.zzc(e);
                }
                break;
            default:
                final zzfav adLoaderBuilder = ((zzfav) target);
                adLoaderBuilder.getClass();
                // With flag zzmn on, the format is lowercased with Locale.ROOT, so the result does
                // not depend on the device language.
                String adFormat = (((Boolean) zzba.zzc().zzd(zzbhv.zzmn)).booleanValue()) ?
                        adLoaderBuilder.e.zzg.toLowerCase(Locale.ROOT) : adLoaderBuilder.e.zzg;
                // Extra signal info comes from h.zzg() only when flag zzco is on; otherwise an
                // empty bundle is passed along.
                final Bundle nonAgonSignalInfo =
                        ((Boolean) zzba.zzc().zzd(zzbhv.zzco)).booleanValue() ? adLoaderBuilder.h.zzg() : new Bundle();
                String enrollment;
                // With flag zzfd on, status 1 maps to VALID, 2 to INVALID and any other code to
                // EMPTY; with it off the label is an empty string.
                if ((Boolean) zzba.zzc().zzd(zzbhv.zzfd)) {
                    switch (zzt.zzh().zzo().zzi().zzk()) {
                        case 1:
                            enrollment = "VALID";
                            break;
                        case 2:
                            enrollment = "INVALID";
                            break;
                        default:
                            enrollment = "EMPTY";
                            break;
                    }
                } else {
                    enrollment = "";
                }

                final List signalsToCollect = new ArrayList<>();

                // With flag zzcx off, one signal is built per query key, each with its own bundle
                // from zzm when zzm is present and null otherwise; with it on, the list is filled
                // from c.zzd instead.
                if (!(Boolean) zzba.zzc().zzd(zzbhv.zzcx)) {
                    for (Map.Entry entry :
                            (Set<Map.Entry>) adLoaderBuilder.c.zzc(adLoaderBuilder.i, adFormat).entrySet()) {
                        String query = (String) entry.getKey();
                        signalsToCollect.add(
                                adLoaderBuilder.b(
                                        query,
                                        (List) entry.getValue(),
                                        adLoaderBuilder.e.zzd.zzm != null ?
                                                adLoaderBuilder.e.zzd.zzm.getBundle(query) : null,
                                        true, true));
                    }

                    adLoaderBuilder.a(signalsToCollect, adLoaderBuilder.c.zzb());
                } else {
                    adLoaderBuilder.a(
                            signalsToCollect,
                            adLoaderBuilder.c.zzd(adLoaderBuilder.i, adFormat));
                }

                // The future completes once every collected signal finishes, then dg_2 combines
                // them with the info bundle and label on executor a.
                result = zzhav.zzp(signalsToCollect).zza(new dg_2(nonAgonSignalInfo, enrollment, signalsToCollect), adLoaderBuilder.a);
                break;
        }
        return result;
    }

    /**
     * Kind 0 with a new Gson, matching the casts in serialize and deserialize.
     */
    public b_2() {
        kind = 0;
        target = new com.google.gson.Gson();
    }

    /**
     * Kind 0 and kind 1 read from different targets; any other kind goes through a remote call.
     */
    @Override
    public zzea zza_7() throws zzfkk {
        zzea result;
        switch (kind) {
            case 0:
                result = ((zzcjz) target).zzh();
                break;

            case 1:
                result = ((zzflb) target).zzt();
                break;

            default:
                try {
                    result = ((zzbwg) ((zzela) target).zzb).zzh();
                } catch (RemoteException e) {
                    // A RemoteException is rethrown wrapped in zzfkk, the only checked exception
                    // this method declares.
                    throw new zzfkk(e);
                }
        }
        return result;
    }

    /**
     * Returns the target unchanged, but the cast per kind fails fast with ClassCastException if
     * the target has the wrong type.
     */
    @Override
    public Object zza_6() {
        Object result;
        switch (kind) {
            case 0:
                int i = zzjm.zzA;
                result = (zzaas) target;
                break;

            case 1:
                i = zzjm.zzA;
                result = (zzlr) target;
                break;
            default:
                i = zzjm.zzA;
                result = (zzmy) target;
                break;
        }
        return result;
    }

}
