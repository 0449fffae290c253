// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package net.consentmanager.sdk;

public class CmpManager {
    public static net.consentmanager.sdk.CmpManager createInstance(android.content.Context a0, net.consentmanager.sdk.consentlayer.model.CmpConfig a1) {
        return null;
    }
    public static net.consentmanager.sdk.CmpManager createInstance(android.content.Context a0, net.consentmanager.sdk.consentlayer.model.CmpConfig a1, consent2.ConsentOpenCallback a2, net.consentmanager.sdk.common.callbacks.OnCloseCallback a3, consent2.ConsentNotOpenedCallback a4, consent2.ConsentErrorCallback a5) {
        return null;
    }
    public java.lang.Object hasConsent() {
        return null;
    }
    public boolean hasVendorConsent(java.lang.String a0, boolean a1) {
        return false;
    }
    public java.lang.Object openConsentLayer(androidx.appcompat.app.AppCompatActivity a0) {
        return null;
    }
    public java.lang.Object setCallbacks(consent2.ConsentOpenCallback a0, consent2.ConsentCloseCallback a1, consent2.ConsentNotOpenedCallback a2, consent2.ConsentErrorCallback a3, java.lang.Object a4) {
        return null;
    }
}
