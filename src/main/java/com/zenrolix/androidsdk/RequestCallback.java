package com.zenrolix.androidsdk;

/**
 * Answer of an asynchronous request: the result, or the exception that stopped it (the other one
 * is null).
 */
public interface RequestCallback<T> {
    void onResult(T result, GliaException exception);
}
