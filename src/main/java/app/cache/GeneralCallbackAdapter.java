/*
 * Stateless bundle of callback implementations: a no-op digest updater, a string-to-bytes
 * function, image cache key construction from a request, card drawable corner and padding updates,
 * a task continuation that turns failure into an IOException, and a binder-to-interface conversion
 * for an ad loader creator. No method reads or writes instance state, so the five static instances
 * behave alike. instance is a separate mutable static that starts null.
 */
package app.cache;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import androidx.appcompat.widget.b0_2;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.internal.client.zzbr;
import com.google.android.gms.ads.internal.util.client.zzq;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.security.MessageDigest;

import app.storage2.CacheKey;

public final class GeneralCallbackAdapter
        implements KeyUpdater,
        l1.b_2,
        d8.h_2,
        l3.i_2,
        Continuation,
        zzq,
        d8.e_2 {

    public static final GeneralCallbackAdapter encoderOne = new GeneralCallbackAdapter();
    public static final GeneralCallbackAdapter encoderTwo = new GeneralCallbackAdapter();
    public static final GeneralCallbackAdapter encoderThree = new GeneralCallbackAdapter();
    public static final GeneralCallbackAdapter encoderFour = new GeneralCallbackAdapter();
    public static final GeneralCallbackAdapter encoderFive = new GeneralCallbackAdapter();

    /**
     * This updater adds nothing to the digest.
     */
    @Override
    public void updateDigest(byte[] bytes, Object value, MessageDigest digest) {
        // intentionally empty
    }

    @Override
    public Object apply(Object input) {
        // Encodes with the platform default charset; a non-String input throws ClassCastException.
        return ((String) input).getBytes();
    }

    /**
     * Builds the key from the request's b rendered as a string plus h, i and g, with both
     * processor slots null.
     */
    public ImageCacheKey createKey(e7.d_2 request, Object tag) {
        String src = request.b.toString();
        return new ImageCacheKey(
                src,
                request.h,
                request.i,
                request.g,
                null,
                null,
                tag);
    }

    @Override
    public void onFailure(Exception e) {
       // intentionally empty
    }

    public ImageCacheKey createKeyWithExtras(e7.d_2 request,Object key1) {
        ImageCacheKey key;
        // When p is set, its a() result and runtime class name fill the processor slots; when p is
        // null, both slots stay null, giving the same fields createKey uses.
        e7.g_2 processor = request.p;
        String processorClass = null;
        CacheKey processorKey = null;

        if (processor != null) {
            processorKey = processor.a();
            processorClass = processor.getClass().getName();
        }

        key = new ImageCacheKey(
                request.b.toString(),
                request.h,
                request.i,
                request.g,
                processorKey,
                processorClass,
                key1);
        return key;
    }

    public void setRadius(b0_2 holder, float radius) {
        t.RoundRectDrawable drawable =
                (t.RoundRectDrawable) holder.b;

        boolean padding = ((CardView) holder.c).getUseCompatPadding();
        boolean roundCorners = holder.A();

        // Changes the drawable only when one of its three stored values differs, then calls
        // c(null) and invalidateSelf so it redraws.
        if (radius != drawable.e
                || drawable.f != padding
                || drawable.g != roundCorners) {

            drawable.e = radius;
            drawable.f = padding;
            drawable.g = roundCorners;
            drawable.c(null);
            drawable.invalidateSelf();
        }

        // Without compat padding, the holder gets zero padding on every side.
        if (!((CardView) holder.c).getUseCompatPadding()) {
            holder.M(0, 0, 0, 0);
            return;
        }

        t.RoundRectDrawable d =
                (t.RoundRectDrawable) holder.b;

        float r = d.e;
        float max = d.a;

        // Padding is rounded up to whole units, so 7.2 becomes 8. It is symmetric: left equals
        // right and top equals bottom.
        int horizontal = (int) Math.ceil(
                t.RoundRectHelper.a(r, max, holder.A()));

        int vertical = (int) Math.ceil(
                t.RoundRectHelper.b(r, max, holder.A()));

        holder.M(horizontal, vertical, horizontal, vertical);
    }

    @Override
    public Object then(Task task) throws IOException {
        int ignored = Rpc.h;
        boolean successful = task.isSuccessful();
        Object result;
        // Priority 3 is Log.DEBUG, so the message is built only when debug logging is on for the
        // Rpc tag; the thrown IOException carries the task's exception as its cause.
        if (!successful) {
            if (Log.isLoggable("Rpc", 3)) {
                String msg = String.valueOf(task.getException());
                Log.d("Rpc", (new StringBuilder(msg.length() + 22))
                        .append("Error making request: ").append(msg).toString());
            }

            throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
        } else {
            // On success the result must be a Bundle; any other type throws ClassCastException.
            result = (Bundle) task.getResult();
            return result;
        }
    }

    @Override
    public Object zza_8(Object binderObject) {
        Object creatorResult;
        // A null binder maps to null. queryLocalInterface returns the in-process implementation
        // when one exists; otherwise a new zzbr wraps the binder.
        if (binderObject == null) {
            creatorResult = null;
        } else {
            IInterface creator =
                    ((IBinder) binderObject)
                            .queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");

            if (creator instanceof zzbr) {
                creatorResult = (zzbr) creator;
            } else {
                creatorResult = new zzbr((IBinder) binderObject);
            }
        }
        return creatorResult;
    }

    /**
     * Starts null; nothing in this class assigns it.
     */
    public static GeneralCallbackAdapter instance;

}
