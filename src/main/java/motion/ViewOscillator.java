/*
 * Sets a view's progress from the oscillator value. ProgressTarget views are set directly; other
 * views go through a reflective public setProgress(float) lookup. After a lookup fails,
 * methodMissing stays true and later calls skip every non-ProgressTarget view given to this
 * instance.
 */
package motion;

import android.util.Log;
import android.view.View;

import layout.ProgressTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ViewOscillator extends Oscillator {
	public boolean methodMissing = false;

	@Override
	public final void setViewValue(View view, float f) {
		Method method;
		if (view instanceof ProgressTarget) {
			((ProgressTarget) view).setProgress(getValue(f));
		} else if (!this.methodMissing) {
			try {
				// The lookup is repeated on every call; only its failure is remembered.
				method = view.getClass().getMethod("setProgress", Float.TYPE);
			} catch (NoSuchMethodException unused) {
				this.methodMissing = true;
				method = null;
			}
			if (method != null) {
				try {
					// Access and invocation errors are logged, not rethrown.
					method.invoke(view, Float.valueOf(getValue(f)));
				} catch (IllegalAccessException e) {
					Log.e("ViewOscillator", "unable to setProgress", e);
				} catch (InvocationTargetException e2) {
					Log.e("ViewOscillator", "unable to setProgress", e2);
				}
			}
		}
	}
}
