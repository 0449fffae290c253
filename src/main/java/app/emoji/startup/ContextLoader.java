/*
 * Keeps a context and an integer kind and serves several callback interfaces: as a LoaderCallback
 * it starts emoji loading on a one-thread pool, and through the zz-named methods it passes the
 * context to zzdcr, zzbhg and zzftj calls. The one-argument constructor stores the application
 * context with kind 0.
 */
package app.emoji.startup;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzaz;
import com.google.android.gms.internal.ads.om;
import com.google.android.gms.internal.ads.zzbhg;
import com.google.android.gms.internal.ads.zzbjn;
import com.google.android.gms.internal.ads.zzdcr;
import com.google.android.gms.internal.ads.zzdht;
import com.google.android.gms.internal.ads.zzftj;
import com.google.android.gms.internal.ads.zzhas;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextLoader implements LoaderCallback, zzdht, zzhas, om {
    /**
     * Picks the branch in zza(Object): 2 calls zzb, any other value calls zza.
     */
    public final int kind;
    public final Context context;

    public ContextLoader(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void load(InitCallback initCallback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // No core threads, at most one, and an unbounded queue, so tasks run one at a time on a
        // thread that ends after 15 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // Task 0 of DispatchRunnable builds the config and later shuts this pool down.
        threadPoolExecutor.execute(new DispatchRunnable(this, initCallback, threadPoolExecutor, 0));
    }

    @Override
    public final void zza(Object obj) {
        switch (this.kind) {
            case 2:
                ((zzdcr) obj).zzb(this.context);
                return;
            default:
                ((zzdcr) obj).zza(this.context);
                return;
        }
    }

    @Override
    public final void zza(Throwable error) {
        if (((Boolean) zzbjn.zzh.zze()).booleanValue() && (error instanceof zzaz)) {
            zzbhg.zze(this.context);
        }
    }

    @Override
    public final Object zza() {
        Boolean valueOf;
        // Returns true if already set; otherwise calls zzftj.zza with the context and checks
        // again.
        if (zzftj.zzb()) {
            valueOf = Boolean.TRUE;
        } else {
            zzftj.zza(this.context);
            valueOf = Boolean.valueOf(zzftj.zzb());
        }
        return valueOf;
    }

    @Override
    public final void zzb(Object obj) {
        if (((Boolean) zzbjn.zzj.zze()).booleanValue()) {
            zzbhg.zze(this.context);
        }
    }

    public ContextLoader(Context context) {
        this.kind = 0;
        this.context = context.getApplicationContext();
    }
}
