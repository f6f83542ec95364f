/*
 * Holds one geographic area record parsed from JSON with Gson, each property bound to its JSON key
 * by @SerializedName. Every property is nullable and defaults to null, so keys missing from the
 * payload leave their property null. toString builds a labelled, readable dump of all twenty
 * properties in declaration order.
 */
package mx.vellarel.le27fa135.o6925a122.feasibility

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor for this
 * class. The generated equals, hashCode and copy cover all twenty properties. Gson matches keys
 * case-sensitively, so the lower-case idOrigen key must arrive exactly as written.
 */
data class GeoArea(
        @SerializedName("Nombre")
        val nombre: String? = null,

        @SerializedName("DelegacionMunicipio")
        val delegacionMunicipio: String? = null,

        @SerializedName("IdPoblacionEN")
        val idPoblacionEN: String? = null,

        @SerializedName("Limite")
        val limite: String? = null,

        @SerializedName("Clave")
        val clave: String? = null,

        @SerializedName("Colonia")
        val colonia: String? = null,

        @SerializedName("IdEstadoEN")
        val idEstadoEN: String? = null,

        @SerializedName("Cluster")
        val cluster: String? = null,

        @SerializedName("IdRegionTP")
        val idRegionTP: String? = null,

        @SerializedName("Ciudad")
        val ciudad: String? = null,

        @SerializedName("IdMunicipioEN")
        val idMunicipioEN: String? = null,

        @SerializedName("Estado")
        val estado: String? = null,

        @SerializedName("Limite1")
        val limite1: String? = null,

        @SerializedName("AplicaEstimuloFiscal")
        val aplicaEstimuloFiscal: Boolean? = null,

        @SerializedName("idOrigen")
        val idOrigen: String? = null,

        @SerializedName("IdPoblacionTP")
        val idPoblacionTP: String? = null,

        @SerializedName("IdRegionEN")
        val idRegionEN: String? = null,

        @SerializedName("Id")
        val id: String? = null,

        @SerializedName("IdMunicipioTP")
        val idMunicipioTP: String? = null,

        @SerializedName("IdEstadoTP")
        val idEstadoTP: String? = null
) {
        // Replaces the generated toString. Each label is fetched from StringVault by key on every
        // call, with keys 115913 to 115932 running in field order.
        override fun toString(): String {
                // Null properties print as the text null, and aplicaEstimuloFiscal prints true,
                // false or null.
                return StringVault.getString("115913") + nombre + StringVault.getString("115914") + delegacionMunicipio + StringVault.getString("115915") + idPoblacionEN + StringVault.getString("115916") + limite + StringVault.getString("115917") + clave + StringVault.getString("115918") + colonia + StringVault.getString("115919") + idEstadoEN + StringVault.getString("115920") + cluster + StringVault.getString("115921") + idRegionTP + StringVault.getString("115922") + ciudad + StringVault.getString("115923") + idMunicipioEN + StringVault.getString("115924") + estado + StringVault.getString("115925") + limite1 + StringVault.getString("115926") + aplicaEstimuloFiscal + StringVault.getString("115927") + idOrigen + StringVault.getString("115928") + idPoblacionTP + StringVault.getString("115929") + idRegionEN + StringVault.getString("115930") + id + StringVault.getString("115931") + idMunicipioTP + StringVault.getString("115932") + idEstadoTP + ")"
        }
}
