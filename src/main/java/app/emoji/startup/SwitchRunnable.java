/*
 * Runs one of several background startup jobs chosen by the id given at construction. Case 0
 * starts the deferred EmojiCompat load inside a trace section; the other cases process, flush or
 * persist queued app events, reload per-app settings, and set up tracking, a cached value, models,
 * monitoring, integrity sampling and remote settings. Every case but 0 first checks
 * CrashGuard.isDisabled for this runnable and catches failures, mostly handing them to
 * CrashGuard.handle; nested calls into other classes use the same guard keyed by that class.
 */
package app.emoji.startup;

import android.content.SharedPreferences;

import cache.CacheHolder;
import cache.ValueFactory;

import config.RemoteConfig;

import events.AppKey;
import events.EventBatch;
import events.EventQueue;
import events.EventSettings;
import events.EventStore;
import events.FlushCause;
import events.FlushMode;
import events.PendingEvents;

import integrity.IntegrityState;

import internal.AdIdentifiers;
import internal.AppSettingsLoader;
import internal.FeatureFlag;
import internal.FeatureGate;
import internal.GateKeepers;
import internal.ListenerQueue;
import internal.QueueListener;
import internal.SdkChecks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import models.ModelManager;

import monitor.MonitorState;

import org.json.JSONObject;

import app.crashguard.CrashGuard;

import tracing.TraceInfo;
import tracing.TraceSections;

import tracking.TrackingState;

public final class SwitchRunnable implements Runnable
{
	/**
	 * Fixed at construction; any value of 12 or more runs the default remote settings branch.
	 */
	public final int caseId;

	public SwitchRunnable(int caseId)
	{
		this.caseId = caseId;
	}

	@Override
	public final void run()
	{
	    switch (this.caseId) {
			case 0:
				try {
					int flags = TraceInfo.flags;
					// Tracing starts before the check and ends in finally, so the section closes
					// even when load throws.
					TraceSections.begin("EmojiCompat.EmojiCompatInitializer.run");
					boolean configured;
					// The load runs only if an EmojiService instance already exists; otherwise the
					// task does nothing.
					if (EmojiService.instance != null) {
						configured = true;
					} else {
						configured = false;
					}
					if (configured) {
						EmojiService.get().load();
					}
					return;
				} finally {
					TraceSections.end();
				}
			case 1:
				// Case 1 processes pending events; a throw is handled and the task returns.
				if (!CrashGuard.isDisabled(this)) {
					try {
						PendingEvents.process();
						return;
					} catch (Throwable e) {
						CrashGuard.handle(e, this);
						return;
					}
				} else {
					return;
				}
			case 2:
				if (!CrashGuard.isDisabled(this)) {
					try {
						// Timer flush: the stored scheduled task is cleared, then the queue is
						// flushed unless the flush mode is EXPLICIT_ONLY.
						Integer limit = EventQueue.limit;
						if (!CrashGuard.isDisabled(EventQueue.class)) {
							try {
								EventQueue.scheduledTask = null;
							} catch (Throwable e) {
								CrashGuard.handle(e, EventQueue.class);
							}
						}
						if (EventSettings.flushMode() != FlushMode.EXPLICIT_ONLY) {
							EventQueue.flush(FlushCause.TIMER);
							return;
						}
						return;
					} catch (Throwable e) {
						CrashGuard.handle(e, this);
						return;
					}
				} else {
					return;
				}
			case 3:
				if (!CrashGuard.isDisabled(this)) {
					try {
						// Persists the current queue, then replaces the collection with an empty
						// batch, so the in-memory collection starts empty after the save.
						EventStore.persist(EventQueue.current());
						EventBatch batch = new EventBatch();
						if (!CrashGuard.isDisabled(EventQueue.class)) {
							try {
								EventQueue.collection = batch;
							} catch (Throwable e) {
								CrashGuard.handle(e, EventQueue.class);
							}
						}
						return;
					} catch (Throwable e) {
						CrashGuard.handle(e, this);
						return;
					}
				} else {
					return;
				}
			case 4:
				if (!CrashGuard.isDisabled(this)) {
					try {
						// Collects distinct app ids from the queued keys, so settings load once
						// per app even when several keys share an id.
						HashSet hashSet = new HashSet();
						Integer limit = EventQueue.limit;
						Set set;
						if (!CrashGuard.isDisabled(EventQueue.class)) {
							try {
								set = EventQueue.collection.keys();
							} catch (Throwable e) {
								CrashGuard.handle(e, EventQueue.class);
								set = null;
							}
						} else {
							set = null;
						}
						for (AppKey key : (Set<AppKey>) set) {
							hashSet.add(key.appId);
						}
						Iterator it = hashSet.iterator();
						while (it.hasNext()) {
							AppSettingsLoader.load((String) it.next(), true);
						}
						return;
					} catch (Throwable e) {
						CrashGuard.handle(e, this);
						return;
					}
				} else {
					return;
				}
			case 5:
				if (!CrashGuard.isDisabled(this)) {
					try {
						HashSet sdkSet = com.facebook.r_2.a;
						// SdkChecks.ensureInitialized runs before the r_2 fields are used, as in
						// cases 7 and 9.
						SdkChecks.ensureInitialized();
						AdIdentifiers identifiers = AdIdentifiers.fetch(com.facebook.r_2.h);
						boolean limited = true;
						// A null identifier result counts as not limited, so tracking still
						// initializes; a limited result skips tracking setup entirely.
						if (identifiers == null || !identifiers.limited) {
							limited = false;
						}
						if (!limited) {
							Boolean initialized = TrackingState.initialized;
							if (!CrashGuard.isDisabled(TrackingState.class)) {
								try {
									TrackingState.initialize();
								} catch (Throwable e) {
									CrashGuard.handle(e, TrackingState.class);
								}
							}
							// initialized is set to TRUE even if initialize threw, since that
							// error was already handled.
							if (!CrashGuard.isDisabled(TrackingState.class)) {
								try {
									TrackingState.initialized = Boolean.TRUE;
									return;
								} catch (Throwable e) {
									CrashGuard.handle(e, TrackingState.class);
									return;
								}
							} else {
								return;
							}
						} else {
							return;
						}
					} catch (Throwable e) {
						CrashGuard.handle(e, this);
						return;
					}
				} else {
					return;
				}
			case 6:
				if (!CrashGuard.isDisabled(this)) {
					try {
						// Creates the shared value lazily; later runs keep the first one.
						if (CacheHolder.value == null) {
							CacheHolder.value = ValueFactory.create();
							return;
						}
						return;
					} catch (Throwable e) {
						CrashGuard.handle(e, this);
						return;
					}
				} else {
					return;
				}
			case 7:
				if (!CrashGuard.isDisabled(this)) {
					try {
						HashSet sdkSet = com.facebook.r_2.a;
						SdkChecks.ensureInitialized();
						// Models and their request time live in a private preferences file; a
						// missing or empty string becomes an empty JSON object.
						SharedPreferences sharedPreferences = com.facebook.r_2.h.getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
						String string = sharedPreferences.getString("models", null);
						JSONObject jsonObject;
						if (string == null || string.isEmpty()) {
							jsonObject = new JSONObject();
						} else {
							jsonObject = new JSONObject(string);
						}
						// A missing timestamp reads as 0, and an empty stored object also forces a
						// fetch.
						long requestTime = sharedPreferences.getLong("model_request_timestamp", 0);
						// Reuse the stored models while they are still fresh, otherwise fetch and store new ones.
						if (FeatureGate.isEnabled(FeatureFlag.ModelRequest) && jsonObject.length() != 0 && ModelManager.isFresh(requestTime)) {
							ModelManager.load(jsonObject);
							if (!CrashGuard.isDisabled(ModelManager.class)) {
								try {
									ModelManager.enable();
									return;
								} catch (Throwable e) {
									CrashGuard.handle(e, ModelManager.class);
									return;
								}
							} else {
								return;
							}
						} else {
							ConcurrentHashMap handlers = ModelManager.handlers;
							JSONObject fetched;
							if (!CrashGuard.isDisabled(ModelManager.class)) {
								try {
									fetched = ModelManager.fetch();
								} catch (Throwable e) {
									CrashGuard.handle(e, ModelManager.class);
									fetched = null;
								}
							} else {
								fetched = null;
							}
							if (fetched != null) {
								// Fetched models are saved with the current time before loading,
								// so later runs can reuse them without fetching.
								sharedPreferences.edit().putString("models", fetched.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply();
								ModelManager.load(fetched);
								if (!CrashGuard.isDisabled(ModelManager.class)) {
									try {
										ModelManager.enable();
										return;
									} catch (Throwable e) {
										CrashGuard.handle(e, ModelManager.class);
										return;
									}
								} else {
									return;
								}
							} else {
								return;
							}
						}
					} catch (Exception ignored) {
						// Any Exception, such as a malformed stored JSON string, ends the task
						// silently; only other Throwables reach CrashGuard.
						return;
					} catch (Throwable e) {
						CrashGuard.handle(e, this);
						return;
					}
				} else {
					return;
				}
			case 8:
				if (!CrashGuard.isDisabled(this)) {
					try {
						MonitorState.init();
						return;
					} catch (Throwable e) {
						CrashGuard.handle(e, this);
						return;
					}
				} else {
					return;
				}
			case 9:
				if (!CrashGuard.isDisabled(this)) {
					try {
						if (!CrashGuard.isDisabled(IntegrityState.class)) {
							try {
								// enabled is set before the gatekeeper lookup, so it stays true
								// even if that lookup throws.
								IntegrityState.enabled = true;
								HashSet sdkSet = com.facebook.r_2.a;
								SdkChecks.ensureInitialized();
								IntegrityState.sampled = GateKeepers.get("FBSDKFeatureIntegritySample", com.facebook.r_2.c, false);
							} catch (Throwable e) {
								CrashGuard.handle(e, IntegrityState.class);
							}
						}
						return;
					} catch (Throwable e) {
						CrashGuard.handle(e, this);
						return;
					}
				} else {
					return;
				}
			case 10:
				if (!CrashGuard.isDisabled(this)) {
					try {
						AtomicBoolean started = MonitorState.started;
						AtomicBoolean current;
						if (!CrashGuard.isDisabled(MonitorState.class)) {
							try {
								current = MonitorState.started;
							} catch (Throwable e) {
								CrashGuard.handle(e, MonitorState.class);
								current = null;
							}
						} else {
							current = null;
						}
						// start is reached only after the flag was seen false and set to true, so
						// later runs that see it true return early.
						if (!current.get()) {
							AtomicBoolean flag;
							if (!CrashGuard.isDisabled(MonitorState.class)) {
								try {
									flag = MonitorState.started;
								} catch (Throwable e) {
									CrashGuard.handle(e, MonitorState.class);
									flag = null;
								}
							} else {
								flag = null;
							}
							flag.set(true);
							if (!CrashGuard.isDisabled(MonitorState.class)) {
								try {
									MonitorState.start();
									return;
								} catch (Throwable e) {
									CrashGuard.handle(e, MonitorState.class);
									return;
								}
							} else {
								return;
							}
						} else {
							return;
						}
					} catch (Throwable e) {
						CrashGuard.handle(e, this);
						return;
					}
				} else {
					return;
				}
			case 11:
				if (!CrashGuard.isDisabled(this)) {
					try {
						try {
							ArrayList pending = ListenerQueue.pending;
							List list;
							if (!CrashGuard.isDisabled(ListenerQueue.class)) {
								try {
									list = ListenerQueue.pending;
								} catch (Throwable e) {
									CrashGuard.handle(e, ListenerQueue.class);
									list = null;
								}
							} else {
								list = null;
							}
							Iterator it = list.iterator();
							while (it.hasNext()) {
								((QueueListener) it.next()).onComplete(true);
							}
						} finally {
							// The running flag is cleared whether or not notifying the listeners failed.
							AtomicBoolean running = null;
							if (!CrashGuard.isDisabled(ListenerQueue.class)) {
								try {
									running = ListenerQueue.running;
								} catch (Throwable e) {
									CrashGuard.handle(e, ListenerQueue.class);
								}
							}
							running.set(false);
						}
					} catch (Throwable e) {
						CrashGuard.handle(e, this);
					}
				}
				return;
			default:
				if (!CrashGuard.isDisabled(this)) {
					try {
						JSONObject settings = RemoteConfig.fetch();
						// When RemoteConfig.fetch returns null nothing is applied.
						if (settings != null) {
							RemoteConfig.apply(settings);
							return;
						}
						return;
					} catch (Throwable e) {
						CrashGuard.handle(e, this);
						return;
					}
				} else {
					return;
				}
	    }
	}
}
