/*
 * Oscillator that puts its sampled value into a one-element buffer and applies it to a view
 * through the stored custom attribute.
 */
package motion;

import android.view.View;

import constraint.CustomAttribute;

public final class CustomOscillator extends Oscillator {
	public CustomAttribute attribute;
	public final float[] value = new float[1];

	@Override
	public final void setCustomAttribute(CustomAttribute attribute) {
		this.attribute = attribute;
	}

	@Override
	public final void setViewValue(View view, float f) {
		// Reuses the same buffer on every call, and the attribute set earlier decides which view
		// property the value reaches.
		this.value[0] = getValue(f);
		AnnounceRunnable.applyValues(this.attribute, view, this.value);
	}
}
