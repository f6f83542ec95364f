/*
 * Holds fill colors read from JSON: start, center and end colors with a GradientType, plus a
 * single color; every property is mutable and nullable.
 */
package mx.lantafen.ui.model.content

import com.google.gson.annotations.SerializedName

data class GradientFill(
    @SerializedName("centerColor")
    var centerColor: String? = null,
    @SerializedName("endColor")
    var endColor: String? = null,
    @SerializedName("gradientType")
    var gradientType: GradientType? = null,
    @SerializedName("startColor")
    var startColor: String? = null,
    @SerializedName("color")
    var color: String? = null,
)
