// Stand-in for Play services' ConnectionResult: the stand-in only ever succeeds.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult();

    public boolean isSuccess() {
        return this == RESULT_SUCCESS;
    }
}
