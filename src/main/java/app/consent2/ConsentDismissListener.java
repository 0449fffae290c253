/*
 * On dismiss, casts the host to b_2, reads its b field as a ConsentManager and calls
 * applyConsent(true).
 */
package app.consent2;

public final class ConsentDismissListener implements DismissListener {

    public final Object host;

    public ConsentDismissListener(Object host) {
        this.host = host;
    }

    @Override
    public void dismiss() {
        ((ConsentManager) ((com.google.android.material.bottomappbar.b_2) host).b).applyConsent(true);
    }
}
