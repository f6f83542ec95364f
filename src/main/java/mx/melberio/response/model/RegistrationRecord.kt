/*
 * Carries five string fields that Gson reads from JSON and that travel through an Android Parcel;
 * CREATOR rebuilds a record through the secondary constructor.
 */
package mx.melberio.response.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RegistrationRecord(
    @SerializedName("id_Registro")
    val id_Registro: String,

    @SerializedName("folio")
    val folio: String,

    @SerializedName("etapa")
    val etapa: String,

    @SerializedName("agendarOS")
    val agendarOS: String,

    @SerializedName("nombre")
    val nombre: String,
): Parcelable {
    /**
     * Reads the strings in exactly the order writeToParcel writes them; each !! throws if a null
     * string was written.
     */
    constructor(parcel: Parcel): this (
        id_Registro = parcel.readString()!!,
        folio = parcel.readString()!!,
        etapa = parcel.readString()!!,
        agendarOS = parcel.readString()!!,
        nombre = parcel.readString()!!
    )

    /**
     * Write order must match the secondary constructor, or values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id_Registro)
        dest.writeString(folio)
        dest.writeString(etapa)
        dest.writeString(agendarOS)
        dest.writeString(nombre)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the Android Parcelable framework can find this factory.
     */
    companion object CREATOR: Parcelable.Creator<RegistrationRecord> {
        override fun createFromParcel(parcel: Parcel): RegistrationRecord {
            return RegistrationRecord(parcel)
        }

        override fun newArray(size: Int): Array<RegistrationRecord?> {
            return arrayOfNulls(size)
        }
    }
}
