/*
 * Holds five mutable, non-null string fields describing one contact entry.
 */
package mx.dranetro.model

data class ContactInfo(
    var address: String,
    var phone : String,
    var apartament : String,
    var companyName : String,
    var alias : String

)
