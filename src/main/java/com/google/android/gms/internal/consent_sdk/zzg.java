/*
 * Exception that carries an int code alongside its message; zza() logs it and turns it into a
 * consent.FormError.
 */
package com.google.android.gms.internal.consent_sdk;

import android.util.Log;

public final class zzg extends Exception {
    public final int a;

    public zzg(int code, String message) {
        super(message);
        this.a = code;
    }

    @Override
    public final String getMessage() {
        return super.getMessage();
    }

    /**
     * Logs a warning under the tag UserMessagingPlatform, adding the cause when there is one, then
     * builds the FormError from the code and message; each call logs again.
     */
    public final consent.FormError zza() {
        if (getCause() == null) {
            Log.w("UserMessagingPlatform", super.getMessage());
        } else {
            Log.w("UserMessagingPlatform", super.getMessage(), getCause());
        }
        String message = super.getMessage();
        int code = this.a;
        return new consent.FormError(code, message);
    }

    public zzg(int code, String message, Throwable cause) {
        super(message, cause);
        this.a = code;
    }
}
