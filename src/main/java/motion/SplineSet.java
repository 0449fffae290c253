/*
 * Base class for key curves that apply their sampled value to a view.
 */
package motion;

import android.view.View;

import app.curve.FloatKeyCurve;

public abstract class SplineSet extends FloatKeyCurve {
	public abstract void setViewValue(View view, float f);
}
