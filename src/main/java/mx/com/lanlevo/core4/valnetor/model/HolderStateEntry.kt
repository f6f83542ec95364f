/*
 * Holds two integers as a Parcelable value, so the pair can be written to a Parcel and rebuilt
 * from it.
 */
package mx.com.lanlevo.core4.valnetor.model

import android.os.Parcel
import android.os.Parcelable

data class HolderStateEntry(
    val first: Int,
    val second: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(first)
        out.writeInt(second)
    }

    companion object CREATOR : Parcelable.Creator<HolderStateEntry> {
        /**
         * Reads first and then second, the same order writeToParcel writes them; swapping the
         * order would silently exchange the values.
         */
        override fun createFromParcel(parcel: Parcel) =
            HolderStateEntry(
                parcel.readInt(),
                parcel.readInt()
            )

        override fun newArray(size: Int) = arrayOfNulls<HolderStateEntry?>(size)
    }
}
