package auth;

/**
 * Failure of an authorization step, tagged with the kind of error it is.
 */
public class AuthException extends Exception {

    public enum ErrorCode {
        ERROR_BAD_API_PARAM,
        ERROR_INVALID_GRANT,
        ERROR_INVALID_TOKEN,
        ERROR_JSON,
        ERROR_SERVER_REPSONSE,
        ERROR_UNKNOWN
    }

    public final ErrorCode errorCode;

    public AuthException(String message, ErrorCode errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public AuthException(String message, Throwable cause, ErrorCode errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public ErrorCode getType() {
        return errorCode;
    }
}
