// Stands in for the transport runtime's PriorityMapping (a stored int back to a priority).
package o8;

public final class a_2 {
    public static Integer b(int value) {
        return value;
    }
}
