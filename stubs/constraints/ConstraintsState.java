// Stands in for WorkManager's ConstraintsState, the sealed base of ConstraintsMet and
// ConstraintsNotMet (the argument is Kotlin's default-constructor marker).
package constraints;

public abstract class ConstraintsState {

    public ConstraintsState(Object marker) {
    }
}
