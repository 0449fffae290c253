/*
 * Carries one primitive boolean, fixed at construction.
 */
package app.model;

public final class BooleanHolder {

    public final boolean flag;

    public BooleanHolder(boolean flag) {
        this.flag = flag;
    }
}
