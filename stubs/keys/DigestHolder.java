// Stands in for Glide's pooled message digest holder (SafeKeyGenerator.PoolableDigestContainer).
package keys;

import java.security.MessageDigest;

public class DigestHolder {
    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
}
