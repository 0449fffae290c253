/*
 * Open callback with no members of its own, given to the consent SDK.
 */
package consent2;

import net.consentmanager.sdk.common.callbacks.OnOpenCallback;

public final class ConsentOpenCallback implements OnOpenCallback {
}
