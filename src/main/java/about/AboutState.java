/*
 * Mutable holder for one position value, starting at 0.
 */
package about;

public final class AboutState {
    public int position = 0;
}
