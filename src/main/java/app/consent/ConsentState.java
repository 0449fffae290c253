package app.consent;

/**
 * Whether push notifications may be shown, as AppSettings.getNotificationStatus works it out.
 */
public enum ConsentState {
    ALLOWED,
    NEED_ASKING,
    DISABLED_FOR_APP,
    DENIED
}
