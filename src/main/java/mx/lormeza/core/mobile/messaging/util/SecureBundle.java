/*
 * Wraps an Android Bundle so that string and Parcelable values are stored as strings passed
 * through CryptoUtils.encrypt, and are read back through CryptoUtils.decrypt. A Parcelable is
 * marshalled into a Parcel after its class name, and the Parcel is turned into a string and
 * stored. getParcel reverses this, and getParcelable reads the class name to pick a class loader.
 * build returns the same Bundle object, so the wrapper and the returned Bundle share state.
 */
package mx.lormeza.core.mobile.messaging.util;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.reflect.ReflectUtil;

import java.nio.charset.StandardCharsets;

@SuppressWarnings({"WeakerAccess", "unused"})
public class SecureBundle {

    public final Bundle mBundle;

    public SecureBundle(Bundle bundle) {
        this.mBundle = bundle;
    }

    public static SecureBundle newBuilder() {

        return new SecureBundle(new Bundle());

    }

    public static SecureBundle fromBundle(Bundle bundle) {

        return new SecureBundle(bundle);

    }

    public SecureBundle putParcelable(@Nullable String key, @Nullable Parcelable value) {

        // A null value writes nothing, so any earlier entry under the key stays.
        if (value == null) return this;

        Parcel parcel = Parcel.obtain();
        parcel.writeString(value.getClass().getName());
        parcel.writeParcelable(value, 0);

        // ISO-8859-1 maps every byte to one char, so the raw parcel bytes survive the round trip
        mBundle.putString(key, CryptoUtils.encrypt(new String(parcel.marshall(), StandardCharsets.ISO_8859_1)));

        // The Parcel is recycled only after marshall has copied its bytes out.
        parcel.recycle();

        return this;
    }

    @Nullable
    public <T extends Parcelable> T getParcelable(@Nullable String key) {

        Parcel parcel = this.getParcel(key);
        if (parcel != null) {

            try {

                // Reads in the same order putParcelable wrote: the class name first, then the
                // parcelable.
                String className = parcel.readString();
                Class<?> instantiate = ReflectUtil.classForName(className);

                return parcel.readParcelable(instantiate.getClassLoader());

            } catch (Exception e) {
                e.printStackTrace();
            } finally {

                // The Parcel from getParcel is recycled here on every path, including a failure,
                // which then returns null.
                parcel.recycle();
            }
        }

        return null;
    }

    public void putString(@Nullable String key, @Nullable String value) {

        mBundle.putString(key, CryptoUtils.encrypt(value));

    }

    @Nullable
    public String getString(@Nullable String key) {

        return CryptoUtils.decrypt(mBundle.getString(key));

    }


    public final Parcel getParcel(String key) {

        if (!mBundle.containsKey(key)) return null;

        String payload = CryptoUtils.decrypt(mBundle.getString(key));

        byte[] data = payload.getBytes(StandardCharsets.ISO_8859_1);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, 0, data.length);
        parcel.setDataPosition(0);

        return parcel;
    }


    public Bundle build() {

        return mBundle;

    }
}
