/*
 * Combines result callbacks with a request-type provider and a completion listener, redeclaring
 * the success, cancel and error methods with their generic types.
 */
package app.request;

import auth.common.ResultCallback;

public interface RequestListener2<T, U, V> extends ResultCallback<T, U, V>, RequestTypeProvider, CompletionListener {
    void onCancel(U cancellation);

    @Override
    void onError(V error);

    @Override
    void onSuccess(T success);
}
