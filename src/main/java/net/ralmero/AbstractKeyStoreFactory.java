/*
 * Builds a KeyStore from bytes that a subclass supplies through openStream, and returns null after
 * logging on any failure. create opens the stream, wraps it in a buffer and parses it. The switch
 * value is the fixed constant CERTIFICATE, so the stream is read as one certificate of
 * certificateType and placed in an otherwise empty store.
 */
package net.ralmero;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import org.acra.ACRA;
import org.acra.security.BaseKeyStoreFactory;

import app.App;

public abstract class AbstractKeyStoreFactory implements KeyStoreFactory {

  /**
   * Name passed to CertificateFactory.getInstance, for example "X.509" when the no-argument
   * constructor is used.
   */
  public final String certificateType;

  public AbstractKeyStoreFactory() {
    this("X.509");
  }

  public AbstractKeyStoreFactory(String certificateType) {
    this.certificateType = certificateType;
  }

  /**
   * Supplies the raw certificate or key store bytes; a null result makes create return null
   * without logging anything.
   */
  public abstract InputStream openStream(Context context);

  @Override
  public KeyStore create(Context context) {
    InputStream localKeyStoreStream = openStream(context);
    if (localKeyStoreStream != null) {
      BufferedInputStream bStream = new BufferedInputStream(
          localKeyStoreStream);
      try {
        KeyStore keyStore = KeyStore
            .getInstance(KeyStore.getDefaultType());

        // Initialize the key store using the type of action we need.
        switch (BaseKeyStoreFactory.Type.CERTIFICATE) {
        case KEYSTORE:
          keyStore.load(bStream, null);
          return keyStore;
        case CERTIFICATE:
          CertificateFactory cFactory = CertificateFactory
              .getInstance(certificateType);
          Certificate clientAuth = cFactory.generateCertificate(bStream);
          // load(null, null) initialises an empty store, which setCertificateEntry needs; an
          // unloaded KeyStore throws KeyStoreException.
          keyStore.load(null, null);
          // The parsed certificate is stored as a trusted entry under the alias "ca".
          keyStore.setCertificateEntry("ca", clientAuth);
          return keyStore;
        default:
          return keyStore;
        }
      } catch (CertificateException e) {
        ACRA.log.e(ACRA.LOG_TAG, "Could not load certificate", e);
      } catch (KeyStoreException e) {
        ACRA.log.e(ACRA.LOG_TAG, "Could not load keystore", e);
      } catch (NoSuchAlgorithmException e) {
        ACRA.log.e(ACRA.LOG_TAG, "Could not load keystore", e);
      } catch (IOException e) {
        ACRA.log.e(ACRA.LOG_TAG, "Could not load keystore", e);
      } finally {
        // Runs on both success and failure, so the buffered stream is passed to closeQuietly even
        // when parsing throws.
        App.closeQuietly(bStream);
      }
    }
    // Reached when openStream gave null or when one of the caught exceptions was logged.
    return null;
  }

}
