package mx.lantafen.ui.model.content

import com.google.gson.annotations.SerializedName

/**
 * The corner radius of an element's shape ("shape" key), in dp.
 */
enum class CornerRadius {
    @SerializedName("Rx8")
    RX8,
    @SerializedName("Rx12")
    RX12,
    @SerializedName("Rx16")
    RX16,
    @SerializedName("Rx24")
    RX24
}
