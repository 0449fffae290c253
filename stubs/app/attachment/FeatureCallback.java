// Stand-in for Facebook's FeatureManager.Callback: told whether a feature is enabled.
package app.attachment;

public interface FeatureCallback {
    void onCompleted(boolean enabled);
}
