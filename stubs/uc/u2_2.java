// Stands in for a Crashlytics report model class (a key of encoder registration).
package uc;

public class u2_2 {
}
