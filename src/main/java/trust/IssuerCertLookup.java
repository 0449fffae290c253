package trust;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/** Indexes CA certificates by subject so that the issuer of a certificate can be looked up. */
public final class IssuerCertLookup implements IssuerLookup {

    public IssuerCertLookup(X509Certificate... caCerts) {
        LinkedHashMap<X500Principal, Set<X509Certificate>> byPrincipal = new LinkedHashMap<>();
        for (X509Certificate caCert : caCerts) {
            X500Principal principal = caCert.getSubjectX500Principal();
            byPrincipal.computeIfAbsent(principal, k -> new LinkedHashSet<>()).add(caCert);
        }

        this.issuersByPrincipal = byPrincipal;
    }

    /**
     * Returns the certificate whose subject DN matches the given certificate's issuer DN and whose
     * public key was used to sign the given certificate, provided such a certificate is available.
     * Returns null otherwise.
     */
    @Override
    public X509Certificate findIssuer(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        Set<X509Certificate> validIssuers = issuersByPrincipal.get(issuer);
        if (validIssuers != null) {
            for (X509Certificate possibleIssuer : validIssuers) {
                boolean verifies;
                try {
                    cert.verify(possibleIssuer.getPublicKey());
                    verifies = true;
                } catch (Exception e) {
                    verifies = false;
                }

                if (verifies) return possibleIssuer;
            }
        }

        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o == this
                || o instanceof IssuerCertLookup
                        && Objects.equals(
                                ((IssuerCertLookup) o).issuersByPrincipal, issuersByPrincipal);
    }

    @Override
    public int hashCode() {
        return issuersByPrincipal.hashCode();
    }

    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuersByPrincipal;
}
