/*
 * Adapts one wrapped object to many callback interfaces at once. Each constructor stores the
 * object in delegate and sets a kind code, and each callback casts delegate to the type it expects
 * and forwards to it. Methods shared by several interfaces, such as zzb(Object), zza_5, zza_6,
 * zza(Throwable) and zza(long, zzes), switch on kind to pick their behaviour, so kind must match
 * the delegate's real type or the cast throws ClassCastException. The mediation callbacks forward
 * to a zzbun and swallow RemoteException. The connection callbacks and the ad-replacement paths
 * lock the delegate before changing its fields.
 */
package ads.callbacks;

import android.accounts.Account;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Surface;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzu;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbc;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.auth.zzd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.api.internal.zabz;
import com.google.android.gms.common.internal.zaj;
import com.google.android.gms.internal.ads.f5_2;
import com.google.android.gms.internal.ads.zzacm;
import com.google.android.gms.internal.ads.zzadz;
import com.google.android.gms.internal.ads.zzaes;
import com.google.android.gms.internal.ads.zzalb;
import com.google.android.gms.internal.ads.zzark;
import com.google.android.gms.internal.ads.zzarl;
import com.google.android.gms.internal.ads.zzbgt;
import com.google.android.gms.internal.ads.zzbha$zzaf;
import com.google.android.gms.internal.ads.zzbha$zzt$zza;
import com.google.android.gms.internal.ads.zzbhm;
import com.google.android.gms.internal.ads.zzbhv;
import com.google.android.gms.internal.ads.zzbpn;
import com.google.android.gms.internal.ads.zzbqy;
import com.google.android.gms.internal.ads.zzbrt;
import com.google.android.gms.internal.ads.zzbru;
import com.google.android.gms.internal.ads.zzbsz;
import com.google.android.gms.internal.ads.zzbun;
import com.google.android.gms.internal.ads.zzbv;
import com.google.android.gms.internal.ads.zzbvi;
import com.google.android.gms.internal.ads.zzbzd;
import com.google.android.gms.internal.ads.zzcai;
import com.google.android.gms.internal.ads.zzcau;
import com.google.android.gms.internal.ads.zzcba;
import com.google.android.gms.internal.ads.zzcbg;
import com.google.android.gms.internal.ads.zzcce;
import com.google.android.gms.internal.ads.zzcfa;
import com.google.android.gms.internal.ads.zzcff;
import com.google.android.gms.internal.ads.zzcfi;
import com.google.android.gms.internal.ads.zzcgi;
import com.google.android.gms.internal.ads.zzcis;
import com.google.android.gms.internal.ads.zzcjh;
import com.google.android.gms.internal.ads.zzclw;
import com.google.android.gms.internal.ads.zzcuk;
import com.google.android.gms.internal.ads.zzcul;
import com.google.android.gms.internal.ads.zzcuq;
import com.google.android.gms.internal.ads.zzcwy;
import com.google.android.gms.internal.ads.zzdbd;
import com.google.android.gms.internal.ads.zzddo;
import com.google.android.gms.internal.ads.zzdfc;
import com.google.android.gms.internal.ads.zzdht;
import com.google.android.gms.internal.ads.zzdkp;
import com.google.android.gms.internal.ads.zzdle;
import com.google.android.gms.internal.ads.zzdyp;
import com.google.android.gms.internal.ads.zzdyq;
import com.google.android.gms.internal.ads.zzebk;
import com.google.android.gms.internal.ads.zzect;
import com.google.android.gms.internal.ads.zzedd;
import com.google.android.gms.internal.ads.zzeex;
import com.google.android.gms.internal.ads.zzeft;
import com.google.android.gms.internal.ads.zzejl;
import com.google.android.gms.internal.ads.zzerl;
import com.google.android.gms.internal.ads.zzes;
import com.google.android.gms.internal.ads.zzesp;
import com.google.android.gms.internal.ads.zzesw;
import com.google.android.gms.internal.ads.zzfes;
import com.google.android.gms.internal.ads.zzffr;
import com.google.android.gms.internal.ads.zzfgp;
import com.google.android.gms.internal.ads.zzfgz;
import com.google.android.gms.internal.ads.zzfha;
import com.google.android.gms.internal.ads.zzfjv;
import com.google.android.gms.internal.ads.zzfnp;
import com.google.android.gms.internal.ads.zzfpw;
import com.google.android.gms.internal.ads.zzfpx;
import com.google.android.gms.internal.ads.zzfwh;
import com.google.android.gms.internal.ads.zzfxf;
import com.google.android.gms.internal.ads.zzgw;
import com.google.android.gms.internal.ads.zzhas;
import com.google.android.gms.internal.ads.zzms;
import com.google.android.gms.internal.auth.zzf;

import java.util.Objects;

/**
 * An instance is usable only through the interfaces whose methods expect its delegate's type;
 * calling any other method casts delegate to an unrelated type.
 */
public final class CallbackForwarder implements BinderRequest, zaj, zabz, zzadz, zzgw, zzfxf, zzclw, zzcff, InitializationCompleteCallback, MediationBannerAdCallback, MediationInterstitialAdCallback, MediationRewardedAdCallback, MediationNativeAdCallback, MediationAppOpenAdCallback, zzhas, zzcis, zzdht, zzark, zzbgt, zzfnp, zzesw, zzfha, zzfgp {
	
	// Selects which behaviour the shared callback methods use for the wrapped object.
	public final int kind;
	
	// The wrapped object the callbacks forward to.
	public final Object delegate;
    
    /**
     * Fixes kind at 2; the zaa, zab and zac connection callbacks cast delegate to this type
     * whatever kind holds.
     */
    public CallbackForwarder(com.google.android.gms.common.api.internal.a_2 delegate) {
    	kind = 2;
        this.delegate = delegate;
    }

    /**
     * The only constructor that gives kinds no typed constructor sets, such as 4, 7, 8 and 13 to
     * 17, which the switches below test; delegate is not null-checked here, unlike in most typed
     * constructors.
     */
    public CallbackForwarder(Object delegate, int kind) {
    	this.kind = kind;
        this.delegate = delegate;
    }

    public CallbackForwarder(zzacm delegate) {
    	kind = 3;
        this.delegate = Objects.requireNonNull(delegate);
    }

    /**
     * Keeps only the callback; owner is null-checked and then dropped, so a null owner throws
     * NullPointerException although it is never stored.
     */
    public CallbackForwarder(zzbvi owner, zzbqy callback) {
    	kind = 9;
        this.delegate = callback;
        Objects.requireNonNull(owner);
    }

    public CallbackForwarder(zzcfi delegate) {
    	kind = 11;
        this.delegate = Objects.requireNonNull(delegate);
    }

    public CallbackForwarder(zzect delegate) {
    	kind = 18;
        this.delegate = Objects.requireNonNull(delegate);
    }

    public CallbackForwarder(zzedd delegate) {
    	kind = 19;
        this.delegate = Objects.requireNonNull(delegate);
    }

    public CallbackForwarder(zzeex delegate) {
    	kind = 20;
        this.delegate = Objects.requireNonNull(delegate);
    }

    public CallbackForwarder(zzeft delegate) {
    	kind = 21;
        this.delegate = Objects.requireNonNull(delegate);
    }

    /**
     * As with the zzbvi constructor, owner is only null-checked and the function alone becomes the
     * delegate.
     */
    public CallbackForwarder(zzejl owner, zzfnp function) {
    	kind = 23;
        this.delegate = function;
        Objects.requireNonNull(owner);
    }

    public CallbackForwarder(zzerl delegate) {
    	kind = 25;
        this.delegate = Objects.requireNonNull(delegate);
    }

    public CallbackForwarder(zzesp delegate) {
    	kind = 26;
        this.delegate = Objects.requireNonNull(delegate);
    }

    public CallbackForwarder(zzffr delegate) {
    	kind = 28;
        this.delegate = Objects.requireNonNull(delegate);
    }

    /**
     * Reached from zza_6 for kind 26; locking the zzesp keeps the clearing of j from interleaving
     * with storeLoadedAd.
     */
    private void clearPendingAd() {
        final zzesp zzesp = (zzesp)this.delegate;
        synchronized (zzesp) {
            zzesp.j = null;
        }
    }

    /**
     * Default branch of zza_6, so every kind other than 3, 7, 17, 25 and 26 casts delegate to
     * zzffr here; it locks the same monitor as replaceCurrentAd.
     */
    private void clearCurrentAd() {
        final zzffr zzffr = (zzffr)this.delegate;
        synchronized (zzffr) {
            zzffr.k = null;
        }
    }

    /**
     * Used by zzb(Object) for kind 26; j is set and zzj called under one lock, so clearPendingAd
     * runs either before the ad is stored or after zzj has run.
     */
    private void storeLoadedAd(Object obj) {
        final zzesp zzesp = (zzesp)this.delegate;
        final zzdle loadedAd = (zzdle)obj;
        synchronized (zzesp) {
            zzesp.j = loadedAd;
            loadedAd.zzj();
        }
    }

    // Destroys the previous ad, if any, and installs the new one.
    private void replaceCurrentAd(Object obj) {
        final zzcuk newAd = (zzcuk)obj;
        final zzffr zzffr = (zzffr)this.delegate;
        synchronized (zzffr) {
            final zzcuk currentAd = zzffr.k;
            // The outgoing ad gets zzd before the field is overwritten; after the assignment
            // nothing here still refers to it.
            if (currentAd != null) {
                currentAd.zzd();
            }
            zzffr.k = newAd;
            // This order links the new ad to its owner with zza and registers its zzcul on f
            // before zzj is called on it, all under the lock.
            newAd.zza(zzffr);
            zzffr.f.zzt(new zzcul(newAd, zzffr, zzffr.f, zzffr.h));
            newAd.zzj();
        }
    }

    @Override
    public final Object getDownloadProgress(IBinder iBinder) throws RemoteException {
        // Fetches a Bundle for the Account delegate over the binder and passes it to zzd.d before
        // returning it; a RemoteException from the binder call reaches the caller.
        final Bundle bundle = zzf.zza(iBinder).zza((Account)delegate);
        zzd.d(bundle);
        return bundle;
    }

    @Override
    public final boolean isConnected() {
        return ((zabe)delegate).isConnected();
    }

    /**
     * This and the other mediation callbacks forward to the zzbun delegate and drop
     * RemoteException silently, so a failed remote call is neither logged nor reported.
     */
    @Override
    public final void onAdClosed() {
        try {
            ((zzbun)delegate).zzf();
        }
        catch (RemoteException ex) {}
    }

    @Override
    public final void onAdFailedToShow(AdError error) {
        try {
            final int code = error.getCode();
            final String message = error.getMessage();
            final String domain = error.getDomain();
            // Pre-sizes the builder: 59 is the length of the first two fixed texts and 16 of the
            // third; code 3, message "No fill" and domain "x" give 1 + 59 + 7 + 16 + 1 = 84, and a
            // null message or domain counts as "null".
            final int capacity = String.valueOf(code).length() + 59 + String.valueOf(message).length() + 16
                    + String.valueOf(domain).length();
            zzo.zzi(new StringBuilder(capacity).append("Mediated ad failed to show: Error Code = ").append(code)
                    .append(". Error Message = ").append(message).append(" Error Domain = ").append(domain).toString());
            ((zzbun)delegate).zzy(error.zza());
        } catch (RemoteException ex) {}
    }

    @Override
    public final void onAdLeftApplication() {
        try {
            ((zzbun)delegate).zzh();
        }
        catch (RemoteException ex) {}
    }

    @Override
    public final void onAdOpened() {
        try {
            ((zzbun)delegate).zzi();
        }
        catch (RemoteException ex) {}
    }

    @Override
    public final void onInitializationFailed(String error) {
        // Unlike the mediation callbacks, the zzbqy callbacks pass a RemoteException to zzo.zzg
        // with an empty message instead of dropping it.
        try {
            ((zzbqy)delegate).zzf(error);
        }
        catch (RemoteException ex) {
            zzo.zzg("", ex);
        }
    }

    @Override
    public final void onInitializationSucceeded() {
        try {
            ((zzbqy)delegate).zze();
        }
        catch (RemoteException ex) {
            zzo.zzg("", ex);
        }
    }

    @Override
    public final void onUserEarnedReward() {
        try {
            ((zzbun)delegate).zzz();
        }
        catch (RemoteException ex) {}
    }

    @Override
    public final void onVideoComplete() {
        try {
            ((zzbun)delegate).zzn();
        }
        catch (RemoteException ex) {}
    }

    @Override
    public final void onVideoMute() {
    }

    @Override
    public final void onVideoPause() {
        try {
        	((zzbun)delegate).zzq();
        }
        catch (RemoteException ex) {}
    }

    @Override
    public final void onVideoPlay() {
        try {
        	((zzbun)delegate).zzu();
        }
        catch (RemoteException ex) {}
    }

    @Override
    public final void onVideoStart() {
        try {
        	((zzbun)delegate).zzo();
        }
        catch (RemoteException ex) {}
    }

    @Override
    public final void onVideoUnmute() {
    }

    @Override
    public final void reportAdClicked() {
        try {
        	((zzbun)delegate).zze();
        }
        catch (RemoteException ex) {}
    }

    @Override
    public final void reportAdImpression() {
        try {
        	((zzbun)delegate).zzk();
        }
        catch (RemoteException ex) {}
    }

    @Override
    public final void zaa(ConnectionResult connectionResult) {
        // Stores the failed result in k and calls a_2.d while holding lock m; the finally block
        // releases m even if d throws.
        final com.google.android.gms.common.api.internal.a_2 client = (com.google.android.gms.common.api.internal.a_2)this.delegate;
        client.m.lock();
        try {
            client.k = connectionResult;
            com.google.android.gms.common.api.internal.a_2.d(client);
        }
        finally {
            client.m.unlock();
        }
    }

    @Override
    public final void zab(Bundle bundle) {
        final com.google.android.gms.common.api.internal.a_2 client = (com.google.android.gms.common.api.internal.a_2)this.delegate;
        client.m.lock();
        try {
            // A success with a bundle is recorded as RESULT_SUCCESS; the bundle itself is never
            // read.
            client.k = ConnectionResult.RESULT_SUCCESS;
            com.google.android.gms.common.api.internal.a_2.d(client);
        }
        finally {
            client.m.unlock();
        }
    }

    /**
     * Flag l alternates between calls: when clear, l is set and d.onConnectionSuspended is told
     * the cause; when set, l is cleared, cause and flag go to b.zac, and k and j are reset. Two
     * calls in a row starting with l false give one onConnectionSuspended, then one b.zac.
     */
    @Override
    public final void zac(int cause, boolean flag) {
        final com.google.android.gms.common.api.internal.a_2 client = (com.google.android.gms.common.api.internal.a_2)this.delegate;
        client.m.lock();
        try {
            if (client.l) {
                client.l = false;
                client.b.zac(cause, flag);
                client.k = null;
                client.j = null;
            } else {
                client.l = true;
                client.d.onConnectionSuspended(cause);
            }
        }
        finally {
            client.m.unlock();
        }
    }

    @Override
    public final zzdbd zza(zzfgz request) {
        return ((zzfes)delegate).b(request);
    }

    @Override
    public final void zzb() {
        // Acts only when f1 holds a Surface, passing it to Q0.zzg and setting i1; with f1 null
        // nothing changes.
        final zzacm zzacm = (zzacm)this.delegate;
        final Surface surface = zzacm.f1;
        if (surface != null) {
            zzacm.Q0.zzg(surface);
            zzacm.i1 = true;
        }
    }

    @Override
    public final void zzc() {
        // Calls g0(0, 1) only while f1 is non-null.
        final zzacm zzacm = (zzacm)this.delegate;
        if (zzacm.f1 != null) {
            zzacm.g0(0, 1);
        }
    }

    @Override
    public final void zzd(zzbv value) {
    }

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        // Wraps the RewardItem in a zzcce before forwarding and swallows RemoteException like the
        // other mediation callbacks.
        try {
        	((zzbun)delegate).zzr(new zzcce(item));
        } catch (RemoteException ex) {}
    }

    @Override
    public final void zza(long timeUs, zzes data) {
        switch (this.kind) {
            case 4:
                zzaes.zza(timeUs, data, ((zzalb)this.delegate).I);
                break;
            default:
                zzaes.zzb(timeUs, data, ((f5_2)this.delegate).c);
                break;
        }
    }

    @Override
    public final void zzb(int code, long startMillis, String message) {
        // Turns a start time into elapsed milliseconds: startMillis 1000 with current time 1250
        // forwards 250, and a start time in the future gives a negative value.
        final long elapsed = System.currentTimeMillis() - startMillis;
        ((zzfwh)this.delegate).zzf(code, elapsed, message);
    }

	@Override
	public final void zzb(Object obj) {
        // Success handler chosen by kind; the type of obj depends on kind, and kinds with no case,
        // including 28, go to replaceCurrentAd.
        switch (this.kind) {
            case 11: {
                ((zzcfi)this.delegate).b.set(1);
                break;
            }
            case 18: {
                ((zzebk)obj).zze();
                ((zzect)this.delegate).d.zzn();
                break;
            }
            case 20: {
                final zzfjv zzfjv = (zzfjv)obj;
                final zzbhm flag = zzbhv.zzcS;
                // Forwards only while flag zzcS reads true; the kind 21 case forwards with no flag
                // check.
                if ((Boolean)zzba.zzc().zzd(flag)) {
                    ((zzeex)this.delegate).k.zzdQ(zzfjv);
                }
                break;
            }
            case 21: {
                ((zzeft)this.delegate).c.zzdQ((zzfjv)obj);
                break;
            }
            case 23: {
                final SQLiteDatabase database = (SQLiteDatabase)obj;
                // Any exception from the database function is caught and only logged, so it never
                // reaches the caller; a null message is logged as "null".
                try {
                    ((zzfnp)this.delegate).zza(database);
                }
                catch (Exception ex) {
                    final String message = String.valueOf(ex.getMessage());
                    final int logLevel = zze.zza;
                    zzo.zzf("Error executing function on offline buffered ping database: ".concat(message));
                }
                break;
            }
            case 25: {
                final zzerl zzerl = (zzerl)this.delegate;
                final zzcuq newAd = (zzcuq)obj;
                // Under the zzerl lock, the new ad takes the old ad's zzo().zza() value when both
                // have a zzo, the old ad gets zzd, and zzj is called on the new ad before the lock
                // is released.
                synchronized (zzerl) {
                    if (zzerl.i != null) {
                        if (newAd.zzo() != null && zzerl.i.zzo() != null) {
                            newAd.zzo().zzb(zzerl.i.zzo().zza());
                        }
                        zzerl.i.zzd();
                    }
                    zzerl.i = newAd;
                    newAd.zzj();
                }
                break;
            }
            case 26: {
                storeLoadedAd(obj);
                break;
            }
            default: {
                replaceCurrentAd(obj);
                break;
            }
        }
    }

	@Override
	public final void zza_5(Object obj) {
        // Each case hands the delegate to obj; any throwable, checked ones included, is rethrown
        // unchanged by rethrow rather than wrapped.
        try {
            switch (this.kind) {
                case 8: {
                    final zzbsz zzbsz = (zzbsz)this.delegate;
                    final zzbru zzbru = (zzbru)obj;
                    // Sets i to 1 only when zzk is true; otherwise i keeps its earlier value.
                    if (zzbru.zzk()) {
                        zzbsz.i = 1;
                    }
                    break;
                }
                case 13: {
                    ((zzddo)obj).zza((zzcwy)this.delegate);
                    break;
                }
                case 14: {
                    ((zzdfc)obj).zzdP((zzcai)this.delegate);
                    break;
                }
                case 15: {
                    ((zzbpn)obj).zzb((zzcbg)this.delegate);
                    break;
                }
                case 16: {
                    ((zzdkp)obj).zzd((zzbc)this.delegate);
                    break;
                }
                // Kinds with no case of their own take this path and cast delegate to zzcau.
                default: {
                    ((zzcba)obj).zzi((zzcau)this.delegate);
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object zza(Object obj) {
        // Always returns null; the work is done by zzejl.c on the database with the zzu delegate.
        zzejl.c((SQLiteDatabase)obj, (zzu)this.delegate);
        return null;
    }

    @Override
    public final void zza_6() {
        // Clearing counterpart of zzb(Object): kinds 25 and 26 null the fields zzb sets, and the
        // default nulls zzffr.k, set by replaceCurrentAd, without calling zzd on the ad it held.
        switch (this.kind) {
        case 3: {
            final zzms zzms = ((zzacm)this.delegate).I;
            if (zzms != null) {
                zzms.zza();
            }
            break;
        }
        case 7: {
            ((zzbrt)this.delegate).zza();
            break;
        }
        case 17: {
            ((zzcfa)this.delegate).zzb();
            break;
        }
        case 25: {
            final zzerl zzerl = (zzerl)this.delegate;
            synchronized (zzerl) {
                zzerl.i = null;
            }
            break;
        }
        case 26: {
            clearPendingAd();
            break;
        }
        default: {
            clearCurrentAd();
            break;
        }
        }
    }

	@Override
	public final void zza(int responseCode) {
        // Builds a record of the install-referrer setup result, sends it while flag zzfP is on and
        // calls zzQ(true) on d; any exception goes to a reporter picked by flag zzfQ.
        final zzedd zzedd = (zzedd)this.delegate;
        try {
            final zzfpw builder = zzfpx.zza();
            // Maps response code 0 to 3, 1 to 4, 2 to 5 and 3 to 6; any other code, such as -1 or
            // 4, becomes 7.
            builder.zzh(responseCode != 0 ? responseCode != 1 ? responseCode != 2 ? responseCode != 3 ? 7 : 6 : 5 : 4 : 3);
            // Details are read only for code 0 and only when zzd returns non-null; the five plain
            // fields are always copied, while zza and zzg are copied only when non-empty.
            if (responseCode == 0) {
                final zzarl referrerDetails = zzedd.b.zzd();
                if (referrerDetails != null) {
                    builder.zzb(referrerDetails.zzb());
                    builder.zzc(referrerDetails.zzc());
                    builder.zzd(referrerDetails.zzd());
                    builder.zze(referrerDetails.zze());
                    builder.zzf(referrerDetails.zzf());
                    if (!TextUtils.isEmpty(referrerDetails.zza())) {
                        builder.zza(referrerDetails.zza());
                    }
                    if (!TextUtils.isEmpty(referrerDetails.zzg())) {
                        builder.zzg(referrerDetails.zzg());
                    }
                }
            }
            // zzc runs on b for every response code, provided nothing above has thrown.
            zzedd.b.zzc();
            final zzdyq reporter = zzedd.c;
            // Base64 flag 1 is NO_PADDING, so the encoded bytes carry no trailing '='.
            final String encoded = Base64.encodeToString(((zzfpx)builder.zzbm()).zzaN(), 1);
            final zzbhm flag = zzbhv.zzfP;
            if ((Boolean)zzba.zzc().zzd(flag)) {
                final zzdyp event = reporter.zza();
                event.zzc("action", "irda");
                event.zzc("irdd", encoded);
                event.zzf();
            }
            // Runs whether or not the event was sent, but is skipped when anything above throws.
            zzedd.d.zzQ(true);
        }
        catch (Exception ex) {
            // The reporter is created from a on first use and cached in f or e depending on flag
            // zzfQ; the early return sends each exception to only one of the two.
            final zzbhm flag = zzbhv.zzfQ;
            if ((Boolean)zzba.zzc().zzd(flag)) {
                if (zzedd.f == null) {
                    zzedd.f = zzbzd.zzc(zzedd.a);
                }
                zzedd.f.zzh(ex, "InstallReferrerUnsampled.onInstallReferrerSetupFinished");
                return;
            }
            if (zzedd.e == null) {
                zzedd.e = zzbzd.zza(zzedd.a);
            }
            zzedd.e.zzh(ex, "InstallReferrer.onInstallReferrerSetupFinished");
        }
    }

	@Override
	public final void zza(int code, long startMillis) {
		// Same elapsed-time conversion as the three-argument zzb, forwarded to zzfwh.zzb without a
		// message.
		final long elapsed = System.currentTimeMillis() - startMillis;
		((zzfwh)this.delegate).zzb(code, elapsed);
    }

    @Override
    public final void zza(zzbha$zzt$zza builder) {
        builder.zzaf((zzbha$zzaf)this.delegate);
    }

    @Override
    public final void zza(Throwable t) {
        // Failure counterpart of zzb(Object): kind 11 records -1, kinds 18, 20 and 21 ignore the
        // failure, and every other kind logs the message as a failure to get the ping database.
        switch (this.kind) {
	    case 11    : {
            ((zzcfi)this.delegate).b.set(-1);
            break;
        }
	    case 18    :
	    case 20    :
	    case 21    : {
	    	break;
	    }
        default    : {
            final String message = String.valueOf(t.getMessage());
            final int logLevel = zze.zza;
            zzo.zzf("Failed to get offline buffered ping database: ".concat(message));
            break;
        }
        }
    }

    @Override
    public final void zza(boolean flag, long value) {
        // The listener l may be null, in which case flag and value are dropped.
        final zzcgi listener = ((zzcjh)this.delegate).l;
        if (listener != null) {
            listener.zzr(flag, value);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the original throwable is thrown as is,
        // checked or not; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T)thrown;
    }
}
