/*
 * Declares an empty final subclass of g0_2 that adds no members.
 */
package util.collections;

import androidx.appcompat.app.g0_2;

public final class ThemedBase extends g0_2 {
}
