/*
 * A Runnable that holds a target, an int code and a payload, and in run switches on type to one of
 * twelve unrelated deliveries. These are result receivers, activity-result registries, navigation
 * events, permission checks, a loading view, lists of activity hooks, intent dispatch, foreground
 * notifications, a listener set, future completion and a bottom sheet. The constructors differ
 * mainly in argument order. Callers must put target and payload where the chosen type expects
 * them, because run casts both without checks.
 */
package receiver;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.os.ResultReceiver;
import android.view.View;

import androidx.fragment.app.o0_2;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.internal.ads.f30;
import com.google.android.gms.internal.ads.xk;
import com.google.android.gms.internal.ads.zzdz;
import com.google.android.gms.internal.ads.zzhbw;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import compat.PermissionRequestCallback;

import component.ActivityResultRegistryImpl;

import concurrent.PendingFuture;

import contract.SynchronousResult;

import holder.LoadingViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;

import result.CallbackEntry;
import result.ResultRegistry;

import app.emoji.startup.ActivityHooks;

import tabs.NavigationCallbackHolder;

import work.IntentDispatcher;

public final class ResultTask implements Runnable {
	// Selects which action run() performs.
	public int type;
	public final Object target;
	public final int code;
	public final Object payload;

	/**
	 * Takes the payload first and the target third, the reverse of the next constructor.
	 */
	public ResultTask(Object payload, int code, Object target, int type, int unused) {
		this.type = type;
		this.payload = payload;
		this.code = code;
		this.target = target;
	}

	public ResultTask(Object target, int code, Object payload, int type) {
		this.type = type;
		this.target = target;
		this.code = code;
		this.payload = payload;
	}

	/**
	 * Fixes type 7, where run passes the code and this Intent to the payload as an
	 * IntentDispatcher.
	 */
	public ResultTask(Object payload, Intent target, int code) {
		this.type = 7;
		this.payload = payload;
		this.target = target;
		this.code = code;
	}

	public ResultTask(Object target, Object payload, int code, int type) {
		this.type = type;
		this.target = target;
		this.payload = payload;
		this.code = code;
	}

	/**
	 * Wraps one hooks object in a list for type 6; a null argument throws NullPointerException.
	 */
	public ResultTask(ActivityHooks activityHooks, int code) {
		this(Arrays.asList(Objects.requireNonNull(activityHooks, "initCallback cannot be null")), code, (Throwable) null);
	}

	public ResultTask(ArrayList arrayList, int code) {
		this(arrayList, code, (Throwable) null);
	}

	/**
	 * Type 6 copies the list, so later changes to the caller's list don't reach run; a null list
	 * throws NullPointerException.
	 */
	public ResultTask(List list, int code, Throwable error) {
		this.type = 6;
		if (list != null) {
			this.payload = new ArrayList(list);
			this.code = code;
			this.target = error;
			return;
		}
		throw new NullPointerException("initCallbacks cannot be null");
	}

	@Override
	public final void run() {
		int type = this.type;
		int code = this.code;
		Object target = this.target;
		Object payload = this.payload;
		switch(type) {
			// Type 0 hands the code and Bundle to the ResultReceiver; ResultReceiverBinder posts
			// this when the receiver has a Handler.
			case 0:
				((ResultReceiver) target).a(code, (Bundle) payload);
				return;
			case 1:
				// Type 1 finds the key registered for the request code; with no key, nothing
				// happens.
				ResultRegistry registry = (ActivityResultRegistryImpl) target;
				Object resultValue = ((SynchronousResult) payload).value;
				String key = (String) registry.keysByRequestCode.get(code);
				if (key != null) {
					CallbackEntry entry = (CallbackEntry) registry.callbacksByKey.get(key);
					// With no registered callback, the result is kept in pendingResults under the
					// key, and any parsedResults entry for that key is dropped.
					if (entry == null || entry.callback == null) {
						registry.parsedResults.remove(key);
						registry.pendingResults.put(key, resultValue);
						return;
					}
					// The callback runs only if the key was still in launchedKeys, and removing it
					// means a second result for the same launch is dropped.
					if (registry.launchedKeys.remove(key)) {
						((o0_2) entry.callback).b(resultValue);
						return;
					}
					return;
				}
				return;
			// Type 2 reports a failed IntentSender launch: it dispatches result code 0 with an
			// intent that carries the SendIntentException as an extra.
			case 2:
				((ActivityResultRegistryImpl) target).dispatchResult(code, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) payload));
				return;
			// Type 3 forwards a navigation event made of the code and the Bundle.
			case 3:
				((NavigationCallbackHolder) target).callback.onNavigationEvent(code, (Bundle) payload);
				return;
			case 4:
				String[] permissions = (String[]) payload;
				// Type 4 fills grant results by asking PackageManager for each permission's
				// current state, e.g. three permissions give a three-entry array. The activity
				// must also implement PermissionRequestCallback to receive them.
				int[] grantResults = new int[permissions.length];
				Activity activity = (Activity) target;
				PackageManager packageManager = activity.getPackageManager();
				String packageName = activity.getPackageName();
				int length = permissions.length;
				for (int index = 0; index < length; index++) {
					grantResults[index] = packageManager.checkPermission(permissions[index], packageName);
				}
				((PermissionRequestCallback) activity).onRequestPermissionsResult(code, permissions, grantResults);
				return;
			// Type 5 reverses the roles: the payload is the LoadingViewHolder, and the code is its
			// update argument.
			case 5:
				((LoadingViewHolder) payload).update(code);
				return;
			case 6:
				List list = (List) payload;
				int size = list.size();
				// A code of 1 calls onClose on every hook and any other code calls onOpen, both in
				// list order.
				if (code != 1) {
					for (int index = 0; index < size; index++) {
						((ActivityHooks) list.get(index)).onOpen();
					}
					return;
				}
				for (int index = 0; index < size; index++) {
					((ActivityHooks) list.get(index)).onClose();
				}
				return;
			case 7:
				((IntentDispatcher) payload).dispatch(code, (Intent) target);
				return;
			// Type 8 uses the code as the notification id.
			case 8:
				((SystemForegroundService) target).e.notify(code, (Notification) payload);
				return;
			case 9:
				// Type 9 walks a CopyOnWriteArraySet, so iteration works on a snapshot and
				// tolerates concurrent changes; a code of -1 means no code is passed to the
				// listener.
				Iterator iterator = ((CopyOnWriteArraySet) payload).iterator();
				while (iterator.hasNext()) {
					zzdz dispatcher = (zzdz) target;
					xk listener = (xk) iterator.next();
					if (!listener.d) {
						if (code != -1) {
							listener.b.zza(code);
						}
						listener.c = true;
						dispatcher.zza_5(listener.a);
					}
				}
				return;
			case 10:
				f30 combinedFuture = (f30) payload;
				PendingFuture pendingFuture = (PendingFuture) target;
				Objects.requireNonNull(combinedFuture);
				try {
					// Type 10: a cancelled source cancels the combined future. Otherwise the
					// source's result reaches it together with the code, and any read failure is
					// recorded instead of thrown, with an ExecutionException unwrapped to its
					// cause.
					if (pendingFuture.isCancelled()) {
						combinedFuture.l = null;
						combinedFuture.cancel(false);
					} else {
						try {
							combinedFuture.u(code, zzhbw.zza(pendingFuture));
						} catch (ExecutionException e) {
							combinedFuture.q(e.getCause());
						} catch (Throwable error) {
							combinedFuture.q(error);
						}
					}
					return;
				} finally {
					// The finally call runs on every path: cancelled, successful or failed.
					combinedFuture.r(null);
				}
			default:
				// The default branch covers every type not listed above, negatives included, and
				// passes the code and the payload view to the bottom sheet behavior.
				BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
				int state = BottomSheetBehavior.f0;
				bottomSheetBehavior.N(code, (View) payload, false);
				return;
		}
	}
}
