/*
 * Wraps one request outcome as a status, optional data and an optional VolleyError. The three
 * factories fix which fields are set, so success and loading always carry a null error.
 */
package mx.com.lanlevo.core41.delivery.webservices.volley;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;

public class Resource<T> {
    @Nullable
    public final VolleyError errorMessage;
    @Nullable
    public final T data;
    @NonNull
    public final Status status;

    public Resource(@NonNull Status status, @Nullable VolleyError errorMessage, @Nullable T data) {
        this.errorMessage = errorMessage;
        this.data = data;
        this.status = status;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, null, data);
    }

    public static <T> Resource<T> error(VolleyError msg, @Nullable T data) {
        return new Resource<>(Status.ERROR, msg, data);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, null, data);
    }
}
