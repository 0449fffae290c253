/*
 * Serves accessibility node queries for virtual children by asking the host b for node info and
 * wrapping a clone of it. Focus lookups read one of two host fields, and Integer.MIN_VALUE means
 * no focused child. Actions on virtual ids either go to host methods or update host.i directly and
 * send events through host.k. Id -1 refers to the host view itself and is passed to p0_2.j.
 */
package z0;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.WeakHashMap;

import app.window.h1_2;
import app.window.p0_2;

import v0.i_2;
import v0.m_2;

// Node provider that delegates virtual view handling to its host helper.
public final class a_2 extends m_2 {

    public final b_2 b;

    public a_2(b_2 host) {
        super();
        this.b = host;
    }

    @Override
    public final i_2 a(int virtualId) {
        i_2 nodeInfo = b.e(virtualId);
        // Each query returns a new wrapper around a cloned AccessibilityNodeInfo, not the host's
        // own instance.
        AccessibilityNodeInfo cloned = AccessibilityNodeInfo.obtain(nodeInfo.a);
        return new i_2(cloned);
    }

    @Override
    public final i_2 b(int focusType) {
        b_2 host = b;
        int focusedId;
        // Focus type 2 reads host.i and every other type reads host.j. If that field holds
        // Integer.MIN_VALUE, there is no node and null is returned.
        if (focusType == 2) {
            focusedId = host.i;
        } else {
            focusedId = host.j;
        }
        if (focusedId == Integer.MIN_VALUE) {
            return null;
        }
        return a(focusedId);
    }

    @Override
    public final boolean c(int virtualId, int action, Bundle args) {
        b_2 host = this.b;
        View view = host.g;
        if (virtualId != -1) {
            if (action == 1) {
                return host.j(virtualId);
            }
            if (action == 2) {
                return host.a(virtualId);
            }
            if (action == 64) {
                AccessibilityManager am = host.f;
                // This action succeeds only while the accessibility manager is enabled with touch
                // exploration on, and not when the target already holds host.i.
                if (!am.isEnabled() || !am.isTouchExplorationEnabled()) {
                    return false;
                }
                int focusedId = host.i;
                if (focusedId == virtualId) {
                    return false;
                }
                // A previously focused child is cleared first, with the view redrawn and an event
                // sent for it, before focus moves to the new id.
                if (focusedId != Integer.MIN_VALUE) {
                    host.i = Integer.MIN_VALUE;
                    host.g.invalidate();
                    host.k(focusedId, 65536);
                }
                host.i = virtualId;
                view.invalidate();
                host.k(virtualId, 32768);
                return true;
            }
            if (action == 128) {
                // Clearing works only for the child currently stored in host.i, and any other id
                // returns false without changes.
                if (host.i != virtualId) {
                    return false;
                }
                host.i = Integer.MIN_VALUE;
                view.invalidate();
                host.k(virtualId, 65536);
                return true;
            }
            // Actions not handled above are left to the host's f method.
            return host.f(virtualId, action);
        }
        WeakHashMap viewMap = h1_2.a;
        return p0_2.j(view, action, args);
    }
}
