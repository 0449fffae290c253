// Stand-in for ACRA's BaseKeyStoreFactory.Type (named BaseKeyStoreFactory$Type by the code).
package org.acra.security;

public enum BaseKeyStoreFactory$Type {
    CERTIFICATE, KEYSTORE
}
