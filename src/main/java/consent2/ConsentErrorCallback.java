/*
 * Error callback with no members of its own, given to the consent SDK.
 */
package consent2;

import net.consentmanager.sdk.common.callbacks.OnErrorCallback;

public final class ConsentErrorCallback implements OnErrorCallback {
}
