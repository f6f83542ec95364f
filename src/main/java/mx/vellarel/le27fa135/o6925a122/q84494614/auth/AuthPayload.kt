/*
 * Bundles an authorization level, an image and the screen messages into one object that Gson fills
 * from JSON and that travels between Android components as a Parcelable. writeToParcel and
 * createFromParcel must stay in step: the level name, the image, a presence int for the messages,
 * then the messages' own fields.
 */
package mx.vellarel.le27fa135.o6925a122.q84494614.auth

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import mx.talbetia.model.Image2

data class AuthPayload(
    @SerializedName("authorizationLevel") var authorizationLevel: AuthLevel,
    @SerializedName("image") var image: Image2? = Image2(),
    @SerializedName("messages") var messages: AuthMessages? = AuthMessages()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its name, and createFromParcel rebuilds it with valueOf, which
        // throws if no constant has that name.
        parcel.writeString(authorizationLevel.name)
        parcel.writeParcelable(image, flags)
        // presence flag, followed by the messages when present
        parcel.writeInt(messages?.let { 1 } ?: 0)
        messages?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthPayload> {
        override fun createFromParcel(parcel: Parcel): AuthPayload {
            return AuthPayload(
                AuthLevel.valueOf(parcel.readString()!!),
                parcel.readParcelable(AuthPayload::class.java.classLoader),
                if (parcel.readInt() == 0) null else AuthMessages.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AuthPayload?> {
            return arrayOfNulls(size)
        }
    }
}
