/*
 * Forwards every request callback to a set of listeners that all share one request type. The
 * constructor stores the set, using an empty set when given null. It rejects any listener whose
 * getRequestType differs from the composite's own. After that, success, cancel, error and
 * request-completion calls each go to every listener, in the set's iteration order. The composite
 * also reports the shared type through getRequestType.
 */
package app.request;

import android.content.Context;
import android.net.Uri;

import app.strings.StringVault;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class CompositeRequestListener<T extends RequestListener2<S, U, V>, S, U, V>
implements RequestListener2<S, U, V> {
    /**
     * This field is public and mutable, so replacing it after construction bypasses the
     * request-type check.
     */
    public Set<T> listeners;
    public String requestType;

    /**
     * requestType must be non-null whenever the set is non-empty, because it is the receiver of
     * the equals call in the check.
     */
    public CompositeRequestListener(String requestType, Set<T> listeners) {
        this.requestType = requestType;
        if (listeners == null) {
            listeners = Collections.emptySet();
        }
        this.listeners = listeners;
        // Every listener must handle the same request type as this composite.
        Iterator<T> iterator = this.listeners.iterator();
        // The loop returns normally only when all listeners match. The first mismatch throws
        // IllegalStateException, and its message carries both the composite's type and the
        // listener's type.
        do {
            if (!iterator.hasNext()) return;
            RequestListener2<S, U, V> next = (T)iterator.next();
            if (requestType.equals(next.getRequestType())) continue;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder = stringBuilder.append(StringVault.getString("36800")).append(requestType);
            stringBuilder = stringBuilder.append(StringVault.getString("36801")).append(next.getRequestType());
            throw new IllegalStateException(stringBuilder.append(StringVault.getString("36802")).toString());
        } while (true);
    }

    @Override
    public void onSuccess(S success) {
        // If one listener throws, the exception propagates at once and the remaining listeners are
        // skipped; the other callbacks behave the same way.
        Iterator<T> iterator = this.listeners.iterator();
        do {
            if (!iterator.hasNext()) {
                return;
            }
            RequestListener2<S, U, V> next = (T)iterator.next();
            next.onSuccess(success);
        } while (true);
    }

    @Override
    public void onCancel(U cancellation) {
        Iterator<T> iterator = this.listeners.iterator();
        do {
            if (!iterator.hasNext()) {
                return;
            }
            RequestListener2<S, U, V> next = (T)iterator.next();
            next.onCancel(cancellation);
        } while (true);
    }

    @Override
    public void onError(V error) {
        Iterator<T> iterator = this.listeners.iterator();
        do {
            if (!iterator.hasNext()) {
                return;
            }
            RequestListener2<S, U, V> next = (T)iterator.next();
            next.onError(error);
        } while (true);
    }

    @Override
    public String getRequestType() {
        return this.requestType;
    }

    @Override
    public void onRequestCompletion(Context context, CompletionRequest request, Uri result) {
        // The context, request and result are passed unchanged to each listener.
        Iterator<T> iterator = this.listeners.iterator();
        do {
            if (!iterator.hasNext()) {
                return;
            }
            RequestListener2<S, U, V> next = (T)iterator.next();
            next.onRequestCompletion(context, request, result);
        } while (true);
    }
}
