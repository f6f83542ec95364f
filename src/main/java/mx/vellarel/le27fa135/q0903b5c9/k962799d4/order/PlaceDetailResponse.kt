package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName

/**
 * A place-details answer (result and status) together with the screen's request state: whether it
 * is loading, whether it worked, and the error text when it did not.
 */
data class PlaceDetailResponse(
    @SerializedName("result")
    var result: PlaceResult? = null,
    @SerializedName("status")
    var status: String? = null,
    @Transient
    var loading: Boolean = false,
    @Transient
    var successBoolean: Boolean = true,
    @Transient
    var message: String? = null
) {
    /** The place's geometry, as the map screens read and set it; the result is made on first use. */
    val geometry: LocationHolder
        get() = (result ?: PlaceResult().also { result = it }).geometry
}
