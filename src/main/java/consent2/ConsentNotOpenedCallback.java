/*
 * Not-opened callback with no members of its own, given to the consent SDK.
 */
package consent2;

import net.consentmanager.sdk.common.callbacks.OnNotOpenedCallback;

public final class ConsentNotOpenedCallback implements OnNotOpenedCallback {
}
