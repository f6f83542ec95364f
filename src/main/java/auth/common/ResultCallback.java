package auth.common;

/**
 * A generic listener for the result of an asynchronous call.
 */
@SuppressWarnings("unused")
public interface ResultCallback<T, U> {
    /**
     * Success callback
     * @param result The result of success
     */
    void onSuccess(T result);

    /**
     * Error callback
     * @param error The error
     */
    void onError(U error);
}
