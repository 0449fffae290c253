/*
 * Builds a UserAgentProvider on each get() call from four injected values: ApplicationInfo,
 * PackageInfo, TelephonyManager and ClassLoader. They are fetched in that order and passed to the
 * constructor in the same order, after the module.getClass() null check.
 */
package di;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;

import app.remote.UserAgentProvider;
import javax.inject.Provider;

public final class PackageInfoProvider implements Provider {

    public final ApplicationModule module;
    public final Provider applicationInfo;
    public final Provider packageInfo;
    public final Provider classLoader;
    public final Provider telephonyManager;

    @Override
    public final Object get() {
        ApplicationInfo applicationInfo2 = (ApplicationInfo) this.applicationInfo.get();
        PackageInfo packageInfo2 = (PackageInfo) this.packageInfo.get();
        TelephonyManager telephonyManager2 = (TelephonyManager) this.telephonyManager.get();
        ClassLoader classLoader2 = (ClassLoader) this.classLoader.get();
        this.module.getClass();
        return new UserAgentProvider(applicationInfo2, packageInfo2, telephonyManager2, classLoader2);
    }

    /**
     * The providers map by position: first ApplicationInfo, second PackageInfo, third
     * TelephonyManager, fourth ClassLoader. The fields are declared in a different order, so match
     * by name when adding arguments.
     */
    public PackageInfoProvider(ApplicationModule module2, Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.module = module2;
        this.applicationInfo = provider;
        this.packageInfo = provider2;
        this.telephonyManager = provider3;
        this.classLoader = provider4;
    }
}
