package app.consent2;

/**
 * Told when the consent SDK has started.
 */
public interface ConsentListener {

    void onConsentResult();
}
