/*
 * Declares a final class with no members, so it holds no state or behaviour.
 */
package pl.evdedex.plotek.model.realm;

public final class ModelHelper {
}
