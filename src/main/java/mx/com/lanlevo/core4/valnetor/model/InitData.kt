/*
 * Holds a string tag and a float aspect ratio as a Parcelable, written and read back field by
 * field in a fixed order.
 */
package mx.com.lanlevo.core4.valnetor.model

import android.os.Parcel
import android.os.Parcelable

data class InitData(
    val tag: String,
    val aspectRatio: Float
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tag)
        out.writeFloat(aspectRatio)
    }

    companion object CREATOR : Parcelable.Creator<InitData> {
        override fun createFromParcel(parcel: Parcel) =
            InitData(
                parcel.readString()!!,
                parcel.readFloat()
            )

        override fun newArray(size: Int) = arrayOfNulls<InitData?>(size)
    }
}
