/*
 * Unchecked exception with a message and optional cause, so callers need not declare it.
 */
package app.thread;

public class ThreadSetupException extends RuntimeException {
    public ThreadSetupException(String message) {
        super(message);
    }

    public ThreadSetupException(String message, Throwable cause) {
        super(message, cause);
    }
}
