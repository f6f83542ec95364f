package mx.vellarel.le27fa135.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;

/**
 * A generic class that holds a value with its loading status.
 */

public class Resource<T> {
    @NonNull
    public final ResourceStatus status;

    @Nullable
    public final T data;

    @Nullable
    public final VolleyError errorMessage;

    /**
     * Data may be present with any status. errorMessage is set only through error().
     */
    public Resource(@NonNull ResourceStatus status, @Nullable VolleyError error, @Nullable T data) {
        this.errorMessage = error;
        this.data = data;
        this.status = status;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(ResourceStatus.SUCCESS, null, data);
    }

    public static <T> Resource<T> error(VolleyError error, @Nullable T data) {
        return new Resource<>(ResourceStatus.ERROR, error, data);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(ResourceStatus.LOADING, null, data);
    }
}
