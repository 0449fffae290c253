/*
 * Spline over custom-attribute keyframes keyed by percent position. build turns the SparseArray
 * into a multi-value SplineCurve, and setViewValue samples that curve and applies the result
 * through the first keyframe's attribute. Points come only from the constructor's array, because
 * addPoint throws.
 */
package motion;

import android.util.SparseArray;
import android.view.View;

import constraint.CustomAttribute;

import app.curve.SplineCurve;

import java.lang.reflect.Array;

public final class CustomSplineSet extends SplineSet {
	public final SparseArray attributes;
	public float[] values;

	public CustomSplineSet(String str, SparseArray<CustomAttribute> sparseArray) {
		// str must contain a comma; without one, indexing [1] throws
		// ArrayIndexOutOfBoundsException.
		String attributeName = str.split(",")[1];
		this.attributes = sparseArray;
	}

	@Override
	public final void addPoint(float f, int i) {
		throw new RuntimeException("don't call for custom attribute call setPoint(pos, ConstraintAttribute)");
	}

	@Override
	public final void build(int curveType) {
		SparseArray sparseArray = this.attributes;
		int size = sparseArray.size();
		// The value count comes from the first keyframe, so build needs a non-empty array, and
		// every keyframe is expected to hold that many values.
		int valueCount = ((CustomAttribute) sparseArray.valueAt(0)).getValueCount();
		double[] positions = new double[size];
		this.values = new float[valueCount];
		double[][] points = (double[][]) Array.newInstance(Double.TYPE, size, valueCount);
		for (int index = 0; index < size; index++) {
			int keyAt = sparseArray.keyAt(index);
			CustomAttribute attribute = (CustomAttribute) sparseArray.valueAt(index);
			// Keys are percents, e.g. key 25 becomes position 0.25.
			positions[index] = keyAt * 0.01d;
			// values is reused as scratch space: each keyframe's values land there first and are
			// then copied into its row of points.
			attribute.getValues(this.values);
			int valueIndex = 0;
			while (true) {
				float[] currentValues = this.values;
				if (valueIndex >= currentValues.length) {
					break;
				}
				points[index][valueIndex] = currentValues[valueIndex];
				valueIndex++;
			}
		}
		this.curve = SplineCurve.create(curveType, positions, points);
	}

	@Override
	public final void setViewValue(View view, float f) {
		// Writes into values, which build allocates, so build must run before this call.
		this.curve.getValues(f, this.values);
		AnnounceRunnable.applyValues((CustomAttribute) this.attributes.valueAt(0), view, this.values);
	}
}
