// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package net.consentmanager.sdk.consentlayer.model;

public class CmpConfig {
    public net.consentmanager.sdk.consentlayer.model.CmpConfig INSTANCE;
    public java.lang.Object setAppName(java.lang.String a0) {
        return null;
    }
    public java.lang.Object setDomain(java.lang.String a0) {
        return null;
    }
    public java.lang.Object setId(java.lang.String a0) {
        return null;
    }
    public java.lang.Object setLanguage(java.lang.String a0) {
        return null;
    }
}
