/*
 * Carries one optional message string, which Gson fills from the "message" JSON key, and moves it
 * between Android components as a Parcelable whose parcel holds just that string.
 */
package mx.vellarel.le27fa135.o6925a122.q84494614.auth

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AuthMessage(
    @SerializedName("message") var message: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthMessage> {
        override fun createFromParcel(parcel: Parcel): AuthMessage {
            // This reads the single string that writeToParcel wrote, so a null message comes back
            // as null.
            return AuthMessage(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AuthMessage?> {
            return arrayOfNulls(size)
        }
    }
}
