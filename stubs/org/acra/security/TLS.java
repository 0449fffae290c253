// Stand-in for ACRA's TLS protocol enum.
package org.acra.security;

public enum TLS {
    V1("TLSv1"), V1_1("TLSv1.1"), V1_2("TLSv1.2"), V1_3("TLSv1.3");

    private final String id;

    TLS(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
