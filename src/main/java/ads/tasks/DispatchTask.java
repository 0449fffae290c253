/*
 * Bundles many small deferred jobs into a single Runnable. A constructor records an integer kind
 * and two argument objects. run() switches on kind, casts target and payload back to the types
 * that branch expects, and does the work. Instances share no state; each task is only its three
 * final fields, so the caller must pair each kind with objects of the matching types or run()
 * fails with ClassCastException. Some branches change state inside the objects they receive, such
 * as the IPC client's pending requests or a collector's report, and hold that object's monitor
 * while doing so.
 */
package ads.tasks;

import overlay.OverlayHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.facebook.p_2;
import com.facebook.share.internal.w_2;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzeh;
import com.google.android.gms.ads.internal.client.zzek;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzu;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzf;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.TaggingLibraryJsInterface;
import com.google.android.gms.ads.nonagon.signalgeneration.zzap;
import com.google.android.gms.analytics.zzh;
import com.google.android.gms.analytics.zzr;
import com.google.android.gms.analytics.zzs;
import com.google.android.gms.cloudmessaging.zzp;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.IOUtils;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.bj_2;
import com.google.android.gms.internal.ads.f90;
import com.google.android.gms.internal.ads.x9_2;
import com.google.android.gms.internal.ads.z9_2;
import com.google.android.gms.internal.ads.zzadw;
import com.google.android.gms.internal.ads.zzasa;
import com.google.android.gms.internal.ads.zzaso;
import com.google.android.gms.internal.ads.zzbaa;
import com.google.android.gms.internal.ads.zzbdr;
import com.google.android.gms.internal.ads.zzbel;
import com.google.android.gms.internal.ads.zzbem;
import com.google.android.gms.internal.ads.zzbev;
import com.google.android.gms.internal.ads.zzbgz;
import com.google.android.gms.internal.ads.zzbhv;
import com.google.android.gms.internal.ads.zzbjv;
import com.google.android.gms.internal.ads.zzbou;
import com.google.android.gms.internal.ads.zzbru;
import com.google.android.gms.internal.ads.zzbsc;
import com.google.android.gms.internal.ads.zzbsy;
import com.google.android.gms.internal.ads.zzbsz;
import com.google.android.gms.internal.ads.zzbv;
import com.google.android.gms.internal.ads.zzbwz;
import com.google.android.gms.internal.ads.zzbzd;
import com.google.android.gms.internal.ads.zzcag;
import com.google.android.gms.internal.ads.zzccn;
import com.google.android.gms.internal.ads.zzcfb;
import com.google.android.gms.internal.ads.zzcfw;
import com.google.android.gms.internal.ads.zzcfx;
import com.google.android.gms.internal.ads.zzcgs;
import com.google.android.gms.internal.ads.zzcj;
import com.google.android.gms.internal.ads.zzcjh;
import com.google.android.gms.internal.ads.zzckv;
import com.google.android.gms.internal.ads.zzdr;
import com.google.android.gms.internal.ads.zzduc;
import com.google.android.gms.internal.ads.zzdyq;
import com.google.android.gms.internal.ads.zzekq;
import com.google.android.gms.internal.ads.zzfk;
import com.google.android.gms.internal.ads.zzfkh;
import com.google.android.gms.internal.ads.zzhav;
import com.google.android.gms.internal.ads.zziby;
import com.google.android.gms.internal.ads.zzibz;
import com.google.android.gms.internal.ads.zzihj;
import com.google.android.gms.internal.ads.zziir;
import com.google.android.gms.internal.ads.zziit;
import com.google.android.gms.internal.ads.zzis;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Future;

import engine.EngineLoadedListener;
import app.dispatch.DispatchingListener;

import ipc.MessengerIpcClient;
import ipc.ClientRunnable;
import ipc.IpcRequest;

import util.IntMath;

/**
 * Immutable once built, because all three fields are final and one constructor assigns them. The
 * typed constructors fix the kind for their own branch. The three-argument constructor accepts any
 * kind, so it is the only way to build kinds that have no dedicated constructor, such as 0, 1 or
 * 28.
 */
public final class DispatchTask implements Runnable {
    // kind selects which task run() performs; target and payload are that task's two arguments.
    public final int kind;
    /**
     * For kinds 16, 17, 22 and 26 this holds the object the work is done on, while target holds
     * the value handed to it.
     */
    public final Object payload;
    public final Object target;

    /**
     * Kind 8: the service goes in payload and the measurement in target, matching the casts in
     * case 8.
     */
    public DispatchTask(zzr service, zzh measurement) {
        kind = 8;
        payload = service;
        target = measurement;
    }

    /**
     * Kind 20: the factory goes in target and the callback in payload, where case 20 reads them.
     */
    public DispatchTask(zzbsz jsFactory, zzbsy engineCallback) {
        kind = 20;
        this.target = jsFactory;
        this.payload = engineCallback;
    }

    /**
     * Kind 3: startTime must be a reading from the same elapsed-realtime clock that case 3
     * subtracts it from, and a null Long would fail when unboxed there.
     */
    public DispatchTask(zzdyq collector, Long startTime) {
        kind = 3;
        this.target = collector;
        this.payload = startTime;
    }

    /**
     * Nothing here checks that kind matches the argument types, so a mismatch only shows up when
     * run() casts them.
     */
    public DispatchTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The null check makes a null queue fail here, at construction, instead of later inside run();
     * the request is not checked.
     */
    public DispatchTask(zzasa queue, zzaso request) {
        kind = 16;
        target = request;
        Objects.requireNonNull(queue);
        payload = queue;
    }

    /**
     * Only fetchTask is checked for null; a null view would fail later, inside the guarded block
     * of case 17, and be logged there.
     */
    public DispatchTask(zzbev fetchTask, View view) {
        kind = 17;
        target = view;
        Objects.requireNonNull(fetchTask);
        payload = fetchTask;
    }

    /**
     * Only the opener is checked; the parcel is passed on as it is.
     */
    public DispatchTask(zzbwz overlayOpener, AdOverlayInfoParcel parcel) {
        kind = 22;
        target = parcel;
        Objects.requireNonNull(overlayOpener);
        payload = overlayOpener;
    }

    /**
     * Only playerView is checked; case 26 tests the player for null itself before reading track
     * info.
     */
    public DispatchTask(zzcfw playerView, MediaPlayer player) {
        kind = 26;
        target = player;
        Objects.requireNonNull(playerView);
        payload = playerView;
    }

    @Override
    public void run() {
        // Every case returns, so only a kind with no case, such as -1 or 29, reaches the statement
        // after the switch.
        switch (kind) {
            case 0: {
                AdManagerAdView adView = (AdManagerAdView) target;
                AdManagerAdRequest adRequest = (AdManagerAdRequest) payload;
                try {
                    // An IllegalStateException from loading is reported under the tag
                    // AdManagerAdView.loadAd instead of propagating, so run() still ends normally.
                    adView.a.zzg(adRequest.zza());
                } catch (IllegalStateException e) {
                    zzbzd.zza(adView.getContext()).zzh(e, "AdManagerAdView.loadAd");
                }
                return;
            }
            case 1: {
                zzek host = (zzek) target;
                IObjectWrapper viewWrapper = (IObjectWrapper) payload;
                // Passes the object unwrapped from payload to addView on host.m.
                host.m.addView(ObjectWrapper.unwrap(viewWrapper));
                return;
            }
            case 2:
                ((zzm) ((OverlayHolder) target).overlay).a.getWindow().setBackgroundDrawable((Drawable) payload);
                return;
            case 3: {
                zzdyq collector = (zzdyq) target;
                Long startTime = (Long) payload;
                // Records the time elapsed since startTime under the key cld_r. For example, a
                // startTime of 1000 and a current reading of 1450 record 450.
                zzf.b(collector, "cld_r", zzt.zzk().elapsedRealtime() - startTime);
                return;
            }
            case 4: {
                zzap signalGenerator = (zzap) target;
                zzduc[] results = (zzduc[]) payload;
                // Only the first element is read, so payload must hold at least one element. When
                // that element is null, nothing is sent.
                zzduc result = results[0];
                if (result != null) {
                    signalGenerator.e.zzc(zzhav.zza(result));
                    return;
                }
                return;
            }
            case 5: {
                TaggingLibraryJsInterface taggingLibraryJsInterface = (TaggingLibraryJsInterface) target;
                // The parsed URI is the fallback. If either appender throws zzbaa, the assignment
                // below never happens and the unmodified URI is still recorded.
                Uri uri = Uri.parse((String) payload);
                try {
                    boolean appenderEnabled = (Boolean) zzba.zzc().zzd(zzbhv.zznu);
                    WebView webView = taggingLibraryJsInterface.b;
                    Context context = taggingLibraryJsInterface.a;
                    zzfkh clickAppender = taggingLibraryJsInterface.d;
                    // When flag zznu is on and an appender d exists, that appender adds the click
                    // signal. Otherwise helper c does it.
                    uri = (appenderEnabled && clickAppender != null) ? clickAppender.zza(uri, context, webView, null) : taggingLibraryJsInterface.c.zzd(uri, context, webView, null);
                } catch (zzbaa e) {
                    int unused = zze.zza;
                    zzo.zze("Failed to append the click signal to URL: ", e);
                    zzt.zzh().zzg(e, "TaggingLibraryJsInterface.recordClick");
                }
                // Runs after the try whether or not appending succeeded, so the click is always
                // recorded.
                taggingLibraryJsInterface.i.zzb(uri.toString(), null, null, null);
                return;
            }
            case 6: {
                AdLoader adLoader = (AdLoader) target;
                zzeh request = (zzeh) payload;
                try {
                    // Builds the request through adLoader.a with adLoader.b and hands the result
                    // to adLoader.c. A RemoteException is logged and the ad is simply not loaded.
                    adLoader.c.zze(adLoader.a.zza(adLoader.b, request));
                    return;
                } catch (RemoteException e) {
                    zzo.zzg("Failed to load ad.", e);
                    return;
                }
            }
            case 7: {
                AdRequest adRequest = (AdRequest) payload;
                BaseAdView baseAdView = (BaseAdView) target;
                try {
                    // Same shape as case 0 but for BaseAdView; an IllegalStateException is
                    // reported under BaseAdView.loadAd.
                    baseAdView.a.zzg(adRequest.a);
                    return;
                } catch (IllegalStateException e) {
                    zzbzd.zza(baseAdView.getContext()).zzh(e, "BaseAdView.loadAd");
                    return;
                }
            }
            case 8: {
                zzh measurement = (zzh) target;
                zzr service = (zzr) payload;
                // The order matters. The measurement's own hook runs first, then every zzs in
                // service.b. The two precondition checks come after both, so a call on the main
                // thread or with an unsubmitted measurement throws only after those side effects
                // have already happened.
                measurement.a.a(measurement);
                Iterator<zzs> it = service.b.iterator();
                while (it.hasNext()) {
                    it.next().zza();
                }
                Preconditions.checkNotMainThread("deliver should be called from worker thread");
                Preconditions.checkArgument(measurement.zzm(), "Measurement must be submitted");
                List<com.google.android.gms.analytics.zzt> transports = measurement.zzf();
                if (!transports.isEmpty()) {
                    // Delivers at most once per transport URI. For example, transports with URIs
                    // A, B, A: the first two receive the measurement and the third is skipped.
                    HashSet seenUris = new HashSet();
                    for (com.google.android.gms.analytics.zzt transport : transports) {
                        Uri transportUri = transport.zzb();
                        if (!seenUris.contains(transportUri)) {
                            seenUris.add(transportUri);
                            transport.zze(measurement);
                        }
                    }
                    return;
                }
                return;
            }
            case 9: {
                MessengerIpcClient messengerIpcClient = (MessengerIpcClient) target;
                IBinder binder = (IBinder) payload;
                // The whole connection step runs under the client's monitor, so messenger and
                // state change together with respect to other code that locks the same client.
                synchronized (messengerIpcClient) {
                    if (binder == null) {
                        // A null binder fails the client with code 0 and leaves messenger unset.
                        messengerIpcClient.fail(0, "Null service connection");
                    } else {
                        try {
                            messengerIpcClient.messenger = new w_2(binder);
                        } catch (RemoteException e) {
                            messengerIpcClient.fail(0, e.getMessage());
                            return;
                        }
                        // Reached only after the messenger was built. A RemoteException returns
                        // early and never sets state 2 or schedules the follow-up ClientRunnable.
                        messengerIpcClient.state = 2;
                        messengerIpcClient.owner.executor.execute(new ClientRunnable(messengerIpcClient, 1));
                    }
                }
                return;
            }
            case 10: {
                MessengerIpcClient messengerIpcClient = (MessengerIpcClient) target;
                int requestId = ((IpcRequest) payload).requestId;
                synchronized (messengerIpcClient) {
                    // The lookup uses the id taken from payload. If the request already left the
                    // map, for example because it was answered, the timeout does nothing.
                    IpcRequest ipcRequest = (IpcRequest) messengerIpcClient.pendingRequests.get(requestId);
                    if (ipcRequest != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        // The entry is removed before the request is failed, so a later lookup of
                        // the same id finds nothing. releaseIfIdle comes last so it sees the map
                        // without this request.
                        messengerIpcClient.pendingRequests.remove(requestId);
                        ipcRequest.fail(new zzp(3, "Timed out waiting for response"));
                        messengerIpcClient.releaseIfIdle();
                    }
                }
                return;
            }
            case 11:
                ((com.google.android.gms.internal.ads.w_2) target).b.h.zzd((zzbv) this.payload);
                return;
            case 12: {
                zzadw dispatcher = (zzadw) target;
                zzbv event = (zzbv) this.payload;
                // Cases 12 to 15 share one shape: read zzfk.zza into an unused local, then pass
                // payload to one method of dispatcher.b. That method is zzf for an event, zzh for
                // a name, zzk for an exception and zzz for counters.
                String unused = zzfk.zza;
                dispatcher.b.zzf(event);
                return;
            }
            case 13: {
                zzadw dispatcher = (zzadw) target;
                String name = (String) payload;
                String unused = zzfk.zza;
                dispatcher.b.zzh(name);
                return;
            }
            case 14: {
                zzadw dispatcher = (zzadw) target;
                Exception exception = (Exception) payload;
                String unused = zzfk.zza;
                dispatcher.b.zzk(exception);
                return;
            }
            case 15: {
                zzadw dispatcher = (zzadw) target;
                zzis counters = (zzis) payload;
                String unused = zzfk.zza;
                dispatcher.b.zzz(counters);
                return;
            }
            case 16: {
                zzaso request = (zzaso) target;
                zzasa queue = (zzasa) payload;
                try {
                    // put may block until the queue accepts the request.
                    queue.b.put(request);
                    return;
                } catch (InterruptedException e) {
                    // On interruption the request is not enqueued. The thread's interrupt flag is
                    // set again so code further up the stack can still see it.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            case 17: {
                zzbev fetchTask = (zzbev) payload;
                View view = (View) target;
                fetchTask.getClass();
                try {
                    // Copies the task's fields into a fresh zzbel before any view work, and the
                    // fetch fills that object.
                    zzbel contentData = new zzbel(fetchTask.f, fetchTask.g, fetchTask.h, fetchTask.i, fetchTask.j, fetchTask.k, fetchTask.l, fetchTask.o);
                    Context appContext = zzt.zzg().zze();
                    // Views are skipped only when an application context exists and fetchTask.m is
                    // non-empty. The tag is read under the id resource whose name comes from flag
                    // zzaK. A view whose tag equals m is left alone.
                    if (appContext != null && !TextUtils.isEmpty(fetchTask.m)) {
                        String viewTag = (String) view.getTag(appContext.getResources().getIdentifier((String) zzba.zzc().zzd(zzbhv.zzaK), "id", appContext.getPackageName()));
                        if (viewTag != null && viewTag.equals(fetchTask.m)) {
                            return;
                        }
                    }
                    p_2 fetchResult = fetchTask.a(view, contentData);
                    contentData.zzi();
                    // Nothing is stored when both a and b of the result are zero.
                    if (fetchResult.a == 0 && fetchResult.b == 0) {
                        return;
                    }
                    // The result is stored when b is non-zero or the content's k is non-zero. With
                    // b non-zero, zzc always runs. With b zero, it runs only if zza on fetchTask.d
                    // returns false. For example, a=3, b=0, k=0 stores nothing; a=3, b=0, k=5
                    // stores unless zza matches; a=0, b=2 always stores.
                    if (fetchResult.b != 0 || contentData.k != 0) {
                        zzbem contentCache = fetchTask.d;
                        if (fetchResult.b == 0 && contentCache.zza(contentData)) {
                            return;
                        }
                        contentCache.zzc(contentData);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    int unused = zze.zza;
                    zzo.zzg("Exception in fetchContentOnUIThread", e);
                    zzt.zzh().zzg(e, "ContentFetchTask.fetchContent");
                    return;
                }
            }
            case 18:
                if (((zzcfb) target).isCancelled()) {
                    ((Future) payload).cancel(true);
                    return;
                }
                return;
            case 19: {
                Context context = (Context) payload;
                zzbgz clearcutHolder = (zzbgz) target;
                // Nothing is loaded unless flag zzge is on.
                if (((Boolean) zzba.zzc().zzd(zzbhv.zzge)).booleanValue()) {
                    try {
                        clearcutHolder.a = (zzbdr) com.google.android.gms.ads.internal.util.client.zzs.zza(context, "com.google.android.gms.ads.clearcut.DynamiteClearcutLogger", f90.e);
                        clearcutHolder.a.zze(ObjectWrapper.wrap(context), "GMA_SDK");
                        // b is set last, so it is true only when both loading and zze succeeded.
                        // On a failure after loading, a can already be assigned while b stays
                        // false.
                        clearcutHolder.b = true;
                        return;
                    } catch (com.google.android.gms.ads.internal.util.client.zzr | RemoteException | NullPointerException e) {
                        zzo.zzd("Cannot dynamite load clearcut");
                        return;
                    }
                }
                return;
            }
            case 20: {
                zzbsy engineCallback = (zzbsy) payload;
                zzbsz jsFactory = (zzbsz) target;
                Context context = jsFactory.b;
                // The start time is taken before the engine is created and is handed to both
                // listeners and the delayed runnable, so their timings count creation cost too.
                long currentTimeMillis = zzt.zzk().currentTimeMillis();
                // This one list instance is shared by the loaded listener and the delayed runnable
                // below.
                final ArrayList engines = new ArrayList();
                final zzbsc newEngine;
                try {
                    zze.zza("loadJavascriptEngine > Before createJavascriptEngine");
                    newEngine = new zzbsc(context, jsFactory.d, null, null);
                    zze.zza("loadJavascriptEngine > After createJavascriptEngine");
                } catch (Throwable e) {
                    int unused = zze.zza;
                    zzo.zzg("Error creating webview.", e);
                    // On creation failure, flag zziF wins and sends the error to the callback.
                    // Otherwise zziH chooses between the two reporting calls on zzt.zzh(). In both
                    // of those paths the callback's zzg runs afterwards.
                    if (((Boolean) zzba.zzc().zzd(zzbhv.zziF)).booleanValue()) {
                        engineCallback.zzh(e, "SdkJavascriptFactory.loadJavascriptEngine.createJavascriptEngine");
                        return;
                    } else if (((Boolean) zzba.zzc().zzd(zzbhv.zziH)).booleanValue()) {
                        zzt.zzh().zzh(e, "SdkJavascriptFactory.loadJavascriptEngine");
                        engineCallback.zzg();
                        return;
                    } else {
                        zzt.zzh().zzg(e, "SdkJavascriptFactory.loadJavascriptEngine");
                        engineCallback.zzg();
                        return;
                    }
                }
                zze.zza("loadJavascriptEngine > Before setting new engine loaded listener");
                newEngine.zzi(new EngineLoadedListener(currentTimeMillis, newEngine, engineCallback, jsFactory, engines));
                zze.zza("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");
                newEngine.zzm("/jsLoaded", new x9_2(jsFactory, currentTimeMillis, engineCallback, newEngine));
                com.google.android.gms.ads.internal.util.zzbv reloadHolder = new com.google.android.gms.ads.internal.util.zzbv();
                final bj_2 reloadHandler = new bj_2(jsFactory, newEngine, reloadHolder);
                // The holder receives the handler before the handler is registered, so the holder
                // already holds it by the time it could be called.
                reloadHolder.zzb(reloadHandler);
                zze.zza("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");
                // /requestReload is registered unless flag zzbjv.zzd is on and the context's
                // package name differs from "com.google.android.gms".
                if (!((Boolean) zzbjv.zzd.zze()).booleanValue() || TextUtils.equals(context.getPackageName(), "com.google.android.gms")) {
                    newEngine.zzm("/requestReload", reloadHandler);
                }
                final String javascriptPath = jsFactory.c;
                zze.zza("loadJavascriptEngine > javascriptPath: ".concat(String.valueOf(javascriptPath)));
                // The ".js" test comes first. For example, "sdk.js" goes to zzf, "<html><body>"
                // goes to zzh, and any other string goes to zzg. A string that starts with
                // "<html>" and ends with ".js" still goes to zzf.
                if (javascriptPath.endsWith(".js")) {
                    zze.zza("loadJavascriptEngine > Before newEngine.loadJavascript");
                    newEngine.zzf(javascriptPath);
                    zze.zza("loadJavascriptEngine > After newEngine.loadJavascript");
                } else if (javascriptPath.startsWith("<html>")) {
                    zze.zza("loadJavascriptEngine > Before newEngine.loadHtml");
                    newEngine.zzh(javascriptPath);
                    zze.zza("loadJavascriptEngine > After newEngine.loadHtml");
                } else {
                    zze.zza("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
                    newEngine.zzg(javascriptPath);
                    zze.zza("loadJavascriptEngine > After newEngine.loadHtmlWrapper");
                }
                zze.zza("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
                // Posts the z9_2 runnable with the value of flag zzbhv.zze as the postDelayed
                // delay. The runnable receives the same engines list and start time as the
                // listener.
                com.google.android.gms.ads.internal.util.zzs.zza.postDelayed(new z9_2(jsFactory, engineCallback, newEngine, engines, currentTimeMillis, 0), ((Integer) zzba.zzc().zzd(zzbhv.zze)).intValue());
                return;
            }
            case 21: {
                zze.zza("maybeDestroy > Destroying engine.");
                zzbru engine = (zzbru) payload;
                // Calls zzn for /result with zzbou.zzo_2 before zzj on the engine.
                engine.zzn("/result", zzbou.zzo_2);
                engine.zzj();
                return;
            }
            case 22:
                zzt.zzb();
                // zzt.zzb() runs first, then zzn.zza receives the opener's a, the parcel, true and
                // null.
                zzn.zza(((zzbwz) this.payload).a, (AdOverlayInfoParcel) target, true, null);
                return;
            case 23:
                ((zzu) target).zzc((String) payload, null);
                return;
            case 24: {
                Parcelable.Creator<zzcag> creator = zzcag.CREATOR;
                byte[] data = (byte[]) this.payload;
                OutputStream outputStream = (OutputStream) target;
                DataOutputStream dataOutputStream = null;
                try {
                    dataOutputStream = new DataOutputStream(outputStream);
                    // Writes a four-byte big-endian length and then the bytes. For example, 300
                    // bytes produce 00 00 01 2C followed by those 300 bytes.
                    dataOutputStream.writeInt(data.length);
                    dataOutputStream.write(data);
                } catch (IOException e) {
                    int unused = zze.zza;
                    zzo.zzg("Error transporting the ad response", e);
                    zzt.zzh().zzg(e, "LargeParcelTeleporter.pipeData.1");
                } finally {
                    if (dataOutputStream == null) {
                        IOUtils.closeQuietly(outputStream);
                    } else {
                        IOUtils.closeQuietly(dataOutputStream);
                    }
                }
                return;
            }
            case 25: {
                zzccn snapshotCollector = (zzccn) target;
                Bitmap bitmap = (Bitmap) payload;
                zziby pngOutput = zzibz.zzB();
                // PNG is lossless, so the quality argument 0 is ignored. Compression runs before
                // the lock is taken, so the lock covers only appending the image to the report.
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, pngOutput);
                // Appending to snapshotCollector.a happens under the monitor of
                // snapshotCollector.h.
                synchronized (snapshotCollector.h) {
                    zzihj report = snapshotCollector.a;
                    zziir imageBuilder = zziit.zzc();
                    imageBuilder.zzb(pngOutput.zza());
                    imageBuilder.zza("image/png");
                    imageBuilder.zzc(2);
                    report.zzj((zziit) imageBuilder.zzbm());
                }
                return;
            }
            case 26: {
                zzcfw playerView = (zzcfw) payload;
                MediaPlayer mediaPlayer = (MediaPlayer) target;
                zzcgs eventListener = playerView.c;
                // Metadata is gathered only when flag zzcB is on and both the listener and the
                // player are non-null. The playback listener below is notified in every case.
                if (((Boolean) zzba.zzc().zzd(zzbhv.zzcB)).booleanValue() && eventListener != null && mediaPlayer != null) {
                    MediaPlayer.TrackInfo[] trackInfo = null;
                    try {
                        trackInfo = mediaPlayer.getTrackInfo();
                    } catch (RuntimeException e) {
                        // A RuntimeException here leaves trackInfo null. The metadata is skipped,
                        // but the playback listener is still notified.
                        zzt.zzh().zzg(e, "AdMediaPlayerView.reportMetadata");
                    }
                    if (trackInfo != null) {
                        HashMap hashMap = new HashMap();
                        for (int i = 0; i < trackInfo.length; i++) {
                            MediaPlayer.TrackInfo track = trackInfo[i];
                            if (track != null) {
                                int trackType = track.getTrackType();
                                // Type 1 is the video track type of MediaPlayer.TrackInfo and type
                                // 2 the audio type. Other types are ignored.
                                if (trackType == 1) {
                                    MediaFormat format = track.getFormat();
                                    if (format != null) {
                                        if (format.containsKey("frame-rate")) {
                                            // The frame rate may be stored as a float or as an
                                            // integer. getFloat throws ClassCastException for an
                                            // integer, so the integer is read instead. For
                                            // example, 29.97 becomes "29.97" and 30 becomes "30".
                                            try {
                                                hashMap.put("frameRate", String.valueOf(format.getFloat("frame-rate")));
                                            } catch (ClassCastException e) {
                                                hashMap.put("frameRate", String.valueOf(format.getInteger("frame-rate")));
                                            }
                                        }
                                        if (format.containsKey("bitrate")) {
                                            int bitrate = format.getInteger("bitrate");
                                            // The bit rate is also stored on playerView.s, so a
                                            // later track with a bit rate replaces the earlier
                                            // value.
                                            playerView.s = Integer.valueOf(bitrate);
                                            hashMap.put("bitRate", String.valueOf(bitrate));
                                        }
                                        if (format.containsKey("width") && format.containsKey("height")) {
                                            int width = format.getInteger("width");
                                            int height = format.getInteger("height");
                                            int widthLength = IntMath.stringLengthPlus(width, 1);
                                            int heightLength = String.valueOf(height).length();
                                            // The capacity is only a sizing hint. The text is
                                            // built by appending, so 1920 and 1080 give
                                            // "1920x1080" whatever the capacity is.
                                            StringBuilder sb = new StringBuilder(widthLength + heightLength);
                                            sb.append(width);
                                            sb.append("x");
                                            sb.append(height);
                                            hashMap.put("resolution", sb.toString());
                                        }
                                        if (format.containsKey("mime")) {
                                            hashMap.put("videoMime", format.getString("mime"));
                                        }
                                        // The codecs-string key is read only on API level 30 and
                                        // above.
                                        if (Build.VERSION.SDK_INT >= 30 && format.containsKey("codecs-string")) {
                                            hashMap.put("videoCodec", format.getString("codecs-string"));
                                        }
                                    }
                                } else if (trackType == 2) {
                                    MediaFormat audioFormat = track.getFormat();
                                    if (audioFormat != null) {
                                        if (audioFormat.containsKey("mime")) {
                                            hashMap.put("audioMime", audioFormat.getString("mime"));
                                        }
                                        if (Build.VERSION.SDK_INT >= 30 && audioFormat.containsKey("codecs-string")) {
                                            hashMap.put("audioCodec", audioFormat.getString("codecs-string"));
                                        }
                                    }
                                }
                            }
                        }
                        // Keys are overwritten by later tracks of the same type. The event is sent
                        // only if at least one key was found.
                        if (!hashMap.isEmpty()) {
                            eventListener.zze("onMetadataEvent", hashMap);
                        }
                    }
                }
                zzcfx playbackListener = playerView.q;
                if (playbackListener != null) {
                    playbackListener.zzb();
                    return;
                }
                return;
            }
            case 27: {
                Context context = (Context) target;
                zzdr callback = (zzdr) payload;
                // Stores the AudioManager in the static field zzcj.a before the callback runs, so
                // the callback can read the field.
                zzcj.a = (AudioManager) context.getSystemService("audio");
                callback.zza();
                return;
            }
            case 28: {
                int unused = zzcjh.zza;
                ((zzcgs) target).zze("onGcacheInfoEvent", (Map) payload);
                return;
            }
        }
        ((zzekq) payload).zze(new DispatchingListener((zzckv) target, 18));
    }
}
