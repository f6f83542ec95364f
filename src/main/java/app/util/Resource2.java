/*
 * Immutable result holder for a Volley-backed load: a Status2, an optional VolleyError and
 * optional data. The factories fix the status; only error sets the error field, and each keeps any
 * data passed in, such as earlier data during loading.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;

public class Resource2<T> {

    @NonNull
    public final Status2 status;


    @Nullable
    public final VolleyError error;

    @Nullable
    public final T data;

    public Resource2(@NonNull Status2 status, @Nullable VolleyError error, @Nullable T data) {
        this.status = status;
        this.error = error;
        this.data = data;
    }

    public static <T> Resource2<T> success(@Nullable T data) {
        return new Resource2<>(Status2.SUCCESS, null, data);
    }

    public static <T> Resource2<T> error(VolleyError error, @Nullable T data) {
        return new Resource2<>(Status2.ERROR, error, data);
    }

    public static <T> Resource2<T> loading(@Nullable T data) {
        return new Resource2<>(Status2.LOADING, null, data);
    }
}
