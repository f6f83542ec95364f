package mx.com.lanlevo.core5.relocation.model

/** The coverage check of a point: the session and the point's coordinates. */
class AddressFesiabilityRequest {
    var session: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
