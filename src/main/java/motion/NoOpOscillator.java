/*
 * Oscillator whose setViewValue leaves the view unchanged.
 */
package motion;

import android.view.View;

public final class NoOpOscillator extends Oscillator {
	@Override
	public final void setViewValue(View view, float f) {
	}
}
