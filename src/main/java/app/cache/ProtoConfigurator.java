/*
 * Stateless object serving several unrelated callback interfaces. It hands twenty shared uc
 * objects to a builder, each paired with two classes. It turns database cursor rows into built
 * entries with Base64-decoded payloads and forwards component lookup to
 * AnalyticsConnectorRegistrar. It also supplies Boolean false, completes a continuation with an
 * already finished task, and converts a binder to an ad preloader creator interface. Besides the
 * five eagerly created instances, getInstance lazily creates one more under the class lock and
 * returns that same object on every later call.
 */
package app.cache;

import android.database.Cursor;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Base64;

import androidx.appcompat.widget.o4_2;

import com.google.android.gms.ads.internal.client.zzci;
import com.google.android.gms.ads.internal.util.client.zzq;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.util.ArrayList;

import uc.a1_2;
import uc.b0_2;
import uc.b2_2;
import uc.c1_2;
import uc.d0_2;
import uc.e1_2;
import uc.e2_2;
import uc.f0_2;
import uc.f2_2;
import uc.g0_2;
import uc.g1_2;
import uc.g2_2;
import uc.h2;
import uc.i0_2;
import uc.j1_2;
import uc.k0_2;
import uc.k2_2;
import uc.m0_2;
import uc.m1_2;
import uc.m2_2;
import uc.n1_2;
import uc.n2_2;
import uc.o0_2;
import uc.p1_2;
import uc.p2_2;
import uc.q0_2;
import uc.q1_2;
import uc.r2_2;
import uc.s0_2;
import uc.s2_2;
import uc.t1_2;
import uc.u0_2;
import uc.u2_2;
import uc.w0_2;
import uc.w1_2;
import uc.y0_2;
import uc.z1_2;
import uc.z_2;

public final class ProtoConfigurator
        implements ConfigProvider,
        SuccessContinuation,
        d5.Supplier,
        nc.c_2,
        l8.n_2,
        y6.g_2,
        zzq {

    public static final ProtoConfigurator instanceB = new ProtoConfigurator();
    public static final ProtoConfigurator instanceC = new ProtoConfigurator();
    public static final ProtoConfigurator instanceD = new ProtoConfigurator();
    public static final ProtoConfigurator instanceE = new ProtoConfigurator();
    public static final ProtoConfigurator instanceF = new ProtoConfigurator();

    /**
     * Synchronized so that concurrent first calls create only one object; none of the eager
     * instances is returned here.
     */
    public static synchronized ProtoConfigurator getInstance() {
        if (instance == null) {
            instance = new ProtoConfigurator();
        }
        return instance;
    }

    /**
     * Makes forty builder.a calls, two per shared uc object, each pairing one class with that
     * object; no class appears twice.
     */
    public void configure(nd.e_2 builder) {
        uc.b_2 b1 = uc.b_2.a;
        builder.a(u2_2.class,  b1);
        builder.a(uc.v_2.class, b1);

        uc.h_2 h1 = uc.h_2.a;
        builder.a(s2_2.class,  h1);
        builder.a(d0_2.class,  h1);

        uc.e_2 e1 = uc.e_2.a;
        builder.a(q1_2.class,  e1);
        builder.a(f0_2.class,  e1);

        uc.f_2 f1 = uc.f_2.a;
        builder.a(p1_2.class,  f1);
        builder.a(g0_2.class,  f1);

        uc.t_2 t1 = uc.t_2.a;
        builder.a(r2_2.class,  t1);
        builder.a(g1_2.class,  t1);

        uc.s_2 s1 = uc.s_2.a;
        builder.a(p2_2.class,  s1);
        builder.a(e1_2.class,  s1);

        uc.g_2 g1 = uc.g_2.a;
        builder.a(t1_2.class,  g1);
        builder.a(i0_2.class,  g1);

        uc.q_2 q1 = uc.q_2.a;
        builder.a(n2_2.class,  q1);
        builder.a(k0_2.class,  q1);

        uc.i_2 i1 = uc.i_2.a;
        builder.a(h2.class,   i1);
        builder.a(m0_2.class,  i1);

        uc.k_2 k1 = uc.k_2.a;
        builder.a(g2_2.class,  k1);
        builder.a(o0_2.class,  k1);

        uc.n_2 n1 = uc.n_2.a;
        builder.a(f2_2.class,  n1);
        builder.a(w0_2.class,  n1);

        uc.o_2 o1 = uc.o_2.a;
        builder.a(e2_2.class,  o1);
        builder.a(y0_2.class,  o1);

        uc.l_2 l1 = uc.l_2.a;
        builder.a(z1_2.class,  l1);
        builder.a(s0_2.class,  l1);

        uc.m_2 m1 = uc.m_2.a;
        builder.a(b2_2.class,  m1);
        builder.a(u0_2.class,  m1);

        uc.j_2 j1 = uc.j_2.a;
        builder.a(w1_2.class,  j1);
        builder.a(q0_2.class,  j1);

        uc.a_2 a0 = uc.a_2.a;
        builder.a(j1_2.class,  a0);
        builder.a(uc.x_2.class, a0);

        uc.p_2 p1 = uc.p_2.a;
        builder.a(k2_2.class,  p1);
        builder.a(a1_2.class,  p1);

        uc.r_2 r1 = uc.r_2.a;
        builder.a(m2_2.class,  r1);
        builder.a(c1_2.class,  r1);

        uc.c_2 c2 = uc.c_2.a;
        builder.a(n1_2.class,  c2);
        builder.a(z_2.class,   c2);

        uc.d_2 d2 = uc.d_2.a;
        builder.a(m1_2.class,  d2);
        builder.a(b0_2.class,  d2);
    }

    @Override
    public Object apply(Object input) {
        // Reads the cursor from its current position to the end and leaves it open; column 0 is
        // never read.
        Cursor cursor = (Cursor) input;
        format.FormatSpec ignored = store.RelationNoteViewHolder.defaultFormat;
        ArrayList list = new ArrayList();
        while (cursor.moveToNext()) {
            g8.d_2 entryBuilder = g8.p_2.a();
            // Column 1 as a string and column 2 as an int, converted by o8.a_2.b, are passed to
            // the builder.
            entryBuilder.b(cursor.getString(1));
            entryBuilder.c(o8.a_2.b(cursor.getInt(2)));
            String payload = cursor.getString(3);
            // A null column 3 stays null; otherwise it is decoded with flags 0, which is
            // Base64.DEFAULT, and malformed text throws IllegalArgumentException.
            entryBuilder.b = payload == null ? null : Base64.decode(payload, 0);
            // Each row yields one built entry, in cursor order, so an empty cursor gives an empty
            // list.
            list.add(entryBuilder.a());
        }

        return list;
    }

    @Override
    public Object getComponents(o4_2 container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public Object get() {
        // Always supplies Boolean.FALSE.
        return Boolean.valueOf(false);
    }

    @Override
    public Task then(Object result) {
        // Ignores the previous result and returns an already successful task whose result is null.
        return Tasks.forResult((Void) null);
    }

    @Override
    public Object zza_8(Object binderObject) {
        Object creatorResult;
        // A null binder gives null, an in-process implementation from queryLocalInterface is
        // reused, and otherwise the binder is wrapped in a new zzci.
        if (binderObject == null) {
            creatorResult = null;
        } else {
            IInterface creator =
                    ((IBinder) binderObject)
                            .queryLocalInterface("com.google.android.gms.ads.internal.client.IAdPreloaderCreator");

            if (creator instanceof zzci) {
                creatorResult = (zzci) creator;
            } else {
                creatorResult = new zzci((IBinder) binderObject);
            }
        }
        return creatorResult;
    }

    /**
     * Assigned only by getInstance and kept apart from the five eager instances.
     */
    public static ProtoConfigurator instance;
}
