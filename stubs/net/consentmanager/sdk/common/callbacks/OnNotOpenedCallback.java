// Stand-in for consentmanager's OnNotOpenedCallback; the stand-in never opens a layer, so it is never called.
package net.consentmanager.sdk.common.callbacks;

public interface OnNotOpenedCallback {
}
