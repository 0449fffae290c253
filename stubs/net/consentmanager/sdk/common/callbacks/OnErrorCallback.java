// Stand-in for consentmanager's OnErrorCallback; the stand-in never opens a layer, so it is never called.
package net.consentmanager.sdk.common.callbacks;

public interface OnErrorCallback {
}
