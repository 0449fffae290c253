/*
 * Close callback with no members of its own, given to the consent SDK.
 */
package consent2;

import net.consentmanager.sdk.common.callbacks.OnCloseCallback;

public final class ConsentCloseCallback implements OnCloseCallback {
}
