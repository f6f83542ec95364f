package mx.lantafen.ui.model.content

import com.google.gson.annotations.SerializedName

/**
 * How a background is filled: a linear or radial gradient, or one solid colour.
 */
enum class GradientType {
    @SerializedName("linear")
    LINEAR,
    @SerializedName("radial")
    RADIAL,
    @SerializedName("solid")
    SOLID
}
