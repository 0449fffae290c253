/*
 * Opens the certificate source named by path, either from the app's assets or from the file system
 * depending on mode, and leaves parsing and closing to the base class's create.
 */
package net.ralmero;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.acra.ACRA;

public final class AssetOrFileKeyStoreFactory extends AbstractKeyStoreFactory {

  public final String    path;

  public AssetOrFileKeyStoreFactory(String certificateType, String path,
                                    int mode) {
    super(certificateType);
    this.mode = mode;
    this.path = path;
  }

  /**
   * Zero selects the asset manager; any other value, such as 1 or -1, treats path as a file path.
   */
  public final int mode;

  @Override
  public InputStream openStream(Context context) {
    // Stays null when opening fails, and create then returns null.
    InputStream stream = null;
    switch (mode) {
    case 0:
      try {
        stream = context.getAssets().open(path);
      } catch (IOException e) {
        ACRA.log
            .e(ACRA.LOG_TAG, "Could not open certificate in asset://" + path, e);
      }
      break;
    default:
      try {
        stream = new FileInputStream(path);
      } catch (FileNotFoundException e) {
        ACRA.log.e(ACRA.LOG_TAG, "Could not find File " + path, e);
      }
      break;
    }
    return stream;
  }
}
