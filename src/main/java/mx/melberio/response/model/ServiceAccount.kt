/*
 * Models a Gson-mapped service account record that can also move between Android components as a
 * Parcelable. Writing and reading are paired: writeToParcel emits the eight fields as strings in
 * constructor order, and CREATOR reads them back in that same order, so adding, removing or
 * reordering a field means changing both sides together. Only paquete is nullable, and parentesco
 * is the one mutable field.
 */
package mx.melberio.response.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ServiceAccount(@SerializedName("cuenta_brm")
                          val cuenta_brm: String,
                          @SerializedName("estatus")
                          val estatus: String,
                          @SerializedName("idCF")
                          val idCF: String,
                          @SerializedName("paquete")
                          val paquete: String?,
                          @SerializedName("direccion")
                          val direccion: String,
                          @SerializedName("correo")
                          val correo: String,
                          @SerializedName("parentesco")
                          var parentesco: String,
                          @SerializedName("terminosYCondiciones")
                          val terminosYCondiciones: String
                          ) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ServiceAccount> = object : Parcelable.Creator<ServiceAccount> {
            // Each readString takes the next string in write order; the !! calls throw
            // NullPointerException if a non-null slot holds null, while the fourth read, paquete,
            // may come back null.
            override fun createFromParcel(source: Parcel): ServiceAccount = ServiceAccount(source.readString()!!, source.readString()!!, source.readString()!!, source.readString(), source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)
            override fun newArray(size: Int): Array<ServiceAccount?> = arrayOfNulls(size)
        }
    }
    /**
     * Zero because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.cuenta_brm)
        dest.writeString(this.estatus)
        dest.writeString(this.idCF)
        dest.writeString(this.paquete)
        dest.writeString(this.direccion )
        dest.writeString(this.correo)
        dest.writeString(this.parentesco)
        dest.writeString(this.terminosYCondiciones)
    }

    override fun toString(): String {
        // A null paquete prints as the text "null" in this output.
        return StringVault.getString("116780") + cuenta_brm + StringVault.getString("116781") + estatus + StringVault.getString("116782") + idCF + StringVault.getString("116783") + paquete + StringVault.getString("116784") + direccion + StringVault.getString("116785") + correo + StringVault.getString("116786") + parentesco + StringVault.getString("116787") + terminosYCondiciones + ")"
    }
}
