/*
 * State meaning the constraints hold; it carries no data, so the shared instance can be reused.
 */
package constraints;

public final class ConstraintsMet extends ConstraintsState {

    public static final ConstraintsMet instance = new ConstraintsMet();

    public ConstraintsMet() {
        super(null);
    }
}
