/*
 * Packs one of several unrelated deferred tasks into a single Runnable. The integer kind picks a
 * branch in run(), and that branch casts the five untyped argument slots to the types it expects.
 * The constructors differ only in which slot receives which parameter, so a caller must match the
 * kind with the constructor and argument order that its branch reads. The branches cover starting
 * a view animation, promoting work to a foreground service, loading a native library, generating
 * ad query info, reporting a cancelled precache, pinging an attribution click URL, initializing a
 * mediation adapter, collecting view and click signals, and fetching conditional properties.
 */
package app.window;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import androidx.work.p_2;

import com.facebook.soloader.u_2;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzv;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.cx;
import com.google.android.gms.internal.ads.z5_2;
import com.google.android.gms.internal.ads.zzbhv;
import com.google.android.gms.internal.ads.zzbqy;
import com.google.android.gms.internal.ads.zzbyx;
import com.google.android.gms.internal.ads.zzbzd;
import com.google.android.gms.internal.ads.zzcif;
import com.google.android.gms.internal.ads.zzcso;
import com.google.android.gms.internal.ads.zzebb;
import com.google.android.gms.internal.ads.zzfkk;
import com.google.android.gms.internal.ads.zzflb;
import com.google.android.gms.internal.ads.zzfrf;
import com.google.android.gms.internal.ads.zzgth;
import com.google.android.gms.internal.measurement.zzcv;
import com.google.android.gms.measurement.internal.zzfh;
import com.google.android.gms.measurement.internal.zzhc;
import com.google.android.gms.measurement.internal.zzin;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzne;

import foreground.ForegroundDispatcher;
import futures.Cancellation;
import futures.SettableFuture;
import ids.WorkIds;
import loader.LibraryLoadException;
import loader.LibraryLoader;
import model.WorkRecord;
import processor.Processor;
import text.StringFormatter;
import utils.ForegroundUpdater;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements Runnable {
    // Selects the task that run() performs and how the argument fields are read.
    public final int kind;
    /**
     * Untyped argument slots. Each branch of run() casts them itself, so a slot holding the wrong
     * type fails with a ClassCastException only when run() executes, not at construction.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    /**
     * For kind 8 the fifth slot gets the bounds string and the activity is dropped. For any other
     * kind it gets the activity and bounds is dropped. This matches run(), where kind 7 reads an
     * activity from arg5 and kind 8 reads a string from it.
     */
    public DispatchRunnable(cx collector, HashMap hashMap, Context context, View view, Activity activity, String bounds, int kind) {
        this.kind = kind;
        if (kind != 8) {
            this.arg2 = collector;
            this.arg3 = hashMap;
            this.arg4 = context;
            this.arg1 = view;
            this.arg5 = activity;
            return;
        }
        this.arg2 = collector;
        this.arg3 = hashMap;
        this.arg4 = context;
        this.arg1 = view;
        this.arg5 = bounds;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The view's start callback is dispatched before the animator in arg4 is started,
                // so the callback runs ahead of the animation.
                ViewHelper.dispatchOnStart((View) this.arg1, (ActivityCallback) this.arg2, (ContextHolder) this.arg3);
                ((ValueAnimator) this.arg4).start();
                return;
            case 1:
                try {
                    // A cancelled future skips the foreground promotion, but it still reaches the
                    // set(null) call below.
                    if (!(((SettableFuture) this.arg1).value instanceof Cancellation)) {
                        String uuid = ((UUID) this.arg2).toString();
                        WorkRecord record = ((ForegroundUpdater) this.arg5).recordDao.getRecord(uuid);
                        // A missing record, or one whose state is finished, means the worker has
                        // already returned its result. Throwing here lands in the catch, which
                        // fails the future instead of starting a service.
                        if (record == null || record.state.isFinished()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        ((Processor) ((ForegroundUpdater) this.arg5).foregroundProcessor).startForeground(uuid, (p_2) this.arg3);
                        ((Context) this.arg4).startService(ForegroundDispatcher.createStartIntent((Context) this.arg4, WorkIds.idOf(record), (p_2) this.arg3));
                    }
                    ((SettableFuture) this.arg1).set(null);
                    return;
                } catch (Throwable error) {
                    ((SettableFuture) this.arg1).setException(error);
                    return;
                }
            case 2:
                // arg4 is a token passed to StringFormatter.finish on both the success path and
                // the failure path.
                Object token = this.arg4;
                try {
                    ((LibraryLoader) this.arg5).load((Context) this.arg1, (String) this.arg2, (String) this.arg3);
                    StringFormatter.finish(token);
                } catch (UnsatisfiedLinkError | LibraryLoadException error) {
                    StringFormatter.finish(token);
                    throw new RuntimeException(error);
                }
                return;
            case 3:
                AdRequest adRequest = (AdRequest) this.arg3;
                // A null request passes null as the third constructor argument instead of calling
                // zza on it.
                new zzbyx((Context) this.arg1, (AdFormat) this.arg2, adRequest == null ? null : adRequest.zza(), (String) this.arg4).zzb((QueryInfoGenerationCallback) this.arg5);
                return;
            case 4:
                // Builds the event map handed to the reporter in arg5. The optional keys cachedSrc
                // and message are added only when their strings are non-empty.
                HashMap hashMap = new HashMap();
                hashMap.put("event", "precacheCanceled");
                Object src = this.arg1;
                hashMap.put("src", (String) src);
                String cachedSrc = (String) this.arg2;
                if (!TextUtils.isEmpty(cachedSrc)) {
                    hashMap.put("cachedSrc", cachedSrc);
                }
                String reason = (String) this.arg3;
                int reasonCode;
                // Maps the reason string to a numeric code, and any unlisted reason gets -1. A
                // null reason throws NullPointerException from this string switch.
                switch (reason) {
                    case "inProgress":
                        reasonCode = 2;
                        break;
                    case "error":
                        reasonCode = 1;
                        break;
                    case "expireFailed":
                        reasonCode = 6;
                        break;
                    case "noCacheDir":
                        reasonCode = 7;
                        break;
                    case "contentLengthMissing":
                        reasonCode = 0;
                        break;
                    default:
                        reasonCode = -1;
                        break;
                    case "noop":
                        reasonCode = 4;
                        break;
                    case "playerFailed":
                        reasonCode = 5;
                        break;
                    case "interrupted":
                        reasonCode = 3;
                        break;
                    case "badUrl":
                        reasonCode = 8;
                        break;
                    case "downloadTimeout":
                        reasonCode = 9;
                        break;
                    case "externalAbort":
                        reasonCode = 10;
                        break;
                    case "sizeExceeded":
                        reasonCode = 11;
                        break;
                }
                String type;
                // Groups the codes into a type: 6 and 7 are io, 8 and 9 are network, 10 and 11 are
                // policy, and anything else, including -1, is internal. For example, "badUrl"
                // gives 8 and network, while "error" gives 1 and internal.
                switch (reasonCode) {
                    case 6:
                    case 7:
                        type = "io";
                        break;
                    case 8:
                    case 9:
                        type = "network";
                        break;
                    case 10:
                    case 11:
                        type = "policy";
                        break;
                    default:
                        type = "internal";
                        break;
                }
                hashMap.put("type", type);
                // The raw reason string is stored even when it mapped to -1, so an unlisted reason
                // still appears in the event.
                hashMap.put("reason", reason);
                String message = (String) this.arg4;
                if (!TextUtils.isEmpty(message)) {
                    hashMap.put("message", message);
                }
                ((zzcif) this.arg5).a(hashMap);
                return;
            case 5:
                // A flag read from the shared config selects the reporter. Each branch builds a
                // reporter from reporter.a, stores it on a different field (i or h) and logs the
                // cause under a different tag.
                boolean booleanValue = ((Boolean) zzba.zzc().zzd(zzbhv.zzlI)).booleanValue();
                Throwable cause = (Throwable) this.arg2;
                z5_2 holder = (z5_2) this.arg1;
                if (booleanValue) {
                    zzcso reporter = (zzcso) holder.e;
                    reporter.i = zzbzd.zzc(reporter.a);
                    reporter.i.zzh(cause, "AttributionReporting.registerSourceAndPingClickUrl");
                } else {
                    zzcso reporter = (zzcso) holder.e;
                    reporter.h = zzbzd.zza(reporter.a);
                    reporter.h.zzh(cause, "AttributionReportingSampled.registerSourceAndPingClickUrl");
                }
                ((zzfrf) this.arg3).zzb((String) this.arg4, (zzv) this.arg5, null, null);
                return;
            case 6:
                zzebb initializer = (zzebb) this.arg1;
                String adapterName = (String) this.arg2;
                zzbqy callback = (zzbqy) this.arg3;
                zzflb adapter = (zzflb) this.arg4;
                List list = (List) this.arg5;
                // getClass() serves as an explicit null check, throwing NullPointerException for a
                // null initializer before any adapter call.
                initializer.getClass();
                try {
                    // The AdMob adapter is handled by calling callback.zze() alone, without
                    // calling into the adapter.
                    if (Objects.equals(adapterName, "com.google.ads.mediation.admob.AdMobAdapter")) {
                        callback.zze();
                        return;
                    }
                    // When initializer.g yields a null context, initializer.f is passed to the
                    // adapter instead.
                    Context context = (Context) initializer.g.get();
                    adapter.zzA(context == null ? initializer.f : context, callback, list);
                    return;
                } catch (zzfkk unused) {
                    try {
                        callback.zzf("Failed to initialize adapter. " + adapterName + " does not implement the initialize() method.");
                        return;
                    } catch (RemoteException e) {
                        int flag = zze.zza;
                        zzo.zzg("", e);
                        return;
                    }
                } catch (RemoteException e) {
                    throw new zzgth(e);
                }
            case 7:
                cx viewCollector = (cx) this.arg2;
                Map viewMap = (Map) this.arg3;
                Context viewContext = (Context) this.arg4;
                View targetView = (View) this.arg1;
                Activity activity = (Activity) this.arg5;
                // The collector's values for this context and view are merged first and the
                // collector adds its own entries. The fixed keys are written last so they override
                // any entry under the same name. Here "f" is "v", act carries the activity and bds
                // is null.
                viewMap.putAll(viewCollector.d.zzc(viewContext, targetView));
                viewCollector.a(viewMap);
                viewMap.put("f", "v");
                viewMap.put("ctx", viewContext);
                viewMap.put("view", targetView);
                viewMap.put("act", activity);
                viewMap.put("bds", null);
                return;
            case 8:
                String bounds = (String) this.arg5;
                cx clickCollector = (cx) this.arg2;
                Map clickMap = (Map) this.arg3;
                Context clickContext = (Context) this.arg4;
                View clickView = (View) this.arg1;
                // Follows the same order as the view branch, but the collector values come from
                // zzd() with no context or view. Here "f" is "c", act is null and bds carries the
                // constructor's bounds string.
                clickMap.putAll(clickCollector.d.zzd());
                clickCollector.a(clickMap);
                clickMap.put("f", "c");
                clickMap.put("ctx", clickContext);
                clickMap.put("view", clickView);
                clickMap.put("act", null);
                clickMap.put("bds", bounds);
                return;
            case 9:
                // The client is resolved from the owner in arg5. After its two preparatory calls,
                // a u_2 task holding the reference, both names and client.n(false) is handed to
                // client.zza.
                zzkq client = ((zzhc) ((zzin) this.arg5).a).zzr();
                AtomicReference atomicReference = (AtomicReference) this.arg1;
                String sourceName = (String) this.arg3;
                String filterName = (String) this.arg4;
                client.zzt();
                client.zzu();
                client.zza(new u_2(client, atomicReference, sourceName, filterName, client.n(false)));
                return;
            default:
                // Any kind outside 0 to 9 lands here. It reads the request from arg3, the two
                // names from arg1 and arg2, the result sink from arg4 and the client from arg5.
                Object request = this.arg3;
                Object filter = this.arg2;
                Object source = this.arg1;
                Object resultSink = this.arg4;
                Object serviceClient = this.arg5;
                // Starts empty, and the finally block passes it to the sink on every exit. The
                // sink receives the empty list when the service is missing or the remote call
                // fails.
                ArrayList arrayList = new ArrayList();
                try {
                    zzfh service = ((zzkq) serviceClient).d;
                    // With no connected service the branch logs both names and returns, and the
                    // finally block still delivers the empty list.
                    if (service == null) {
                        ((zzkq) serviceClient).zzj().zzg().zza("Failed to get conditional properties; not connected to service", (String) source, (String) filter);
                        return;
                    }
                    Preconditions.checkNotNull((com.google.android.gms.measurement.internal.zzo) request);
                    arrayList = zzne.zzb(service.zza((String) source, (String) filter, (com.google.android.gms.measurement.internal.zzo) request));
                    ((zzkq) serviceClient).zzal();
                    return;
                } catch (RemoteException e) {
                    ((zzkq) serviceClient).zzj().zzg().zza("Failed to get conditional properties; remote exception", (String) source, (String) filter, e);
                    return;
                } finally {
                    ((zzkq) serviceClient).zzq().zza((zzcv) resultSink, arrayList);
                }
        }
    }

    /**
     * Stores each argument in the slot of the same name. Typing the second parameter as
     * Serializable lets this overload coexist with the next one, which has the same arity and
     * would otherwise have an identical signature.
     */
    public DispatchRunnable(Object arg1, Serializable arg2, Object arg3, Object arg4, Object arg5, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    /**
     * The first parameter goes to arg5 and the rest shift down one slot, so callers must pass
     * arguments in this rotated order.
     */
    public DispatchRunnable(Object arg5, Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.arg5 = arg5;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Fixes the kind at 4 and rejects a null reporter at construction, so run() can call it
     * without a check.
     */
    public DispatchRunnable(zzcif reporter, String src, String cachedSrc, String reason, String message) {
        this.kind = 4;
        this.arg1 = src;
        this.arg2 = cachedSrc;
        this.arg3 = reason;
        this.arg4 = message;
        Objects.requireNonNull(reporter);
        this.arg5 = reporter;
    }

    /**
     * Fixes the kind at 9 and puts the owner in arg5, where run() reads it. arg2 is set to null
     * because that branch never reads it.
     */
    public DispatchRunnable(zzin owner, AtomicReference atomicReference, String sourceName, String filterName) {
        this.kind = 9;
        this.arg5 = owner;
        this.arg1 = atomicReference;
        this.arg2 = null;
        this.arg3 = sourceName;
        this.arg4 = filterName;
    }
}
