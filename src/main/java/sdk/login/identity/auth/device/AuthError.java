package sdk.login.identity.auth.device;

/**
 * Failure of a sign-in step, with the kind of failure it is.
 */
public class AuthError extends Exception {

    public enum ERROR_TYPE {
        ERROR_BAD_PARAM
    }

    public final ERROR_TYPE type;

    public AuthError(String message, Throwable cause, ERROR_TYPE type) {
        super(message, cause);
        this.type = type;
    }

    public ERROR_TYPE getType() {
        return type;
    }
}
