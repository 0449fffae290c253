/*
 * Drives one View property from a time-based curve. The int given at construction picks the
 * property: 0 to 8 select alpha, elevation, rotation, rotationX, rotationY, scaleX, scaleY,
 * translationX and translationY. Each call computes the value with the inherited computeValue and
 * returns the inherited continueAnimation flag.
 */
package motion;

import android.view.View;

import curve.ValueCache;

public final class ViewPropertySet extends TimedPropertySet {
	public final int property;

	public ViewPropertySet(int property) {
		this.property = property;
	}

	@Override
	public final boolean setProperty(float f, long j, View view, ValueCache cache) {
		switch (this.property) {
			case 0:
				view.setAlpha(computeValue(f, j, view, cache));
				break;
			case 1:
				view.setElevation(computeValue(f, j, view, cache));
				break;
			case 2:
				view.setRotation(computeValue(f, j, view, cache));
				break;
			case 3:
				view.setRotationX(computeValue(f, j, view, cache));
				break;
			case 4:
				view.setRotationY(computeValue(f, j, view, cache));
				break;
			case 5:
				view.setScaleX(computeValue(f, j, view, cache));
				break;
			case 6:
				view.setScaleY(computeValue(f, j, view, cache));
				break;
			case 7:
				view.setTranslationX(computeValue(f, j, view, cache));
				break;
			case 8:
				view.setTranslationY(computeValue(f, j, view, cache));
				break;
			// Any property value outside 0 to 8, negatives included, sets translationZ.
			default:
				view.setTranslationZ(computeValue(f, j, view, cache));
				break;
		}
		return this.continueAnimation;
	}
}
