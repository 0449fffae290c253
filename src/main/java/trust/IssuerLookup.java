/*
 * Defines lookup of the certificate that issued a given X.509 certificate.
 */
package trust;

import java.security.cert.X509Certificate;

public interface IssuerLookup {

    X509Certificate findIssuer(X509Certificate certificate);
}
