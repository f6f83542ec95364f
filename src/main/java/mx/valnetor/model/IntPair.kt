/*
 * Holds two ints that can be passed through a Parcel, with writeToParcel and CREATOR working as a
 * matched pair: both handle first and then second.
 */
package mx.valnetor.model

import android.os.Parcel
import android.os.Parcelable

import app.strings.StringVault

data class IntPair(val first: Int, val second: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(first)
        parcel.writeInt(second)
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun toString(): String {
        return StringVault.decrypt("96039") + first + StringVault.decrypt("96040") + second + ")"
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<IntPair> {
            override fun createFromParcel(parcel: Parcel): IntPair {
                // Kotlin evaluates the arguments left to right, so the first readInt fills first;
                // reordering the writes would swap the fields.
                return IntPair(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<IntPair?> {
                return arrayOfNulls(size)
            }
        }
    }
}
