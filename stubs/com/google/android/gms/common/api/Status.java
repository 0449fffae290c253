// Stand-in for Play services' Status: a result with a message; code 0 is success.
package com.google.android.gms.common.api;

public final class Status implements Result {
    private final int code;
    private final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean isSuccess() {
        return code <= 0;
    }

    public String getStatusMessage() {
        return message;
    }
}
