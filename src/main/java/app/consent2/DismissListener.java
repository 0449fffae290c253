/*
 * Single dismissal callback; ConsentDismissListener implements it by applying consent.
 */
package app.consent2;

public interface DismissListener {

    void dismiss();
}
