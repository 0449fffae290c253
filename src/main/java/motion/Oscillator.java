/*
 * Base class for cycle curves that apply their sampled value to a view.
 */
package motion;

import android.view.View;

import app.curve.CycleCurve;

public abstract class Oscillator extends CycleCurve {
	public abstract void setViewValue(View view, float f);
}
