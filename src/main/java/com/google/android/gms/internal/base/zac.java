package com.google.android.gms.internal.base;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

/**
 * Utility class when reading/writing parcels.
 */
final public class zac {

    public static final ClassLoader zaa = zac.class.getClassLoader();

    /** Reads a Parcelable from a Parcel. */
    public static Parcelable zaa(Parcel in, Parcelable.Creator creator) {
        // Leading int written by zad: 0 means null with nothing following; any other value means a
        // Parcelable follows.
        if (in.readInt() == 0) {
            return null;
        }

        return (Parcelable) creator.createFromParcel(in);
    }

    /**
     * Ensures that no unread data remains in the parcel.
     *
     * @throws BadParcelableException If there is remaining data in the parcel.
     */
    public static void zab(Parcel in) {
        // Bytes left after the read position; any remainder means reader and writer disagree on
        // the layout.
        final int n = in.dataAvail();
        if (n > 0) {
            throw new BadParcelableException(StringVault.decryptSafe("61398") + n);
        }
    }

    /** Writes a Parcelable to a Parcel. */
    public static void zad(Parcel out, Parcelable value) {
        if (value == null) {
            out.writeInt(0);
            return;
        }

        // A flag of 1 lets zaa tell a present value from null.
        out.writeInt(1);
        // Flags of 0: written as a plain value, not as a return value.
        value.writeToParcel(out, 0);
    }

    /** Writes an IInterface to a Parcel. */
    public static void zae(Parcel parcel, IInterface value) {
        if (value == null) {
            parcel.writeStrongBinder(null);
            return;
        }

        parcel.writeStrongBinder(value.asBinder());
    }
}
