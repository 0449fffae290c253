package app.consent2;

public final class ConsentDismissListener implements DismissListener {

    public final Object host;

    public ConsentDismissListener(Object host) {
        this.host = host;
    }

    @Override
    public void dismiss() {
        ((ConsentManager) ((ConsentDismissListener) host).host).applyConsent(true);
    }
}
