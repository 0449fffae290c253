// Stand-in for Play services' Status: a result with a message.
package com.google.android.gms.common.api;

public final class Status implements Result {
    private final String message;

    public Status(String message) {
        this.message = message;
    }

    public String getStatusMessage() {
        return message;
    }
}
