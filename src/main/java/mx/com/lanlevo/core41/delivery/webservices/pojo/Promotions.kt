/*
 * Groups promotions by weekday, with one property per day from Lunes through Domingo, parsed by
 * Gson from a JSON object keyed by those day names.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

/**
 * Each day defaults to a fresh instance, so a day key absent from the JSON leaves that default in
 * place.
 */
data class Promotions(
        @SerializedName("Lunes")
        val lunes: Lunes = Lunes(),

        @SerializedName("Martes")
        val martes: Martes = Martes(),

        @SerializedName("Miercoles")
        val miercoles: Miercoles = Miercoles(),

        @SerializedName("Jueves")
        val jueves: Jueves = Jueves(),

        @SerializedName("Viernes")
        val viernes: Viernes = Viernes(),

        @SerializedName("Sabado")
        val sabado: Sabado = Sabado(),

        @SerializedName("Domingo")
        val domingo: Domingo = Domingo()
)
