/*
 * Unchecked exception with a message and an optional cause that triggered it.
 */
package app.thread;

public class ThreadPoolException extends RuntimeException {
    public ThreadPoolException(String message) {
        super(message);
    }

    public ThreadPoolException(String message, Throwable cause) {
        super(message, cause);
    }
}
