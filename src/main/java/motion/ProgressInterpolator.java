/*
 * Interpolator that passes interpolation and velocity queries to a StopCurve, which setup
 * configures to move from a start position to a destination. setup normalizes direction: when the
 * destination lies below the start, the velocity is negated, the distance passed to configure
 * stays positive, and backward records the flip.
 */
package motion;

import curve.KeyCurve;
import curve.StopCurve;
import curve.VelocityInterpolator;

import layout.TipViewHolder;

public final class ProgressInterpolator extends TipViewHolder {
	public VelocityInterpolator current;
	public KeyCurve splineSet;
	public final StopCurve timeline = new StopCurve();

	public ProgressInterpolator() {
		StopCurve stopCurve = this.timeline;
		this.current = stopCurve;
	}

	@Override // layout.TipViewHolder
	public final float getInterpolation(float f) {
		return this.current.getInterpolation(f);
	}

	@Override // layout.TipViewHolder
	public final float getVelocity() {
		return this.current.getVelocity();
	}

	public final void setup(float position, float destination, float velocity, float maxTime, float maxAcceleration, float maxVelocity) {
		StopCurve stopCurve = this.timeline;
		this.current = stopCurve;
		stopCurve.position = position;
		// Example: position 10, destination 4 gives backward true, distance 6 and velocity -v.
		stopCurve.backward = position > destination;
		if (stopCurve.backward) {
			stopCurve.configure(-velocity, position - destination, maxAcceleration, maxVelocity, maxTime);
		} else {
			stopCurve.configure(velocity, destination - position, maxAcceleration, maxVelocity, maxTime);
		}
	}
}
