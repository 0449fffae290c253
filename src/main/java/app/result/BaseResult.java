/*
 * Shared base of the result carriers: an immutable success flag and a settable loading flag that
 * starts false.
 */
package app.result;

public abstract class BaseResult {

    public final boolean success;
    public boolean loading;

    public BaseResult(boolean success) {
        this.success = success;
    }
}
