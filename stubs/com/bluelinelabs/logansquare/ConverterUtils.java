// Stands in for ConverterUtils of the retrofit LoganSquare converter (not served as a jar).
package com.bluelinelabs.logansquare;

import java.lang.reflect.Type;

public final class ConverterUtils {

    private ConverterUtils() {
    }

    /** Wraps a generic type for LoganSquare's parameterized-type parse. */
    public static ParameterizedType parameterizedTypeOf(Type type) {
        return new ParameterizedType.ConcreteParameterizedType(type);
    }
}
