/*
 * Maps each AttributeType ordinal to a case number from 1 to 7 for switching over that enum. Each
 * assignment has its own try block, so a constant that is absent at runtime leaves its slot at 0
 * instead of failing class initialization.
 */
package motion;

import constraint.AttributeType;

public abstract class AttributeTypeSwitchMap {
	/**
	 * Sized to the enum's constant count at runtime, so every ordinal is a valid index; slots that
	 * are never assigned stay 0.
	 */
	public static final int[] $SwitchMap$constraint$AttributeType = new int[AttributeType.values().length];

	static {
		try {
			$SwitchMap$constraint$AttributeType[AttributeType.INT_TYPE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$constraint$AttributeType[AttributeType.FLOAT_TYPE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$constraint$AttributeType[AttributeType.COLOR_DRAWABLE_TYPE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$constraint$AttributeType[AttributeType.COLOR_TYPE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$constraint$AttributeType[AttributeType.STRING_TYPE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$constraint$AttributeType[AttributeType.BOOLEAN_TYPE.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$constraint$AttributeType[AttributeType.DIMENSION_TYPE.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
	}
}
