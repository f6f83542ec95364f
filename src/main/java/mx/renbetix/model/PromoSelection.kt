/*
 * Carries one promotion choice of five strings between Android components as a Parcelable.
 * writeToParcel and the nested creator must keep the same field order, and CREATOR is the static
 * field Android looks up to rebuild the object.
 */
package mx.renbetix.model

import android.os.Parcel
import android.os.Parcelable

class PromoSelection(
    val vName: String?,
    val idv: String,
    val idpromo: String?,
    val idCombo: String?,
    val ciudad: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(vName)
        dest.writeString(idv)
        dest.writeString(idpromo)
        dest.writeString(idCombo)
        dest.writeString(ciudad)
    }

    class PromoSelectionCreator : Parcelable.Creator<PromoSelection> {
        override fun createFromParcel(parcel: Parcel): PromoSelection {
            // Fields are read back in constructor order; idv is non-null, so a null in its slot
            // throws through !!.
            return PromoSelection(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PromoSelection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoSelection> = PromoSelectionCreator()
    }
}
