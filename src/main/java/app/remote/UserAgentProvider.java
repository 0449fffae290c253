package app.remote;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Builds the User-Agent header the API requests carry: the app's name and version, then the
 * Android release, the device model and the network operator.
 */
public final class UserAgentProvider {
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;
    public final TelephonyManager telephonyManager;
    public final ClassLoader classLoader;

    public UserAgentProvider(ApplicationInfo applicationInfo, PackageInfo packageInfo,
                             TelephonyManager telephonyManager, ClassLoader classLoader) {
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.telephonyManager = telephonyManager;
        this.classLoader = classLoader;
    }

    public final String get() {
        return applicationInfo.packageName + "/" + packageInfo.versionName + " (Android " + Build.VERSION.RELEASE
                + "; " + Build.MODEL + "; " + telephonyManager.getNetworkOperatorName() + ")";
    }
}
