/*
 * Carries a final int id with either an int or a String. The field not given to the constructor
 * keeps its default, 0 or null.
 */
package app.model;

public final class IntOrStringHolder {
    public int number;
    public String text;
    public final int id;

    public IntOrStringHolder(int id, int number) {
        this.id = id;
        this.number = number;
    }

    public IntOrStringHolder(int id, String text) {
        this.id = id;
        this.text = text;
    }
}
