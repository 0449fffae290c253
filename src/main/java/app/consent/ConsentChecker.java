package app.consent;

import java.util.Map;

/**
 * Answers what the user chose on the consent screen.
 */
public interface ConsentChecker {

    /** True once the consent screen was answered and need not be shown again. */
    boolean isBannerDismissed();

    boolean hasMarketingConsent();

    boolean hasAnalyticsConsent();

    /** The stored TCF values for ad requests. */
    Map<String, Object> getTcfData();
}
