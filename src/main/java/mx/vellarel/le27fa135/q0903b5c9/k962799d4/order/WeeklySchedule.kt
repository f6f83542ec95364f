/*
 * Maps a seven-day schedule from JSON, one nullable string per Spanish weekday key, using Gson's
 * SerializedName names.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Every day defaults to the same StringVault.decryptSafe result for one encoded key; when Gson
 * builds the object through the no-arg constructor, any day missing from the JSON keeps that
 * default.
 */
public data class WeeklySchedule(
    @SerializedName("lunes")
    var lunes: String? = StringVault.decryptSafe("120255"),
    @SerializedName("martes")
    var martes: String? = StringVault.decryptSafe("120255"),
    @SerializedName("miercoles")
    var miercoles: String? = StringVault.decryptSafe("120255"),
    @SerializedName("jueves")
    var jueves: String? = StringVault.decryptSafe("120255"),
    @SerializedName("viernes")
    var viernes: String? = StringVault.decryptSafe("120255"),
    @SerializedName("sabado")
    var sabado: String? = StringVault.decryptSafe("120255"),
    @SerializedName("domingo")
    var domingo: String? = StringVault.decryptSafe("120255")
)
