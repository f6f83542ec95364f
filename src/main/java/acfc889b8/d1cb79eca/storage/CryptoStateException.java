/*
 * Unchecked state exception that keeps its cause in its own public field, which getCause returns
 * instead of the inherited cause.
 */
package acfc889b8.d1cb79eca.storage;

public final class CryptoStateException extends IllegalStateException {
    public Throwable cause;

    public CryptoStateException(final String message) {
        super(message);
    }

    public CryptoStateException(final String message, final Throwable cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
