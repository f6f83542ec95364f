/*
 * Holds one geocoding result; every field is nullable and defaults to null, so any subset can be
 * constructed.
 */
package mx.dranetro.model

data class GeocodeResult(
    val formatted_address: String? = null,
    val types: List<String>? = null,
    val geometry: Geometry? = null,
    val address_components: List<AddressComponent2>? = null,
    val place_id: String? = null,
    val plus_code: PlusCode? = null
)
