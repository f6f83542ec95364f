package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Entry names and annotation strings differ in case; keep each pair matched.
 */
enum class ContainerShape {

    @c_2("Rx0")
    RX0,

    @c_2("Rx8")
    RX8,

    @c_2("Rx16")
    RX16,

    @c_2("Rx24")
    RX24
}
