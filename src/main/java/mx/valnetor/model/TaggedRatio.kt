/*
 * Pairs a string tag with a float aspect ratio and makes it Parcelable. writeToParcel writes the
 * tag and then the ratio, and CREATOR reads them back in that same order.
 */
package mx.valnetor.model

import android.os.Parcel
import android.os.Parcelable

import app.strings.StringVault

data class TaggedRatio(val tag:String,val aspectRatio:Float):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
        parcel.writeFloat(aspectRatio)
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun toString(): String {
        return StringVault.decrypt("96054") + tag + StringVault.decrypt("96055") + aspectRatio + ")"
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TaggedRatio>{
            override fun createFromParcel(parcel: Parcel): TaggedRatio {
                // The !! throws a NullPointerException if the string read for the tag comes back
                // null, so a null tag can't reach the non-null field.
                return TaggedRatio(parcel.readString()!!,parcel.readFloat())
            }

            override fun newArray(size: Int): Array<TaggedRatio?> {
                return arrayOfNulls(size)
            }
        }
    }


}
