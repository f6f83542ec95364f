// Stand-in for the Login with Amazon SDK (sign-in service, not served): no Amazon sign-in here.
package com.amazon.identity.auth.device.api;

/** The outcome of an SDK call: a result or an error. */
public interface Listener<T, U> {
    void onSuccess(T result);

    void onError(U error);
}
