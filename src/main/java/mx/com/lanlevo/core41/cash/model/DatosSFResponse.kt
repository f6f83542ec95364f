/*
 * Holds a service response with a code, a description, a detail and a list of DatosSf records,
 * which Gson maps from the JSON keys in the annotations. The response can travel through an
 * Android Parcel: writeToParcel writes the fields and CREATOR reads them back in the same order.
 * decrypt builds a new response whose record list comes from the first record, with each of its
 * fields passed through the given EncryptDecrypt.
 */
package mx.com.lanlevo.core41.cash.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import mx.com.lanlevo.core41.cash.security.EncryptDecrypt

class DatosSFResponse(
  @SerializedName("codigo_respuesta") var codigoRespuesta: String? = null,
  @SerializedName("descripcion_respuesta") var descripcionRespuesta: String? = null,
  @SerializedName("detalle_respuesta") var detalleRespuesta: String? = null,
  @SerializedName("datos_sf") var datosSf: List<DatosSf> = mutableListOf()
) : ZalviFenEncryptedResponse<DatosSFResponse>(), Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DatosSFResponse> = object : Parcelable.Creator<DatosSFResponse> {
      override fun createFromParcel(parcel: Parcel): DatosSFResponse {
        val codigoRespuesta = parcel.readString()
        val descripcionRespuesta = parcel.readString()
        val detalleRespuesta = parcel.readString()
        // The list is written as its size followed by each element
        val size = parcel.readInt()
        // The size read just before sets both the capacity and the loop count, so DatosSf.CREATOR
        // must read exactly what DatosSf.writeToParcel writes for each element.
        val datosSf = ArrayList<DatosSf>(size)
        for (index in 0 until size) {
          datosSf.add(DatosSf.CREATOR.createFromParcel(parcel))
        }
        return DatosSFResponse(codigoRespuesta, descripcionRespuesta, detalleRespuesta, datosSf)
      }

      override fun newArray(size: Int): Array<DatosSFResponse?> = arrayOfNulls(size)
    }
  }

  /**
   * Copies the three response strings unchanged and keeps only the first record, so three records
   * give a one-item list and an empty list gives an empty one. A null decrypt yields a record with
   * every field null.
   */
  override fun decrypt(decrypt: EncryptDecrypt?): DatosSFResponse {
    return DatosSFResponse(
      codigoRespuesta,
      descripcionRespuesta,
      detalleRespuesta,
      datosSf.firstOrNull()?.run {
        DatosSf(
          decrypt?.decrypt(numeroInt) ,
          decrypt?.decrypt(numeroExt) ,
          decrypt?.decrypt(nombre) ,
          decrypt?.decrypt(apellidoP) ,
          decrypt?.decrypt(apellidoM) ,
          decrypt?.decrypt(nombreComp) ,
          decrypt?.decrypt(estado) ,
          decrypt?.decrypt(email) ,
          decrypt?.decrypt(distrito) ,
          decrypt?.decrypt(delegacion) ,
          decrypt?.decrypt(cp) ,
          decrypt?.decrypt(colonia) ,
          decrypt?.decrypt(cluster) ,
          decrypt?.decrypt(ciudad) ,
          decrypt?.decrypt(celular) ,
          decrypt?.decrypt(calle)
        )
      }?.let { listOf(it) } ?: emptyList()
    )
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The order here must match createFromParcel: three strings, the size, then each record.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(codigoRespuesta)
    parcel.writeString(descripcionRespuesta)
    parcel.writeString(detalleRespuesta)
    parcel.writeInt(datosSf.size)
    for (sf in datosSf) {
      sf.writeToParcel(parcel, flags)
    }
  }
}
