/*
 * One class stands in for many small callbacks. Each constructor stores a single target object and
 * an integer tag, and each interface method casts that target to the type it needs and forwards
 * work to it. Methods that several interfaces share, such as zzb(Object), zza(Throwable),
 * zza(zzcai) and zza_5, switch on the tag to pick a branch. The other methods ignore the tag and
 * rely on the instance having been built with the matching target, so the wrong pairing fails with
 * ClassCastException at the cast. No state is kept beyond the two fields.
 */
package app.dispatch;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.JsonWriter;
import android.util.Pair;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.h5.OnH5AdsEventListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzeu;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nonagon.signalgeneration.zzap;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbc;
import com.google.android.gms.ads.nonagon.signalgeneration.zzv;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabz;
import com.google.android.gms.common.util.Base64Utils;
import com.google.android.gms.common.util.Predicate;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.internal.ads.ad_2;
import com.google.android.gms.internal.ads.pl_2;
import com.google.android.gms.internal.ads.v9_2;
import com.google.android.gms.internal.ads.vc_2;
import com.google.android.gms.internal.ads.zzaeo;
import com.google.android.gms.internal.ads.zzaes;
import com.google.android.gms.internal.ads.zzafs;
import com.google.android.gms.internal.ads.zzaqg;
import com.google.android.gms.internal.ads.zzatj;
import com.google.android.gms.internal.ads.zzatk;
import com.google.android.gms.internal.ads.zzazr;
import com.google.android.gms.internal.ads.zzbdu;
import com.google.android.gms.internal.ads.zzbdv;
import com.google.android.gms.internal.ads.zzbhv;
import com.google.android.gms.internal.ads.zzbkx;
import com.google.android.gms.internal.ads.zzbln;
import com.google.android.gms.internal.ads.zzbov;
import com.google.android.gms.internal.ads.zzbqe;
import com.google.android.gms.internal.ads.zzbru;
import com.google.android.gms.internal.ads.zzbsy;
import com.google.android.gms.internal.ads.zzbwj;
import com.google.android.gms.internal.ads.zzbwt;
import com.google.android.gms.internal.ads.zzbxm;
import com.google.android.gms.internal.ads.zzcai;
import com.google.android.gms.internal.ads.zzccn;
import com.google.android.gms.internal.ads.zzcew;
import com.google.android.gms.internal.ads.zzcff;
import com.google.android.gms.internal.ads.zzcjz;
import com.google.android.gms.internal.ads.zzckv;
import com.google.android.gms.internal.ads.zzcta;
import com.google.android.gms.internal.ads.zzcyc;
import com.google.android.gms.internal.ads.zzdap;
import com.google.android.gms.internal.ads.zzdht;
import com.google.android.gms.internal.ads.zzdqy;
import com.google.android.gms.internal.ads.zzdvm;
import com.google.android.gms.internal.ads.zzebb;
import com.google.android.gms.internal.ads.zzebk;
import com.google.android.gms.internal.ads.zzect;
import com.google.android.gms.internal.ads.zzeep;
import com.google.android.gms.internal.ads.zzefn;
import com.google.android.gms.internal.ads.zzegi;
import com.google.android.gms.internal.ads.zzes;
import com.google.android.gms.internal.ads.zzfjn;
import com.google.android.gms.internal.ads.zzfjv;
import com.google.android.gms.internal.ads.zzftw;
import com.google.android.gms.internal.ads.zzfwc;
import com.google.android.gms.internal.ads.zzfxx;
import com.google.android.gms.internal.ads.zzgw;
import com.google.android.gms.internal.ads.zzhas;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;

import concurrent.PendingFuture;
import initialization.AdapterStatusEntry;
import json.JsonWritable;
import lifecycle.DelegateAction;
import persistence.DatabaseHelper;
import persistence.EventStore;
import persistence.Producer;
import persistence.RelationNoteViewHolder;
import synchronization.CriticalSection;
import tasks.DispatchingRunnable;

/**
 * The tag is public and not final, so assigning it after construction changes which branch the
 * switching methods take, while the target stays the same.
 */
public final class DispatchingListener implements CriticalSection, Producer, InitializationStatus, JsonWritable, zzbkx, zzhas, zabz, OnDelegateCreatedListener, zzaeo, zzgw, zzatj, zzfxx, OnH5AdsEventListener, Predicate, zzcff, SignalCallbacks, zzftw, zzdht, zzbxm, pl_2 {

    // selects which behaviour the shared callback methods run
    public int tag;
    /**
     * Final, so one instance serves a single target for its whole life. Most typed constructors
     * null-check the target, but the tag 11, 12, 16 and 17 constructors null-check only the outer
     * argument and do not keep it.
     */
    public final Object target;
    /**
     * Tag 7 pairs with zaa, zab and zac, which all cast the target to this client type.
     */
    public DispatchingListener(com.google.android.gms.common.api.internal.a_2 client) { this.tag = 7; this.target = client; }

    /**
     * Returns true only when o is a v9_2 whose field a equals the target. A null o passes the
     * cast, fails instanceof and yields false. Any object that is not a zzbov throws at the cast.
     */
    @Override
    public final boolean apply(Object o) {
        zzbov iv = (zzbov) o;
        if(!(iv instanceof v9_2)) {
            return false;
        }
        zzbov expected = (zzbov) this.target;
        return ((v9_2)iv).a.equals(expected);
    }
    @Override
    public final Object getWritableDatabase2() {
        return ((DatabaseHelper) this.target).getWritableDatabase();
    }
    @Override
    public final void writeParams(JsonWriter jsonWriter) throws IOException {
        Object ignored = zzl.b;
        jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) this.target;
        int length = body.length;
        String str = Base64Utils.encode(body);
        // The threshold compares the raw byte count, not the length of the longer Base64 string.
        if(length < 10000) {
            jsonWriter.name("body").value(str);
        }
        else {
            str = zzf.zzg(str);
            if(str != null) {
                jsonWriter.name("bodydigest").value(str);
            }
        }
        // Always the raw byte count, whichever of body or bodydigest was written above.
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }
    @Override
    public final Object execute() {
        EventStore backend = (EventStore) this.target;
        // The target must be both an EventStore and a RelationNoteViewHolder, or this cast throws.
        RelationNoteViewHolder relationnoteholder = (RelationNoteViewHolder) backend;
        long time = relationnoteholder.clock.getTime() - relationnoteholder.config.maxEventAgeMs;
        SQLiteDatabase sQLiteDatabase = relationnoteholder.getDatabase();
        sQLiteDatabase.beginTransaction();
        Integer i = null;
        try {
            i = sQLiteDatabase.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(time)});
            // Marked successful only after the delete returns. If delete throws, endTransaction in
            // the finally block rolls back, and the exception propagates instead of returning
            // null.
            sQLiteDatabase.setTransactionSuccessful();
        } finally {
            sQLiteDatabase.endTransaction();
        }
        return i;
    }
    @Override
    public final Map getAdapterStatusMap() {
        HashMap hashmap = new HashMap();
        AdapterStatusEntry status = new AdapterStatusEntry((zzeu) this.target);
        hashmap.put("com.google.android.gms.ads.MobileAds", status);
        return hashmap;
    }
    @Override
    public final void onDelegateCreated(LifecycleDelegate delegate) {
        DeferredLifecycleHelper h = (DeferredLifecycleHelper) this.target;
        h.a = delegate;
        for(DelegateAction who : (LinkedList<DelegateAction>) h.c) {
            LifecycleDelegate current = h.a;
            who.zab();
        }
        h.c.clear();
        h.b = null;
    }
    @Override
    public final void onFailure(AdError error) {
        try {
            zzbwj target = (zzbwj) this.target;
            target.zzg(error.zza());
        }
        catch(android.os.RemoteException remote) {
            com.google.android.gms.ads.internal.util.client.zzo.zzg("", remote);
        }
    }
    @Override
    public final void onH5AdsEvent(String s) {
        int ignored = zzbqe.zza;
        ((WebView) this.target).evaluateJavascript(s, null);
    }
    @Override
    public final void onSuccess(String s) {
        try {
            zzbwj target = (zzbwj) this.target;
            target.zze(s);
        }
        catch(android.os.RemoteException remote) {
            com.google.android.gms.ads.internal.util.client.zzo.zzg("", remote);
        }
    }
    @Override
    public final void zaa(ConnectionResult connection) {
        Object result = this.target;
        com.google.android.gms.common.api.internal.a_2 client = (com.google.android.gms.common.api.internal.a_2) result;
        client.m.lock();
        try {
            client.j = connection;
            com.google.android.gms.common.api.internal.a_2.d(client);
        }
        finally {
            client.m.unlock();
        }
    }
    @Override
    public final void zab(Bundle b) {
        Object result = this.target;
        com.google.android.gms.common.api.internal.a_2 client = (com.google.android.gms.common.api.internal.a_2) result;
        client.m.lock();
        try {
            if (client.i == null) {
                client.i = b;
            } else if (b != null) {
                client.i.putAll(b);
            }
            client.j = ConnectionResult.RESULT_SUCCESS;
            com.google.android.gms.common.api.internal.a_2.d(client);
        }
        finally {
            client.m.unlock();
        }
    }
    @Override
    public final void zac(int i, boolean overwrite) {
        Object result = this.target;
        com.google.android.gms.common.api.internal.a_2 client = (com.google.android.gms.common.api.internal.a_2) result;
        client.m.lock();
        try {
            if (client.l || client.k == null || !client.k.isSuccess()) {
                client.l = false;
                client.b.zac(i, overwrite);
                client.k = null;
                client.j = null;
                return;
            }
            if(!client.l) {
                client.l = true;
                client.e.onConnectionSuspended(i);
            }
        }
        finally {
            client.m.unlock();
        }
    }
    @Override
    public final long zza(long l) {
        return ((zzafs)this.target).zzb(l);
    }
    /**
     * Calls zza on field c of the zzdvm target; zzc below uses field m instead.
     */
    @Override
    public final void zzb() {
        ((zzdvm) this.target).c.zza();
    }

    /**
     * Same target type as zzb(), but it triggers field m.
     */
    @Override
    public final void zzc() {
        ((zzdvm) this.target).m.zza();
    }

    /**
     * Generic constructor for tags that have no typed constructor here, such as 28.
     */
    public DispatchingListener(Object o, int i) { this.tag = i; this.target = o; }

    /**
     * Tag 28 passes the whole request to a zzefn target. Every other tag treats the target as
     * zzegi and passes only request.zzh to b.zzd.
     */
    @Override
    public final PendingFuture zza(zzcai request) {
        switch (this.tag) {
            case 28:
                return ((zzefn) this.target).zza(request);
            default:
                return ((zzegi) this.target).b.zzd(request.zzh);
        }
    }
    /**
     * Tag 5 drives the first branch of both zzb(Object) and zza(Throwable) for the same zzap.
     */
    public DispatchingListener(zzap generator) { this.tag = 5; Objects.requireNonNull(generator); this.target = generator; }
    /**
     * Tag 11 keeps only the file, which zza_7 returns later.
     */
    public DispatchingListener(zzatk outer, File file) { this.tag = 11; this.target = file; Objects.requireNonNull(outer); }

    /**
     * The success-side counterpart of zza(Throwable). Tags 5, 17, 20, 23 and 25 have matching
     * branches there, so a maintainer changing one should check the other.
     */
    @Override
    public final void zzb(Object o) {
         switch(this.tag) {
             case 5:
                 zzbc initResult = (zzbc) o;
                 int ignored = zze.zza;
                 zzo.zzd("Initialized webview successfully for SDKCore.");
                 // Only when the value read for zzbhv.zzlc is true does it report "sgs" and set B.
                 // B is what later stops zza(Throwable) from retrying.
                 if (((Boolean) zzba.zzc().zzd(zzbhv.zzlc)).booleanValue()) {
                     zzap generator = (zzap) this.target;
                     Pair[] pairArr = new Pair[5];
                     pairArr[0] = new Pair("se", "query_g");
                     pairArr[1] = new Pair("ad_format", AdFormat.BANNER.name());
                     pairArr[2] = new Pair("rtype", Integer.toString(6));
                     pairArr[3] = new Pair("scar", "true");
                     // Sends the current retry count C without changing it; only the failure path
                     // increments it.
                     pairArr[4] = new Pair("sgi_rn", Integer.toString(generator.C.get()));
                     zzv.zze(generator.k, null, "sgs", pairArr);
                     generator.B.set(true);
                return;
            }
                 return;
             case 17:
                 // Removes the target future from the static zzccn.l, as the failure branch does,
                 // so it leaves the collection either way.
                 zzccn.l.remove((PendingFuture) this.target);
                 return;
             // Builds a value from the target's fields with o as the string argument. It is passed
             // to h.zzb with 2 when zzt.zzh().zzs(a) is true and 1 otherwise.
             case 19:
                 ((zzcta) this.target).h.zzb(((zzcta) this.target).g.zzb(((zzcta) this.target).e, ((zzcta) this.target).f, false, "", (String) o, ((zzcta) this.target).f.zzc, null, null), !zzt.zzh().zzs(((zzcta) this.target).a) ? 1 : 2);
                 return;
             // Success calls zzn(true), failure calls zzn(false).
             case 20:
                 ((zzcyc) this.target).f.zzn(true);
                 return;
             // Success calls a.zza(); the failure branch for tag 21 does nothing.
             case 21:
                 ((zzdap) this.target).a.zza();
                 return;
             // Uses only the first list element. A null element is ignored, and a non-null one is
             // wrapped in vc_2 with code 5 and run on owner.c.
             case 23:
                 try {
                     zzcjz view = (zzcjz) ((List) o).get(0);
                     if (view != null) {
                         zzdqy owner = (zzdqy) this.target;
                         owner.c.execute(new vc_2(view, 5));
                         return;
                     }
                     return;
                 } catch (IndexOutOfBoundsException | ClassCastException e) {
                     if (((Boolean) zzba.zzc().zzd(zzbhv.zzgs)).booleanValue()) {
                         zzt.zzh().zzg(e, "omid native display exp");
                         return;
                     }
                     return;
                 }
             case 25:
                 // Locks on this listener, not on the target, so the success and failure branches
                 // of one instance never interleave.
                 synchronized (this) {
                     zzebb initializer = (zzebb) this.target;
                     initializer.c = true;
                     // Reports the elapsed time since d as an int. With elapsedRealtime() at 5300
                     // and d at 5000, 300 is reported along with success true.
                     initializer.b("com.google.android.gms.ads.MobileAds", (int) (zzt.zzk().elapsedRealtime() - initializer.d), "", true);
                     initializer.i.execute(new ad_2(this, (String) o, 7));
                 }
                 return;
             // Calls zzf on the result before zzn on the target's d.
             case 26:
                 ((zzebk) o).zzf();
                 ((zzect) this.target).d.zzn();
                 return;
             // Reached by tag 27 and any tag without a case. When the value read for zzbhv.zzhh is
             // true, the zzf and zzg values nested in response.zzb.zzb are passed to reporter.e.
             default:
                 zzfjv response = (zzfjv) o;
                 if (((Boolean) zzba.zzc().zzd(zzbhv.zzhh)).booleanValue()) {
                     zzeep reporter = (zzeep) this.target;
                     zzfjn details = response.zzb.zzb;
                     reporter.e.zzc(details.zzf);
                     reporter.e.zze(details.zzg);
                    return;
                }
                return;
        }
    }
    /**
     * Tag 12 keeps the verifier that zza(File) calls.
     */
    public DispatchingListener(zzazr outer, zzfwc verifier) { this.tag = 12; this.target = verifier; Objects.requireNonNull(outer); }
    /**
     * Tag 15 selects the executor branch in zza_5.
     */
    public DispatchingListener(zzbsy owner) { this.tag = 15; Objects.requireNonNull(owner); this.target = owner; }
    @Override
    public final File zza_7() { return (File) this.target; }
    /**
     * Tag 16 keeps the callback that onSuccess and onFailure forward to.
     */
    public DispatchingListener(zzbwt outer, zzbwj callback) { this.tag = 16; this.target = callback; Objects.requireNonNull(outer); }
    /**
     * Ignores all four ints and only calls c.zzc on the zzdvm target.
     */
    @Override
    public final void zza(int i, int i1, int i2, int i3) {
        ((zzdvm) this.target).c.zzc();
    }
    public DispatchingListener(zzccn outer, PendingFuture future) { this.tag = 17; this.target = future; Objects.requireNonNull(outer); }
    public DispatchingListener(zzcta owner) { this.tag = 19; Objects.requireNonNull(owner); this.target = owner; }
    public DispatchingListener(zzcyc owner) { this.tag = 20; Objects.requireNonNull(owner); this.target = owner; }
    /**
     * Forwards both arguments, plus field c of the zzaqg target, to the static zzaes.zza.
     */
    @Override
    public final void zza(long l, zzes data) {
        zzaes.zza(l, data, ((zzaqg) this.target).c);
    }
    public DispatchingListener(zzdap owner) { this.tag = 21; Objects.requireNonNull(owner); this.target = owner; }
    public DispatchingListener(zzdqy owner) { this.tag = 23; Objects.requireNonNull(owner); this.target = owner; }
    /**
     * Does nothing when the view has no delegate in b or the scale type is null. Otherwise it
     * wraps the type with ObjectWrapper and logs a RemoteException instead of throwing.
     */
    @Override
    public final void zza(ImageView.ScaleType scaleType) {
        zzbln delegate = ((NativeAdView) this.target).b;
        if (delegate != null && scaleType != null) {
            try {
                delegate.zzdC(ObjectWrapper.wrap(scaleType));
            } catch (RemoteException e) {
                zzo.zzg("Unable to call setMediaViewImageScaleType on delegate", e);
            }
        }
    }
    public DispatchingListener(zzdvm owner) { this.tag = 24; Objects.requireNonNull(owner); this.target = owner; }
    public DispatchingListener(zzebb owner) { this.tag = 25; Objects.requireNonNull(owner); this.target = owner; }
    public DispatchingListener(zzect owner) { this.tag = 26; Objects.requireNonNull(owner); this.target = owner; }
    /**
     * Tag 15 hands the item to the zzcew.zzf executor inside a DispatchingRunnable with code 21,
     * so the work leaves the calling thread. Other tags call zzdj on o at once, with the target as
     * zzbdu.
     */
    @Override
    public final void zza_5(Object o) {
        switch(this.tag) {
            case 15:
                zzbru item = (zzbru) o;
                zzcew.zzf.execute(new DispatchingRunnable(this, item,21));
                return;
            default:
                ((zzbdv) o).zzdj((zzbdu) this.target);
                return;
        }
    }
    public DispatchingListener(zzeep owner) { this.tag = 27; Objects.requireNonNull(owner); this.target = owner; }
    /**
     * Delegates with tag 6, which has no case of its own, so the switching methods take their
     * default branches.
     */
    public DispatchingListener(SignInHubActivity signInHubActivity) { this(signInHubActivity, 6); }
    @Override
    public final void zza(Throwable th) {
        // The failure-side counterpart of zzb(Object). Tags 19, 21 and 26 take no action here.
        switch(this.tag) {
            case 5:
                zzt.zzh().zzg(th, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
                zzap generator = (zzap) this.target;
                Pair[] pairArr = new Pair[6];
                pairArr[0] = new Pair("sgf_reason", th.getMessage());
                pairArr[1] = new Pair("se", "query_g");
                pairArr[2] = new Pair("ad_format", AdFormat.BANNER.name());
                pairArr[3] = new Pair("rtype", Integer.toString(6));
                pairArr[4] = new Pair("scar", "true");
                pairArr[5] = new Pair("sgi_rn", Integer.toString(generator.C.get()));
                zzv.zze(generator.k, null, "sgf", pairArr);
                int ignored = zze.zza;
                zzo.zzg("Failed to initialize webview for loading SDKCore. ", th);
                // The && chain short-circuits, so C is incremented only when the value read for
                // zzbhv.zzlc is true and no success has set B. With a zzld limit of 3, failures
                // seen with C at 0, 1 and 2 call D() again, and the one seen with C at 3 stops.
                if (((Boolean) zzba.zzc().zzd(zzbhv.zzlc)).booleanValue() && !generator.B.get() && generator.C.getAndIncrement() < ((Integer) zzba.zzc().zzd(zzbhv.zzld)).intValue()) {
                    generator.D();
                    return;
                }
                return;
            case 17:
                zzccn.l.remove((PendingFuture) this.target);
                return;
            case 19:
                break;
            case 20:
                ((zzcyc) this.target).f.zzn(false);
                return;
            case 23:
                if (((Boolean) zzba.zzc().zzd(zzbhv.zzgs)).booleanValue()) {
                    zzt.zzh().zzg(th, "omid native display exp");
                    return;
                }
                return;
            case 21:
                return;
            case 25:
                synchronized (this) {
                    zzebb initializer = (zzebb) this.target;
                    initializer.c = true;
                    // Mirrors the success report but passes "Internal Error." and false. It then
                    // hands e.zzd a new Exception rather than th.
                    initializer.b("com.google.android.gms.ads.MobileAds", (int) (zzt.zzk().elapsedRealtime() - initializer.d), "Internal Error.", false);
                    initializer.e.zzd(new Exception());
                }
                return;
            case 26:
                return;
            default:
                if (((Boolean) zzba.zzc().zzd(zzbhv.zzhh)).booleanValue()) {
                    String message = th.getMessage();
                    // The whole message must match zzeep.h. Group 1 is parsed as an int and passed
                    // to reporter.e.zzc.
                    Matcher matcher = zzeep.h.matcher(message);
                    if (matcher.matches()) {
                        String code = matcher.group(1);
                        zzeep reporter = (zzeep) this.target;
                        reporter.e.zzc(Integer.parseInt(code));
                    }
                }
                return;
        }
    }
    @Override
    public final void zza(boolean z) {
        zzcjz delegate = ((zzckv) this.target).a;
        Objects.requireNonNull(delegate);
        zzs.zza.post(new vc_2(delegate, 0));
    }
    @Override
    public final boolean zza(File file) {
        try {
            return ((zzfwc) this.target).zza(file);
        } catch (GeneralSecurityException e) {
            return false;
        }
    }
}
