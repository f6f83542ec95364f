/*
 * Container shapes, each mapped to its "Rx" JSON string through its SerializedName.
 */
package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName

enum class ContainerShape {

    @SerializedName("Rx0")
    RX0,

    @SerializedName("Rx8")
    RX8,

    @SerializedName("Rx16")
    RX16,

    @SerializedName("Rx24")
    RX24
}
