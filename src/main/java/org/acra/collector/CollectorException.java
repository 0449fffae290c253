/*
 * Checked exception with an optional message and cause, each constructor passing its arguments
 * straight to Exception.
 */
package org.acra.collector;

public final class CollectorException extends Exception {
    public CollectorException() {
    }

    public CollectorException(String message) {
        super(message);
    }

    public CollectorException(String message, Throwable cause) {
        super(message, cause);
    }

    public CollectorException(Throwable cause) {
        super(cause);
    }
}
