package auth.common;

/**
 * Unchecked exception with an optional message and cause.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class AuthException extends RuntimeException {
    // Message and cause are both null when built this way.
    public AuthException() {
    }

    public AuthException(String message) {
        super(message);
    }

    public AuthException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
