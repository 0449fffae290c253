// Stand-in for Facebook's Validate.sdkInitialized: the stand-in SDK always counts as initialized.
package app.attachment;

public final class SdkChecks {
    public static void ensureInitialized() {
    }
}
