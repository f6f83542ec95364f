/*
 * Holds the texts for an authorization screen and a success screen, which Gson fills from the
 * matching JSON keys, and sends them between Android components as a Parcelable. The parcel stores
 * both strings in a fixed order, and createFromParcel reads them back in that same order.
 */
package mx.vellarel.le27fa135.o6925a122.q84494614.auth

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AuthMessages(
    @SerializedName("authorizationScreen") var authorizationScreen: String? = null,
    @SerializedName("successScreen") var successScreen: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authorizationScreen)
        parcel.writeString(successScreen)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthMessages> {
        override fun createFromParcel(parcel: Parcel): AuthMessages {
            // The reads must follow the order of writeToParcel, or the two screens' texts would be
            // swapped.
            return AuthMessages(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AuthMessages?> {
            return arrayOfNulls(size)
        }
    }
}
