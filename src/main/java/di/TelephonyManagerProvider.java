/*
 * Looks up the TelephonyManager system service from the injected Context on each get() call.
 */
package di;

import android.content.Context;
import android.telephony.TelephonyManager;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class TelephonyManagerProvider implements Provider {

    public final ApplicationModule module;
    public final Provider context;

    @Override
    public final Object get() {
        Context context = (Context) this.context.get();
        this.module.getClass();
        // "phone" is the value of Context.TELEPHONY_SERVICE. checkNotNull throws if no such
        // service is returned, so the cast never sees null.
        Object systemService = context.getSystemService("phone");
        Intrinsics.checkNotNull(systemService);
        return (TelephonyManager) systemService;
    }

    public TelephonyManagerProvider(ApplicationModule module, Provider provider) {
        this.module = module;
        this.context = provider;
    }
}
