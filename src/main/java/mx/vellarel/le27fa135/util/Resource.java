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
        return new Success<>(data);
    }

    public static <T> Resource<T> error(VolleyError error, @Nullable T data) {
        return new Error<>(error, data);
    }

    public static <T> Resource<T> error(VolleyError error) {
        return new Error<>(error, null);
    }

    /** An error under a caller's label; the label is not kept, the wrapped error tells the cause. */
    public static <T> Resource<T> error(String label, VolleyError error) {
        return new Error<>(error, null);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Loading<>(data);
    }

    /*
     * Each state as its own type, for callers that tell the states apart with `is` checks. The
     * factories above hand out these types, so both kinds of caller see the same values.
     */

    /** A loaded value; data is the value as the request gave it. */
    public static class Success<T> extends Resource<T> {
        public final T data;

        public Success(T data) {
            super(ResourceStatus.SUCCESS, null, data);
            this.data = data;
        }
    }

    /** A failed request; message is the error's text. */
    public static class Error<T> extends Resource<T> {
        public Error(VolleyError error) {
            this(error, null);
        }

        public Error(VolleyError error, @Nullable T data) {
            super(ResourceStatus.ERROR, error, data);
        }

        public Error(String message) {
            this(new VolleyError(message), null);
        }

        @Nullable
        public String getMessage() {
            return errorMessage == null ? null : errorMessage.getMessage();
        }
    }

    /** A request on its way. */
    public static class Loading<T> extends Resource<T> {
        public Loading() {
            this(null);
        }

        public Loading(@Nullable T data) {
            super(ResourceStatus.LOADING, null, data);
        }
    }
}
