package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Keys are Spanish weekday names without accents and must match exactly. A missing day falls back
 * to a default instance, never null.
 */
data class Promotions(
        @c_2("Lunes")
        val lunes: Lunes = Lunes(),

        @c_2("Martes")
        val martes: Martes = Martes(),

        @c_2("Miercoles")
        val miercoles: Miercoles = Miercoles(),

        @c_2("Jueves")
        val jueves: Jueves = Jueves(),

        @c_2("Viernes")
        val viernes: Viernes = Viernes(),

        @c_2("Sabado")
        val sabado: Sabado = Sabado(),

        @c_2("Domingo")
        val domingo: Domingo = Domingo()
)
