/*
 * Wraps a request outcome as a status, optional data and an optional VolleyError, with Success,
 * Error and Loading subclasses for those three states. The factories return the subclass for each
 * of those states and a plain Resource for IDLE. In a Parcel, the status, the data, an error flag
 * and the error text are written and then read back in that order. CREATOR then swaps in the
 * matching subclass, so a Success sent through a Parcel comes back as a Success.
 */
package mx.vellarel.le27fa135.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.strings.StringVault;

import com.android.volley.VolleyError;

import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.util.ParcelUtils;

@SuppressWarnings("SpellCheckingInspection")
public class Resource<T> implements Parcelable {
    @NonNull
    public final ResourceStatus status;

    @Nullable
    public final T data;

    @Nullable
    public final VolleyError errorMessage;

    public final static Creator<Resource> CREATOR = new Creator<Resource>() {
        @Override
        public Resource createFromParcel(Parcel source) {
            Resource r = new Resource(source);
            // IDLE falls to default and stays a plain Resource, which matches what idle() returns.
            switch (r.status) {
                case SUCCESS:
                    return new Success(r.data);
                case ERROR:
                    return new Error(r.errorMessage, r.data);
                case LOADING:
                    return new Loading(r.data);
                default:
                    return r;
            }
        }

        @Override
        public Resource[] newArray(int size) {
            return new Resource[size];
        }
    };

    public Resource(@NonNull ResourceStatus status, @Nullable VolleyError errorMessage, @Nullable T data) {
        this.errorMessage = errorMessage;
        this.data = data;
        this.status = status;
    }

    public Resource(final Parcel source) {
        status = ParcelUtils.readEnum(source, ResourceStatus.class);
        // The data is read with ParcelUtils, the same helper writeToParcel uses, so both must
        // agree on its format.
        data = (T) ParcelUtils.readAnyObject(source);
        if (source.readInt() == 1) {
            // Only the message text is carried, so the rebuilt error is a plain VolleyError with
            // no network response.
            errorMessage = new VolleyError(source.readString());
        } else {
            errorMessage = null;
        }
        String json = StringVault.decode("130111") + this;
        AppLogger.e(StringVault.decode("130112"), json);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        String data_json = StringVault.decode("130113") + data;
        AppLogger.e(StringVault.decode("130114"), data_json);
        ParcelUtils.write(dest, status);
        ParcelUtils.write(dest, data, flags);
        dest.writeInt(errorMessage == null ? 0 : 1);
        // The flag written just above tells the reader whether this string follows; the text comes
        // from VolleyUtils.getErrorMessage.
        if (errorMessage != null)
            dest.writeString(VolleyUtils.getErrorMessage(errorMessage));
    }

    /**
     * Returns the Success subclass, so type checks and status checks agree on the same value.
     */
    public static <T> Resource<T> success(@Nullable T data) {
        return new Success<>(data);
    }

    public static <T> Resource<T> error(VolleyError msg, @Nullable T data) {
        return new Error<>(msg, data);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Loading<>(data);
    }

    /**
     * Both idle factories build a plain Resource; without an argument the data is null.
     */
    public static <T> Resource<T> idle() {
        return new Resource<>(ResourceStatus.IDLE, null, null);
    }

    public static <T> Resource<T> idle(@Nullable T data) {
        return new Resource<>(ResourceStatus.IDLE, null, data);
    }

    /** True while the request is on its way. */
    public boolean isLoading() {
        return status == ResourceStatus.LOADING;
    }

    /*
     * Each state as its own type, for callers that tell the states apart with `is` checks. The
     * factories above hand out these types, so callers of either kind see the same values.
     */

    /** A loaded value. */
    public static class Success<T> extends Resource<T> {
        public Success(@Nullable T data) {
            super(ResourceStatus.SUCCESS, null, data);
        }
    }

    /** A failed request, with the data given beside the error. */
    public static class Error<T> extends Resource<T> {
        public Error(VolleyError error, @Nullable T data) {
            super(ResourceStatus.ERROR, error, data);
        }
    }

    /** A request on its way, with the data given meanwhile. */
    public static class Loading<T> extends Resource<T> {
        public Loading(@Nullable T data) {
            super(ResourceStatus.LOADING, null, data);
        }
    }
}
