package mx.com.lanlevo.core5.relocation.model

/** The new address of a relocation, as the schedule request sends it. */
class RelocationAddress {
    var street: String = ""
    var externalNumber: String = ""
    var internalNumber: String = ""
    var neighborhood: String = ""
    var town: String = ""
    var state: String = ""
    var postalCode: String = ""
    var fullAddress: String = ""
    var reference: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /** True when the billing address is another one. */
    var billAddress: Boolean = false
}
