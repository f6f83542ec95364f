/*
 * Gson model holding one promotion group per weekday, each mapped from its Spanish day-name key.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import com.google.gson.annotations.SerializedName

/**
 * Each day's field defaults to a new instance of its own class, Lunes through Domingo.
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
