package mx.com.lanlevo.core5.relocation.model

/**
 * The coverage of a point: the cluster that serves it, none (blank) where there is no coverage.
 */
class AddressFesiabilityResponse {
    var result: String? = null
    var resultDescription: String? = null
    var cluster: String = ""

    /** The point is covered when a cluster serves it. */
    val hasCoverage: Boolean get() = cluster.isNotBlank()
}
