/*
 * Pairs a service account with a registration record, filled by Gson from the JSON keys "cuenta"
 * and "oportunidad", so the pair can be passed in a Parcel by writing and then reading its two
 * parts in turn.
 */
package mx.melberio.response.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountOpportunityPair(
    @SerializedName("cuenta") val cuenta: ServiceAccount,
    @SerializedName("oportunidad") val oportunidad: RegistrationRecord
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        cuenta.writeToParcel(dest, flags)
        oportunidad.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<AccountOpportunityPair> {
        /**
         * Reads the account and then the record, the same order writeToParcel writes them;
         * changing either order would misread the parcel.
         */
        override fun createFromParcel(parcel: Parcel): AccountOpportunityPair {
            return AccountOpportunityPair(
                cuenta = ServiceAccount.CREATOR.createFromParcel(parcel),
                oportunidad = RegistrationRecord.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AccountOpportunityPair?> {
            return arrayOfNulls(size)
        }
    }
}
