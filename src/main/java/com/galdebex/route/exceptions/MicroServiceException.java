/*
 * Checked exception that the client interfaces declare; it keeps the message and the underlying
 * cause.
 */
package com.galdebex.route.exceptions;

public class MicroServiceException extends Exception {
    public MicroServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
