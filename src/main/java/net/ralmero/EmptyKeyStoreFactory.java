/*
 * Factory that never supplies a key store: create returns null for every context.
 */
package net.ralmero;

import android.content.Context;

import java.security.KeyStore;

public final class EmptyKeyStoreFactory implements KeyStoreFactory {
  @Override
  public KeyStore create(Context context) {
    return null;
  }
}
