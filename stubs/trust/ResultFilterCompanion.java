// Stands in for the Kotlin companion of ResultFilter (the argument is Kotlin's
// default-constructor marker).
package trust;

public final class ResultFilterCompanion {

    public ResultFilterCompanion(Object marker) {
    }
}
