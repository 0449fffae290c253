// Stand-in for consentmanager's CmpConfig: the shared configuration.
package net.consentmanager.sdk.consentlayer.model;

/**
 * A shared instance; each setter only stores its value.
 */
public final class CmpConfig {
    public static final CmpConfig INSTANCE = new CmpConfig();
    public String id;
    public String domain;
    public String appName;
    public String language;

    public void setId(String id) {
        this.id = id;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
