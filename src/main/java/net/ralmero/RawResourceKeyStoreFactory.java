/*
 * Reads certificate bytes from the raw resource resourceId and leaves parsing and closing the
 * stream to create in the base class.
 */
package net.ralmero;

import android.content.Context;

import java.io.InputStream;

public final class RawResourceKeyStoreFactory extends
                                              AbstractKeyStoreFactory {

  public final int resourceId;

  public RawResourceKeyStoreFactory(String certificateType, int resourceId) {
    super(certificateType);
    this.resourceId = resourceId;
  }

  @Override
  public InputStream openStream(Context context) {
    // Never returns null; an unknown id throws Resources.NotFoundException instead.
    return context.getResources().openRawResource(resourceId);
  }

}
