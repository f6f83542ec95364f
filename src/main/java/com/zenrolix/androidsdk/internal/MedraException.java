/*
 * Unchecked exception whose message is tagged with one of four MedraErrorType values, exposed
 * through the public errorType field.
 */
package com.zenrolix.androidsdk.internal;

public class MedraException extends RuntimeException {
    public enum MedraErrorType {
        PERMISSIONS_DENIED,
        INTERNAL_ERROR,
        INVALID_INPUT,
        NETWORK_TIMEOUT
    }

    public final MedraErrorType errorType;

    public MedraException(String message, MedraErrorType errorType) {
        super(message);
        this.errorType = errorType;
    }

    /**
     * For message denied and PERMISSIONS_DENIED this yields MedraException:denied, cause:
     * PERMISSIONS_DENIED.
     */
    @Override
    public String toString() {
        return "MedraException:" + getMessage() + ", cause: " + errorType.toString();
    }
}
