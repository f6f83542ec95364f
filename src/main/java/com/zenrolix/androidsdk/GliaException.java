package com.zenrolix.androidsdk;

import com.zenrolix.androidsdk.internal.GliaLog;

/**
 * Main SDK-related error holding class.
 */
public class GliaException extends RuntimeException {

    private static final String TAG = "Glia:" + GliaException.class.getSimpleName();

    /**
     * Represents a cause of error to narrow error investigation process
     */
    public final Cause cause;

    /**
     * Description of the error
     */
    public final String debugMessage;

    /**
     * The message is kept both as the Throwable message and as debugMessage, which toString uses.
     * Throwable.getCause stays null, because the enum lives in the public field instead.
     */
    public GliaException(String message, Cause cause) {
        super(message);
        this.cause = cause;
        this.debugMessage = message;
    }

    /**
     * Never returns null. Null becomes INTERNAL_ERROR, an existing GliaException comes back
     * unchanged, and any other Throwable is wrapped.
     */
    public static GliaException from(Throwable error) {
        if (error == null) {
            GliaLog.e(TAG, "Can not convert `null` to " + GliaException.class.getSimpleName() + ", returning new internal error");
            return new GliaException("Unknown error", Cause.INTERNAL_ERROR);
        }
        if (error instanceof GliaException) {
            return (GliaException) error;
        }
        error.getMessage();
        // The original throwable is not kept as the Java cause. Only its message survives, and
        // that message may itself be null.
        return new GliaException(error.getMessage(), Cause.INTERNAL_ERROR);
    }

    @Override
    public String toString() {
        // For example, message "x" with INVALID_INPUT prints "GliaException:x, cause:
        // INVALID_INPUT". A null cause would throw here.
        return "GliaException:" + debugMessage + ", cause: " + cause.toString();
    }

    /**
     * Enumeration of predefined values to distinct most common error cases.
     */
    public enum Cause {

        /**
         * Input passed to the SDK is missing or invalid.
         *
         * @see GliaConfig.Builder
         */
        INVALID_INPUT,

        /**
         * A request timed out.
         */
        NETWORK_TIMEOUT,

        /**
         * Unexpected internal error.
         */
        INTERNAL_ERROR,

        /**
         * The visitor could not be authenticated.
         */
        AUTHENTICATION_ERROR,

        /**
         * Represents a lack of required permission(s), without which certain Glia functionality will not work.
         */
        PERMISSIONS_DENIED,

        /**
         * The visitor is already queued.
         */
        ALREADY_QUEUED,


        /**
         * The requested operation is not allowed.
         */
        FORBIDDEN,

        /**
         * An SDK API that has to be called on the Main/UI thread was called from another thread.
         */
        NOT_MAIN_THREAD,

        /**
         * Initiated if attachment file extension is not supported
         */
        FILE_FORMAT_UNSUPPORTED,


        /**
         * Initiated if attachment file size is not supported
         */
        FILE_TOO_LARGE,


        /**
         * Initiated if attachment not available at that moment
         */
        FILE_UNAVAILABLE,

        /**
         * Initiated if user is not allowed to send files
         */
        FILE_UPLOAD_FORBIDDEN,

        /**
         * Initiated if queue is not available
         */
        QUEUE_CLOSED,

        /**
         * Initiated if queue is full
         */
        QUEUE_FULL,

    }
}
