// Stands in for a Crashlytics report model class (a key of encoder registration).
package uc;

public class m1_2 {
}
