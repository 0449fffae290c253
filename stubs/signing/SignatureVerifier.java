// Stands in for the ads SDK's signature check: tells whether a package is signed with one of the
// given certificates.
package signing;

import android.content.pm.PackageManager;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.List;

public final class SignatureVerifier {
    public static boolean verify(PackageManager pm, String packageName, List<Certificate> certificates, Object callback) {
        for (Certificate certificate : certificates) {
            try {
                if (pm.hasSigningCertificate(packageName, certificate.getEncoded(), PackageManager.CERT_INPUT_RAW_X509)) {
                    return true;
                }
            } catch (CertificateEncodingException e) {
                // not a usable certificate; try the next
            }
        }
        return false;
    }
}
