/*
 * Holds a request outcome (status, optional error, data and a class name) and sends it through a
 * Parcel by writing the data as Gson JSON. writeToParcel and the Parcel constructor must keep the
 * same order: class name, status, JSON data, an error flag, then the error text only when the flag
 * is 1. On reading, the class name gives the element type and the JSON is parsed as an ArrayList
 * of that type.
 */
package mx.vellarel.le27fa135.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.reflect.ReflectUtil;
import mx.com.lanlevo.volley.GsonRequest;
import app.strings.StringVault;

import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;

import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.util.ParcelUtils;

@SuppressWarnings({"CanBeFinal", "SameParameterValue", "SpellCheckingInspection"})
public class ParcelableResource<T> implements Parcelable {

    // The creator uses the raw type, so the instances it makes carry no compile-time type
    // argument.
    public final static Creator<ParcelableResource> CREATOR = new Creator<ParcelableResource>() {
        @Override
        public ParcelableResource createFromParcel(Parcel source) {
            return new ParcelableResource(source);
        }

        @Override
        public ParcelableResource[] newArray(int size) {
            return new ParcelableResource[size];
        }
    };

    @Nullable
    public final VolleyError errorMessage;

    @NonNull
    public final T data;

    @NonNull
    public final ResourceStatus status;

    // Names the element class used to rebuild data on reading; ReflectUtil must be able to load
    // it, or unparceling fails.
    @Nullable
    public final String className;

    public ParcelableResource(@NonNull ResourceStatus status,
                              @Nullable VolleyError errorMessage,
                              @NonNull T data, @NonNull String className) {
        this.errorMessage = errorMessage;
        this.data = data;
        this.status = status;
        this.className = className;
    }

    public ParcelableResource(final Parcel source) {
        className = source.readString();
        status = ParcelUtils.readEnum(source, ResourceStatus.class);
        Object parsed;
        try {
            Class<?> clazz = ReflectUtil.classForName(className);
            Class<?> clazz1 = Arrays.asList(new Class[]{clazz}).getClass();
            TypeToken<?> typeToken = TypeToken.getParameterized(ArrayList.class, clazz);
            // Malformed JSON does not fail the read: the catch below puts an empty list in its
            // place.
            parsed = GsonRequest.gson.fromJson(source.readString(), typeToken.getType());
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded fails the whole read with an unchecked exception.
            throw new RuntimeException(e);
        } catch (JsonSyntaxException jSe) {
            parsed = new ArrayList<T>();
        }
        data = (T) parsed;
        if (source.readInt() == 1) {
            // Only the message text makes the trip, so the rebuilt error is a plain VolleyError
            // with no network response.
            errorMessage = new VolleyError(source.readString());
        } else {
            errorMessage = null;
        }
        String json = GsonRequest.gson.toJson(this);
        AppLogger.e(StringVault.decode("130150"), json);
    }

    // The four factories differ only in status, and only error sets the VolleyError.
    public static <T> ParcelableResource<T> success(@NonNull T data, @NonNull String className) {
        return new ParcelableResource<>(ResourceStatus.SUCCESS, null, data, className);
    }

    public static <T> ParcelableResource<T> error(VolleyError msg, @NonNull T data,
                                                  @NonNull String className) {
        return new ParcelableResource<>(ResourceStatus.ERROR, msg, data, className);
    }

    public static <T> ParcelableResource<T> loading(@NonNull T data, @NonNull String className) {
        return new ParcelableResource<>(ResourceStatus.LOADING, null, data, className);
    }

    public static <T> ParcelableResource<T> idle(@NonNull T data, @NonNull String className) {
        return new ParcelableResource<>(ResourceStatus.IDLE, null, data, className);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        ParcelUtils.write(dest, status);
        dest.writeString(GsonRequest.gson.toJson(data));
        dest.writeInt(errorMessage == null ? 0 : 1);
        if (errorMessage != null)
            dest.writeString(VolleyUtils.getErrorMessage(errorMessage));
        String json = StringVault.decode("130151");
        json += GsonRequest.gson.toJson(this);
        AppLogger.e(StringVault.decode("130152"), json);
    }
}
