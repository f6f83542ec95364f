/*
 * Holds sixteen nullable string fields that Gson fills from the JSON keys named in each
 * SerializedName, and lets Android pass the object between components as a Parcelable.
 * writeToParcel writes the fields one after another, and CREATOR reads them back in the same order
 * into the constructor's positional parameters. Both sequences must match the constructor's
 * parameter order exactly. toString builds a text form from StringVault lookups and field values.
 */
package mx.com.lanlevo.core41.cash.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class DatosSf(
        @SerializedName("numero_int")
        var numeroInt: String? = null,
        @SerializedName("numero_ext")
        var numeroExt: String? = null,
        @SerializedName("nombre")
        var nombre: String? = null,
        @SerializedName("apellido_p")
        var apellidoP: String? = null,
        @SerializedName("apellido_m")
        var apellidoM: String? = null,
        @SerializedName("nombre_comp")
        var nombreComp: String? = null,
        @SerializedName("estado")
        var estado: String? = null,
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("distrito")
        var distrito: String? = null,
        @SerializedName("delegacion")
        var delegacion: String? = null,
        @SerializedName("cp")
        var cp: String? = null,
        @SerializedName("colonia")
        var colonia: String? = null,
        @SerializedName("cluster")
        var cluster: String? = null,
        @SerializedName("ciudad")
        var ciudad: String? = null,
        @SerializedName("celular")
        var celular: String? = null,
        @SerializedName("calle")
        var calle: String? = null): Parcelable {

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors, so no special
     * content flags apply.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Each field value follows a label fetched from StringVault by key. A null field appears
        // as the text null, and the result ends with a closing parenthesis.
        return "${StringVault.getString("100392")}$numeroInt${StringVault.getString("100393")}$numeroExt${StringVault.getString("100394")}$nombre" +
                "${StringVault.getString("100395")}$apellidoP${StringVault.getString("100396")}$apellidoM${StringVault.getString("100397")}$nombreComp${StringVault.getString("100398")}" +
                "$estado${StringVault.getString("100399")}$email${StringVault.getString("100400")}$distrito${StringVault.getString("100401")}$delegacion${StringVault.getString("100402")}" +
                "$cp${StringVault.getString("100403")}$colonia${StringVault.getString("100404")}$cluster${StringVault.getString("100405")}$ciudad${StringVault.getString("100406")}" +
                "$celular${StringVault.getString("100407")}$calle)"
    }

    /**
     * Writes all sixteen fields in constructor order, and writeString accepts null, so absent
     * values survive the round trip. Adding, removing or reordering a line here without the same
     * change in createFromParcel shifts every later value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(numeroInt)
        parcel.writeString(numeroExt)
        parcel.writeString(nombre)
        parcel.writeString(apellidoP)
        parcel.writeString(apellidoM)
        parcel.writeString(nombreComp)
        parcel.writeString(estado)
        parcel.writeString(email)
        parcel.writeString(distrito)
        parcel.writeString(delegacion)
        parcel.writeString(cp)
        parcel.writeString(colonia)
        parcel.writeString(cluster)
        parcel.writeString(ciudad)
        parcel.writeString(celular)
        parcel.writeString(calle)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by that name when it recreates the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DatosSf> = object : Parcelable.Creator<DatosSf> {
            override fun createFromParcel(parcel: Parcel): DatosSf {
                // Each readString consumes the next value, so only argument position decides which
                // field it fills. This sequence mirrors writeToParcel.
                return DatosSf(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            override fun newArray(size: Int): Array<DatosSf?> {
                return arrayOfNulls(size)
            }
        }
    }
}
