/*
 * Carries one Set of Strings, stored in a raw-typed final field.
 */
package app.model;

import java.util.Set;

public final class StringSetHolder {

    public final Set values;

    public StringSetHolder(Set<String> values) {
        this.values = values;
    }
}
