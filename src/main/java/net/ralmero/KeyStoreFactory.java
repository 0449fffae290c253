package net.ralmero;

import android.content.Context;

import java.security.KeyStore;

/**
 * Pluggable source of a KeyStore; callers must handle a null result.
 */
public interface KeyStoreFactory {

	/**
	 * Creates a new key store.
	 *
	 * @return KeyStore or null if one cannot be created.
	 */
	KeyStore create(Context context);

}
