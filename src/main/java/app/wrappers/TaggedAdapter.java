/*
 * Packs many unrelated callback interfaces into one class that holds a single delegate, wrapped,
 * and an int, kind. Each interface method casts wrapped to the type it expects. An instance
 * therefore only works for the interfaces that match what it was built with; any other method
 * throws ClassCastException. kind picks the branch in apply, create and toString, the only places
 * one method serves several uses. The typed constructors fix kind themselves, and the two-argument
 * constructor takes it from the caller.
 */
package app.wrappers;

import android.content.ClipData;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.o4_2;
import androidx.appcompat.widget.r_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import fragments.PlayerScreen;
import fragments.HostedFragment;

import com.bluelinelabs.logansquare.ConverterUtils;
import com.bluelinelabs.logansquare.LoganSquare;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.share.internal.x_2;
import com.facebook.share.model.SharePhoto;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzfb;
import com.google.android.gms.ads.internal.overlay.zzz;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbc;
import com.google.android.gms.internal.ads.zzbhm;
import com.google.android.gms.internal.ads.zzbhv;
import com.google.android.gms.internal.ads.zzbkv;
import com.google.android.gms.internal.ads.zzbln;
import com.google.android.gms.internal.ads.zzdks;
import com.google.android.gms.internal.ads.zzfxf;
import com.google.android.gms.internal.ads.zzgqv;
import com.google.android.gms.internal.ads.zzgqw;
import com.google.android.gms.internal.ads.zzhas;

import app.attachment.AttachmentListener;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.UUID;

import parsing.ReusableParser;

import app.window.LoadingViewHolder;
import store.RelationViewHolder;
import store.RelationNoteViewHolder;

import androidx.core.util.ObjectsCompat;

import content.ContentSource;

import engine.JobListener;
import engine.LoadJob;
import engine.ResourceListener;

import okhttp3.ResponseBody;

import executor.JobExecutor;

import retrofit2.Converter;

import loader.ByteArrayConverter;

import app.cache.CacheEntryListener;
import app.cache.CacheEventListener;
import app.cache.CacheObserver;
import app.cache.ProtoConfigurator;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.storage2.CacheKey;

import tips.TipViewHolder;

import functions.Mapper;

import arch.MapFunction;

import pool.ObjectFactory;

import animation.AnimationBackend;
import animation.AnimationBackendFactory;
import animation.FrameSource;
import animation.FrameTracker;

import guard.GuardedWork;

import support.InstancePool;

import keys.DigestHolder;

import app.dispatch.ContextScheduler;

import transport.DeliveryContext;

import format.FormatSpec;

import util.CharTable;

import frames.FrameCache;

import references.CloseableReference;

import animated.AnimatedImageSource;

import timing.TimeSource;


import ranges.RangeInfo;

/**
 * Implements several callback interfaces at once; {@code kind} tells which use an
 * instance was made for and selects the branch where one method serves more than one.
 */
public class TaggedAdapter implements MenuBuilder.Callback, r_2, OnApplyWindowInsetsListener, ContentSource, LoadingViewHolder, Mapper, MapFunction, com.bumptech.glide.b_2, ObjectFactory, ByteArrayConverter, PlayerScreen, AnimationBackendFactory, FrameSource, CacheEntryListener, CacheEventListener, AttachmentListener, Converter, GuardedWork, RelationViewHolder, zzgqw, zzfxf, zzbkv, zzhas {
    /**
     * The typed constructors set this to 26, 27, 8, 16 or 6. This class only tests for 10 and 13
     * (in apply and create) and for 6 and 17 (in toString).
     */
    public final int kind;
    public final Object wrapped;

    public TaggedAdapter(Object wrapped, int kind) {
        this.kind = kind;
        this.wrapped = wrapped;
    }

    @Override
    public final Class getInputClass() {
        return InputStream.class;
    }

    @Override
    public final Object apply(Object obj) {
        // With kind 10, the result is the value of the list's first holder, or null for a null or
        // empty list. Any other kind treats wrapped as a UUID and obj as a SharePhoto and passes
        // both to x_2.a.
        switch(kind) {
            case 10:
                List<TipViewHolder> list = (List<TipViewHolder>) obj;
                if (list == null || list.size() <= 0) {
                    return null;
                }
                return list.get(0).getValue();
            default:
                UUID uuid = (UUID) wrapped;
                SharePhoto sharePhoto = (SharePhoto) obj;
                return x_2.a(uuid, sharePhoto);
        }
    }

    @Override
    public final Object beginTransaction() {
        // Opens a transaction on the wrapped database and returns null. The caller has to end the
        // transaction later.
        SQLiteDatabase database = (SQLiteDatabase) wrapped;
        FormatSpec format = RelationNoteViewHolder.defaultFormat;
        database.beginTransaction();
        return null;
    }

    /**
     * The ContentInfo accessors below need an instance built around an android.view.ContentInfo,
     * such as one made by the kind 6 constructor. Each one forwards to the matching getter on it.
     */
    @Override
    public final Uri getLinkUri2() {
        return ((android.view.ContentInfo) wrapped).getLinkUri();
    }

    /**
     * The LoganSquare call depends on the shape of the wrapped Type. A plain Class uses parse.
     * Map<K,V> uses parseMap with V. List<E> uses parseList with E, so List<User> becomes
     * parseList(stream, User.class). Any other parameterized type uses parseParameterizedTypeOf's
     * result. Other kinds of Type, such as wildcards, reach the final return null.
     */
    @Override
    public final Object convert(Object res) throws IOException {
        ResponseBody body = (ResponseBody) res;
        try {
            InputStream stream = body.byteStream();
            Type type = (Type) wrapped;
            if (type instanceof Class) {
                return LoganSquare.parse(stream, (Class) type);
            }
            if (type instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) type;
                Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                Type firstArgument = actualTypeArguments[0];
                Type rawType = parameterizedType.getRawType();
                if (rawType == Map.class) {
                    // Only the value type is passed, and it must be a plain Class: a value type
                    // such as List<X> fails the cast with ClassCastException.
                    return LoganSquare.parseMap(stream, (Class) actualTypeArguments[1]);
                }
                if (rawType == List.class) {
                    return LoganSquare.parseList(stream, (Class) firstArgument);
                }
                return LoganSquare.parse(stream, ConverterUtils.parameterizedTypeOf(type));
            }
        } finally {
            // The body is closed whether parsing returns, throws or matches nothing.
            body.close();
        }
        return null;
    }

    @Override
    public final ClipData getClip2() {
        return ((android.view.ContentInfo) wrapped).getClip();
    }

    @Override
    public final Object create() {
        // With kind 13, a LoadJob is built from the seven fields of the wrapped o4_2, in order a
        // to g. Every other kind gets a DigestHolder with a new SHA-256 digest. The checked
        // NoSuchAlgorithmException is rethrown unchecked.
        switch(kind) {
            case 13:
                o4_2 o = (o4_2) wrapped;
                return new LoadJob((JobExecutor) o.a, (JobExecutor) o.b, (JobExecutor) o.c, (JobExecutor) o.d, (JobListener) o.e, (ResourceListener) o.f, (InstancePool) o.g);
        }
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object execute() {
        ContextScheduler dispatcher = (ContextScheduler) wrapped;
        SQLiteDatabase database = ((RelationNoteViewHolder) dispatcher.store).getDatabase();
        database.beginTransaction();
        List list;
        try {
            // The join keeps only contexts that have at least one event. DISTINCT keeps a context
            // with several events from appearing once per event.
            list = (List) RelationNoteViewHolder.readAll(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), ProtoConfigurator.instanceB);
            database.setTransactionSuccessful();
        } finally {
            // If the read throws, endTransaction runs without setTransactionSuccessful, and the
            // exception propagates before any scheduling.
            database.endTransaction();
        }
        // Scheduling happens after the transaction has ended, so the schedule calls never run
        // while it is open.
        for (DeliveryContext transportContext : (List<DeliveryContext>) list) {
            dispatcher.scheduler.schedule(transportContext, 1);
        }
        return null;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder p) {
        ActionMenuView toolbar = (ActionMenuView) wrapped;
        // Forwards to whatever callback the view holds in its mMenuBuilderCallback field, read
        // through Fields.get. If none is set, the call is ignored.
        MenuBuilder.Callback callback = (MenuBuilder.Callback) Fields.get(toolbar, "mMenuBuilderCallback");
        if (callback != null) {
            callback.onMenuModeChange(p);
        }
    }

    /**
     * onCacheMiss, onCachePut and onCacheHit only call getClass on wrapped. That throws
     * NullPointerException for a null wrapped and otherwise does nothing.
     */
    @Override
    public final void onCacheMiss(CacheKey cacheKey) {
        ((CacheObserver) wrapped).getClass();
    }

    @Override
    public final Bundle getExtras() {
        return ((android.view.ContentInfo) wrapped).getExtras();
    }

    @Override
    public final int getFlags2() {
        return ((android.view.ContentInfo) wrapped).getFlags();
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) wrapped;
    }

    @Override
    public final int getSource2() {
        return ((android.view.ContentInfo) wrapped).getSource();
    }

    public final void updateObserver(Object obj, boolean add) {
        CacheKey cacheKey = (CacheKey) obj;
        FrameTracker tracker = (FrameTracker) wrapped;
        // Adding and removing happen while holding the tracker's monitor, so updates through any
        // adapter sharing that tracker do not interleave.
        synchronized (tracker) {
            if (add) {
                tracker.entries.add(cacheKey);
            } else {
                tracker.entries.remove(cacheKey);
            }
        }
    }

    /**
     * source and output are cleared before the parser goes back into the pool, so a pooled parser
     * holds no references to its last job. The lock is this adapter, not the queue.
     */
    public final synchronized void recycle(ReusableParser parser) {
        parser.source = null;
        parser.output = null;
        ((Queue) wrapped).offer(parser);
    }

    @Override
    public final void onCachePut(CacheKey cacheKey) {
        ((CacheObserver) wrapped).getClass();
    }

    /**
     * Goes through two levels. The view's mOnMenuItemClickListener must itself be a TaggedAdapter
     * wrapping a Toolbar, and that toolbar's own listener decides the result. If either listener
     * is missing, the result is false.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder p, MenuItem menuItem) {
        ActionMenuView menuView = (ActionMenuView) wrapped;
        Object clickListener = Fields.get(menuView, "mOnMenuItemClickListener");
        boolean handled = false;
        if (clickListener != null) {
            // A listener of any other type throws ClassCastException here.
            TaggedAdapter listenerAdapter = (TaggedAdapter) clickListener;
            Toolbar toolbar = (Toolbar) listenerAdapter.wrapped;
            boolean consumed = true;
            if (true) {
                Toolbar.OnMenuItemClickListener itemClickListener = (Toolbar.OnMenuItemClickListener) Fields.get(toolbar, "mOnMenuItemClickListener");
                if (itemClickListener != null) {
                    consumed = itemClickListener.onMenuItemClick(menuItem);
                } else {
                    consumed = false;
                }
            }
            handled = consumed;
        }
        return handled;
    }

    @Override
    public final AnimationBackend createAnimationBackend(AnimatedImageSource source, Rect rect) {
        AnimatedFactoryV2Impl factory = (AnimatedFactoryV2Impl) wrapped;
        // The TimeSource is created on first use and kept in factory.g, so every later backend
        // from this factory shares it.
        if (factory.g == null) {
            factory.g = new TimeSource();
        }
        return new AnimationBackend(factory.g, source, rect, factory.d);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) wrapped;
        // Insets equal to the last ones stored are ignored entirely, layout request included.
        // ObjectsCompat.equals also accepts nulls.
        if (!ObjectsCompat.equals(coordinatorLayout.getLastWindowInsets(), insets)) {
            Fields.set(coordinatorLayout, "mLastInsets", insets);
            boolean willDraw = true;
            boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
            Fields.set(coordinatorLayout, "mDrawStatusBarBackground", hasTopInset);
            // For example, a top inset of 24 turns the status-bar background on and keeps drawing
            // enabled even without a background. A top inset of 0 with no background sets
            // willNotDraw.
            if (!hasTopInset && coordinatorLayout.getBackground() == null) {
                willDraw = false;
            }
            coordinatorLayout.setWillNotDraw(!willDraw);
            if (!insets.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                // Children are visited in index order, and each one gets the insets the previous
                // behavior returned. Children that do not fit system windows, or that have no
                // behavior, are skipped, and the loop stops once the insets are consumed.
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior();
                    if (ViewCompat.getFitsSystemWindows(childAt) && behavior != null) {
                        insets = behavior.onApplyWindowInsets(coordinatorLayout, childAt, insets);
                        if (insets.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        // The insets come back as the children's behaviors left them.
        return insets;
    }

    /**
     * Both range accessors read the RangeInfo passed in, not wrapped.
     */
    @Override
    public final int getStartIndex(Object o) {
        return ((RangeInfo) o).start;
    }

    @Override
    public final boolean isEndInclusive(Object o) {
        return ((RangeInfo) o).endInclusive;
    }

    @Override
    public final String toString() {
        // Kind 6 shows the ContentInfo's own string inside ContentInfoCompat{...}. Kind 17 adds
        // the fragment to Object's default string. All other kinds use the default alone.
        int kind = this.kind;
        Object wrapped = this.wrapped;
        switch(kind) {
            case 6:
                return "ContentInfoCompat{" + ((android.view.ContentInfo) wrapped) + "}";
            case 17:
                return super.toString() + "{fragment=" + ((HostedFragment) wrapped) + "}";
        }
        return super.toString();
    }

    /**
     * ByteArrayInputStream reads the given array without copying it, so later changes to the array
     * show through the stream. This matches the InputStream class reported by getInputClass.
     */
    @Override
    public final Object toInputStream(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * The frame index goes straight to the wrapped cache's store.
     */
    @Override
    public final CloseableReference getItem(int i) {
        return ((FrameCache) wrapped).store.getFrame(i);
    }

    @Override
    public final void onCacheHit(CacheKey cacheKey) {
        ((CacheObserver) wrapped).getClass();
    }

    @Override
    public final void onReset() {
    }

    /**
     * elapsed is wall-clock time: a start of 1000 read at 1350 gives 350, which is passed along
     * with code to owner.h.zzb. A clock change between the two readings skews the result, or can
     * make it negative.
     */
    @Override
    public final void zza(int code, long startMillis) {
        long elapsed = System.currentTimeMillis() - startMillis;
        zzk owner = (zzk) wrapped;
        owner.h.zzb(code, elapsed);
    }

    @Override
    public final void zzb(int code, long startMillis, String str) {
        // Same timing as zza, with str also passed to zzf.
        long elapsed = System.currentTimeMillis() - startMillis;
        zzk owner = (zzk) wrapped;
        owner.h.zzf(code, elapsed, str);
    }

    public TaggedAdapter(zzz overlay) {
        this.kind = 26;
        // A null overlay fails here rather than later inside zza(zzgqv).
        Objects.requireNonNull(overlay);
        this.wrapped = overlay;
    }

    public TaggedAdapter(zzk zzk) {
        this.kind = 27;
        Objects.requireNonNull(zzk);
        this.wrapped = zzk;
    }

    public TaggedAdapter(ViewGroup group) {
        this.kind = 8;
        // The group's overlay is stored, not the group, and a null group throws
        // NullPointerException.
        this.wrapped = group.getOverlay();
    }

    @Override
    public final void zza(MediaContent mediaContent) {
        NativeAdView adView = (NativeAdView) wrapped;
        zzbln delegate = adView.b;
        // Without a delegate, the call does nothing. A zfb passes its zzc() to zzdE, and null
        // clears the content. Any other MediaContent is only logged. A RemoteException is logged
        // and not rethrown.
        if (delegate != null) {
            try {
                if (mediaContent instanceof zzfb) {
                    delegate.zzdE(((zzfb) mediaContent).zzc());
                } else if (mediaContent == null) {
                    delegate.zzdE(null);
                } else {
                    zzo.zzd("Use MediaContent provided by NativeAd.getMediaContent");
                }
            } catch (RemoteException e) {
                zzo.zzg("Unable to call setMediaContent on delegate", e);
            }
        }
    }

    @Override
    public final void zzb(Object object) {
        ((zzdks) wrapped).zza((zzbc) object);
    }

    /**
     * The empty ArrayDeque grows on demand. This is the form recycle works with, since recycle
     * casts wrapped to a Queue.
     */
    public TaggedAdapter() {
        this.kind = 16;
        char[] chars = CharTable.chars;
        this.wrapped = new ArrayDeque(0);
    }

    @Override
    public final void zza(zzgqv event) {
        zzz overlay = (zzz) wrapped;
        overlay.getClass();
        // A non-empty zzb() is copied into overlay.a only while the flag read through
        // zzba.zzc().zzd(zzbhv.zzmU) is false.
        if (!TextUtils.isEmpty(event.zzb())) {
            zzbhm flag = zzbhv.zzmU;
            if (!((Boolean) zzba.zzc().zzd(flag)).booleanValue()) {
                overlay.a = event.zzb();
            }
        }
        int code = event.zza();
        switch (code) {
            // 8152, 8153 and 8155 each report a named event with an empty map.
            case 8152:
                overlay.b("onLMDOverlayOpened", new HashMap());
                return;
            case 8153:
                overlay.b("onLMDOverlayClicked", new HashMap());
                return;
            default:
                // Codes not matched by the outer switch come here. Codes without a case, such as
                // 8154 or 8156, return without effect.
                switch (code) {
                    case 8155:
                        overlay.b("onLMDOverlayClose", new HashMap());
                        return;
                    case 8157:
                        // 8157 resets a, b and e without reporting anything.
                        overlay.a = null;
                        overlay.b = null;
                        overlay.e = false;
                        return;
                    case 8158:
                    case 8159:
                    default:
                        return;
                    case 8160:
                    case 8161:
                    case 8162:
                        // The map carries the code as text: 8161 gives {"error": "8161"}.
                        HashMap hashMap = new HashMap();
                        hashMap.put("error", String.valueOf(event.zza()));
                        overlay.b("onLMDOverlayFailedToOpen", hashMap);
                        return;
                }
        }
    }

    public TaggedAdapter(ContentInfo contentInfo) {
        this.kind = 6;
        // getClass rejects a null ContentInfo here with NullPointerException.
        contentInfo.getClass();
        this.wrapped = contentInfo;
    }

    @Override
    public final void zza(Throwable th) {
        zzdks signals = (zzdks) this.wrapped;
        // getMessage can be null for a throwable without a message, and that null is passed on as
        // it is.
        signals.zzb(th.getMessage());
    }
}
