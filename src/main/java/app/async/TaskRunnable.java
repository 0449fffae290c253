/*
 * Packs many unrelated deferred jobs into one Runnable. The type chosen at construction selects a
 * branch in run(), and owner and arg are cast to whatever that branch expects. Branches cover:
 * queueing and initialising a zzmq service; completing Task continuations and listener callbacks;
 * refreshing a FirebaseAuth user's token; resolving Realm async transactions; draining an EventBus
 * PostQueue; and forwarding JSON to the player or a WebView. The constructors fix the pairing: the
 * generic one stores its arguments as given, the four-argument one swaps them, and the typed ones
 * set a fixed type. A type that does not match the stored objects fails with ClassCastException
 * inside run().
 */
package app.async;

import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.n4_2;
import com.google.android.gms.internal.firebase_auth_api.w2_2;
import com.google.android.gms.internal.firebase_auth_api.zzwv;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzgj;
import com.google.android.gms.measurement.internal.zzlp;
import com.google.android.gms.measurement.internal.zzmk;
import com.google.android.gms.measurement.internal.zzmq;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;

import text.StringFormatter;
import cc.AppContextProvider;
import app.player.PlayerMessageHandler;
import app.player.WebPlayerBridge;
import va.CallableResultHolder;
import va.CompleteListenerHolder;
import va.ContinuationCallbackHolder;
import va.ContinuationHolder;
import va.FailureListenerHolder;
import va.SuccessListenerHolder;
import va.TaskContinuationHolder;
import org.greenrobot.eventbus.EventBus;

public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 22 select their own case. Any other value falls through to the WebPlayerBridge
     * branch.
     */
    public final int type;
    public final Object arg;
    public final Object owner;

    /**
     * The caller must pick a type whose branch casts owner and arg to the objects passed here.
     */
    public TaskRunnable(Object owner, Object arg, int type) {
        this.type = type;
        this.owner = owner;
        this.arg = arg;
    }

    /**
     * The first argument becomes arg and the second becomes owner. The final int only separates
     * this overload from the three-argument one.
     */
    public TaskRunnable(Object owner, Object arg, int type, int unused) {
        this.type = type;
        this.arg = owner;
        this.owner = arg;
    }

    /**
     * Fixes type 10. checkNotEmpty rejects a null or empty key here, so a bad key fails at
     * construction rather than in run().
     */
    public TaskRunnable(mc.TokenRefresher owner, String key) {
        this.type = 10;
        this.owner = owner;
        this.arg = Preconditions.checkNotEmpty(key);
    }

    /**
     * Fixes type 0 with the service in arg and the task in owner, the layout that case 0 casts.
     */
    public TaskRunnable(zzmq owner, Runnable task) {
        this.type = 0;
        this.arg = owner;
        this.owner = task;
    }

    /**
     * Fixes type 21 and gives this runnable its own new PostQueue, which case 21 polls.
     */
    public TaskRunnable(EventBus owner) {
        this.type = 21;
        this.owner = owner;
        this.arg = new qe.PostQueue(3);
    }

    /**
     * The holder's lock keeps the listener from being replaced between the null check and the
     * call. checkNotNull throws if the task in arg carries no exception.
     */
    private void reportFailure() {
        synchronized (((FailureListenerHolder) this.owner).lock) {
            if (((FailureListenerHolder) this.owner).listener != null) {
                ((FailureListenerHolder) this.owner).listener.onFailure(Preconditions.checkNotNull(((Task) this.arg).getException()));
            }
        }
    }

    /**
     * Same locking as reportFailure, but the listener receives the task's result.
     */
    private void reportSuccess() {
        synchronized (((SuccessListenerHolder) this.owner).lock) {
            if (((SuccessListenerHolder) this.owner).listener != null) {
                ((SuccessListenerHolder) this.owner).listener.onSuccess(((Task) this.arg).getResult());
            }
        }
    }

    @Override
    public final void run() {
        Handler handler;
        switch (this.type) {
            case 0:
                zzmq service = (zzmq) this.arg;
                service.G();
                Runnable task = (Runnable) this.owner;
                service.zzl().zzt();
                // The pending list is created on first use, then the task is appended before I()
                // is called.
                if (service.p == null) {
                    service.p = new ArrayList<>();
                }
                service.p.add(task);
                service.I();
                return;
            case 1:
                ((AppMeasurementDynamiteService) this.owner).a.zzp().zza((n4_2) this.arg);
                return;
            case 2:
                zzmq service2 = (zzmq) this.arg;
                service2.zzl().zzt();
                // Each component is built, has zzal() called and only then is stored on the
                // service. The r and s counts are compared after all of them exist.
                service2.k = new zzgj(service2);
                UploadComponentInitializer component = new UploadComponentInitializer(service2);
                component.zzal();
                service2.c = component;
                service2.zze().c = Preconditions.checkNotNull(service2.a);
                zzlp lp = new zzlp(service2);
                lp.zzal();
                service2.i = lp;
                UploadStarter starter = new UploadStarter(service2);
                starter.zzal();
                service2.f = starter;
                ReceiverRegistrar registrar = new ReceiverRegistrar(service2);
                registrar.zzal();
                service2.h = registrar;
                zzmk mk = new zzmk(service2);
                mk.zzal();
                service2.e = mk;
                service2.d = new UploadScheduler(service2);
                // A mismatch is only logged with both counts; initialisation still continues and m
                // is set to true.
                if (service2.r != service2.s) {
                    service2.zzj().zzg().zza("Not all upload components initialized", Integer.valueOf(service2.r), Integer.valueOf(service2.s));
                }
                service2.m = true;
                service2.zzl().zzt();
                service2.zzf().zzv();
                // A stored zero is replaced by the current clock time, so the first start records
                // a real time instead of 0.
                if (service2.i.zzc.zza() == 0) {
                    service2.i.zzc.zza(service2.zzb().currentTimeMillis());
                }
                service2.u();
                return;
            case 3:
                ContinuationHolder holder = (ContinuationHolder) this.owner;
                Task task2 = (Task) this.arg;
                // A cancelled source task cancels the result without running the continuation.
                if (task2.isCanceled()) {
                    holder.result.cancel();
                    return;
                }
                Object continuationResult;
                try {
                    continuationResult = holder.continuation.then(task2);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        holder.result.setException((Exception) e.getCause());
                        return;
                    } else {
                        holder.result.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    holder.result.setException(e);
                    return;
                }
                // Reached only when then() returned normally. A null result is accepted here,
                // unlike in case 4.
                holder.result.setResult(continuationResult);
                return;
            case 4:
                TaskContinuationHolder holder2 = (TaskContinuationHolder) this.owner;
                Task task3;
                try {
                    task3 = (Task) holder2.continuation.then((Task) this.arg);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        holder2.result.setException((Exception) e.getCause());
                        return;
                    } else {
                        holder2.result.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    holder2.result.setException(e);
                    return;
                }
                // A null task from the continuation fails the holder with a NullPointerException
                // instead of being listened to.
                if (task3 == null) {
                    holder2.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                } else {
                    // The holder listens for success, failure and cancellation on the returned
                    // task through the TaskExecutors executor, so its own result follows that
                    // task's outcome.
                    java.util.concurrent.Executor executor = TaskExecutors.a;
                    task3.addOnSuccessListener(executor, holder2);
                    task3.addOnFailureListener(executor, holder2);
                    task3.addOnCanceledListener(executor, holder2);
                    return;
                }
            case 5:
                // Same lock pattern as reportFailure, except the whole task is passed to
                // onComplete.
                synchronized (((CompleteListenerHolder) this.owner).lock) {
                    if (((CompleteListenerHolder) this.owner).listener != null) {
                        ((CompleteListenerHolder) this.owner).listener.onComplete((Task) this.arg);
                    }
                }
                return;
            case 6:
                reportFailure();
                return;
            case 7:
                reportSuccess();
                return;
            case 8:
                // Unlike case 4, the continuation receives getResult() of the source task. A
                // failed source therefore arrives as RuntimeExecutionException, and a cancelled
                // one as CancellationException, which maps to onCanceled.
                ContinuationCallbackHolder holder3 = (ContinuationCallbackHolder) this.owner;
                Task task4;
                try {
                    task4 = holder3.continuation.then(((Task) this.arg).getResult());
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        holder3.onFailure((Exception) e.getCause());
                        return;
                    } else {
                        holder3.onFailure(e);
                        return;
                    }
                } catch (CancellationException e) {
                    holder3.onCanceled();
                    return;
                } catch (Exception e) {
                    holder3.onFailure(e);
                    return;
                }
                if (task4 == null) {
                    holder3.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                } else {
                    java.util.concurrent.Executor executor2 = TaskExecutors.a;
                    task4.addOnSuccessListener(executor2, holder3);
                    task4.addOnFailureListener(executor2, holder3);
                    task4.addOnCanceledListener(executor2, holder3);
                    return;
                }
            case 9:
                // Exceptions are stored as they are. Any other Throwable, such as an Error, is
                // wrapped in RuntimeException so the holder only receives Exceptions.
                CallableResultHolder holder4 = (CallableResultHolder) this.arg;
                try {
                    holder4.setResult(((Callable) this.owner).call());
                    return;
                } catch (Exception e) {
                    holder4.setException(e);
                    return;
                } catch (Throwable e) {
                    holder4.setException(new RuntimeException(e));
                    return;
                }
            case 10:
                // arg is the key checked by the typed constructor. If the resulting FirebaseAuth
                // holds no FirebaseUser, nothing happens.
                FirebaseAuth auth = FirebaseAuth.getInstance(AppContextProvider.getInstance((String) this.arg));
                FirebaseUser firebaseUser = auth.f;
                if (firebaseUser != null) {
                    // zzb() runs on the user's zzwv before zzd() supplies the string sent to zze.
                    zzwv token = firebaseUser.n0();
                    token.zzb();
                    String refreshToken = token.zzd();
                    kc.TokenUpdateCallback callback = new kc.TokenUpdateCallback(auth, 0);
                    Task<kc.TokenResult> refreshTask = auth.e.zze(auth.a, firebaseUser, refreshToken, callback);
                    mc.TokenRefresher.logger.v("Token refreshing started");
                    // Only failures get a listener, a w2_2 bound to this runnable; success needs
                    // no further step here.
                    refreshTask.addOnFailureListener(new w2_2(this, 25));
                    return;
                }
                return;
            case 11:
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.owner;
                // This branch returns normally only when both collections are empty.
                Iterator it = firebaseAuth.c.iterator();
                if (it.hasNext()) {
                    StringFormatter.consume(it.next());
                    throw null;
                }
                Iterator it2 = firebaseAuth.b.iterator();
                if (it2.hasNext()) {
                    StringFormatter.consume(it2.next());
                    throw null;
                }
                return;
            case 12:
                com.google.firebase.crashlytics.internal.common.x_2.a((com.google.firebase.crashlytics.internal.common.x_2) this.owner, (settings.CrashSettings) this.arg);
                return;
            case 13:
                // If call() throws, the owner TaskCompletionSource fails with that exception.
                // Otherwise the returned task is continued by a w2_2 bound to this runnable.
                try {
                    ((Task) ((Callable) this.arg).call()).continueWith(new w2_2(this, 28));
                    return;
                } catch (Exception e) {
                    ((TaskCompletionSource) this.owner).setException(e);
                    return;
                }
            case 14:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.arg;
                // The FirebaseInstanceId call runs only when the messaging object's check returns
                // true.
                if (firebaseMessaging.c.f()) {
                    ((FirebaseInstanceId) this.owner).g();
                    return;
                }
                return;
            case 15:
                StringFormatter.consume(this.arg);
                throw null;
            case 16:
                // For a Message whose what is 7, the error text reads "Unknown handler message
                // received: 7".
                StringBuilder sb = new StringBuilder();
                sb.append("Unknown handler message received: ");
                sb.append(((Message) this.arg).what);
                throw new AssertionError(sb.toString());
            case 17:
                // The stored exception is wrapped so that it leaves run() unchecked.
                throw new RuntimeException((Exception) this.arg);
            case 18:
                // No separator is appended, so a what of 7 yields "Unhandled stats message.7".
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Unhandled stats message.");
                sb2.append(((Message) this.arg).what);
                throw new AssertionError(sb2.toString());
            case 19:
                TransactionState transactionState = (TransactionState) this.owner;
                int i = 0;
                // A closed Realm skips the version comparison and posts the sorted items at once.
                if (((io.realm.Realm) transactionState.realm).isClosed()) {
                    ((app.core.EntryListSorter) transactionState.successCallback).postSortedItems();
                    return;
                }
                io.realm.internal.d0_2 versionID = ((io.realm.Realm) transactionState.realm).e.getVersionID();
                io.realm.internal.d0_2 version = (io.realm.internal.d0_2) this.arg;
                // A null target version fails with IllegalArgumentException before any comparison.
                if (version == null) {
                    versionID.getClass();
                    throw new IllegalArgumentException("Version cannot be compared to a null value.");
                }
                // With the current version at 5 and the target at 7, i is -1, so posting waits for
                // a transaction callback. At 7 or higher, the items are posted immediately.
                long currentVersion = versionID.a;
                long otherVersion = version.a;
                if (currentVersion > otherVersion) {
                    i = 1;
                } else {
                    i = currentVersion < otherVersion ? -1 : 0;
                }
                if (i < 0) {
                    ((io.realm.Realm) transactionState.realm).e.realmNotifier.addTransactionCallback(new com.google.android.material.textfield.u_2(this, 8));
                    return;
                } else {
                    ((app.core.EntryListSorter) transactionState.successCallback).postSortedItems();
                    return;
                }
            case 20:
                StringFormatter.consume(((TransactionState) this.owner).errorCallback);
                // The error callback is only consumed; the stored Throwable is rethrown as the
                // cause of a RealmException.
                throw new RealmException("Async transaction failed", (Throwable) this.arg);
            case 21:
                // Each run posts one queued event. An empty queue throws IllegalStateException
                // instead of returning quietly.
                zh.PendingPost pendingPost = ((qe.PostQueue) this.arg).poll();
                if (pendingPost != null) {
                    ((EventBus) this.owner).post(pendingPost.event);
                    return;
                }
                throw new IllegalStateException("No pending post available");
            case 22:
                PlayerMessageHandler playerMessageHandler = (PlayerMessageHandler) this.owner;
                JSONObject processingJson = (JSONObject) this.arg;
                handler = PlayerMessageHandler.mainHandler;
                // The JSON is processed on whatever thread runs this runnable; the main handler is
                // read but not used to post it.
                playerMessageHandler.handleMessage(processingJson);
                return;
            default:
                WebPlayerBridge webPlayerBridge = (WebPlayerBridge) this.owner;
                JSONObject msgObj = (JSONObject) this.arg;
                handler = WebPlayerBridge.mainHandler;
                WebView webView = webPlayerBridge.webView;
                // With no WebView the message is dropped. Otherwise the JSON's text becomes the
                // call argument, so {"a":1} loads javascript:...postMessageToJS({"a":1}).
                if (webView != null) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("javascript:gazeta.bridge.Bridge.instance.getTransport().postMessageToJS(");
                    sb3.append(msgObj);
                    sb3.append(")");
                    webView.loadUrl(sb3.toString());
                    return;
                }
                return;
        }
    }
}
