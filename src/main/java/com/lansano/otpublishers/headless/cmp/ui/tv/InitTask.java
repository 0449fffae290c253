/*
 * Runs one of four setup jobs chosen by the integer it was built with: two TV button-height
 * equalizations, an SDK init, or a default job. The default job loads the shared client's session
 * manager and then its storage, starts the client, and then hooks a session refresher into
 * activity lifecycle callbacks.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv;

import android.app.Application;

import java.util.Set;

import lifecycle.ActivityCallbacks;
import lifecycle.LifecycleMonitor;
import lifecycle.SessionRefresher;

import pl.evdedex.twitter_sdk.sdk.TwitterClient;
import pl.evdedex.twitter_sdk.sdk.TwitterCore;
import pl.evdedex.twitter_sdk.sdk.TwitterSdk;

import registry.CallbackRegistry;

public final class InitTask implements Runnable {

    /**
     * Fixed at construction. The values 0, 1 and 2 pick their own cases, and any other value,
     * negatives included, runs the default job.
     */
    public final int taskType;

    public InitTask(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                TvButtonLayout.equalizeButtonHeights();
                break;

            case 1:
                TvButtonLayout.equalizeAllButtonHeights();
                break;

            case 2:
                TwitterSdk.init();
                break;

            default:
                TwitterClient sdk = TwitterClient.instance;

                sdk.sessionManager.load();

                sdk.storage.load();

                sdk.start();
                LifecycleMonitor api = TwitterCore.getInstance().lifecycleMonitor;
                SessionRefresher execOperation = new SessionRefresher(sdk.sessionHandler);

                CallbackRegistry twitterApi = api.registry;

                // If the registry or its application is null, nothing is registered and the
                // refresher created above goes unused.
                if ((twitterApi != null)) {
                    Application application = (Application) twitterApi.application;
                    if (application != null) {
                        ActivityCallbacks applicationListener = new ActivityCallbacks(execOperation);
                        application.registerActivityLifecycleCallbacks(applicationListener);
                        // The listener is also recorded in the registry's callbacks set, through a
                        // raw cast, alongside its registration with the Application.
                        Set appListeners = (Set) twitterApi.callbacks;
                        appListeners.add(applicationListener);
                    }
                }
        }
    }
}
