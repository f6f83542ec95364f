/*
 * Holds one delivery or billing address as a mutable data record, with every field filled with a
 * default when it is not passed in. Three computed properties read the current field values on
 * each access, and none of them stores a result. The display icon comes from the tag flags. The
 * one-line address joins the location fields in a fixed order, and each later part goes through
 * the shared dataToString helper. The custom toString prints every constructor field.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import mx.rensatix.market.app.R

/**
 * Generated equals, hashCode and copy cover only these constructor properties. cuentabrm is the
 * only val, so after construction it changes only through copy.
 */
data class DeliveryAddress (
    var next: String? = StringVault.dec("121937"),
    var isshipping: Boolean? = false,
    var city: String? = StringVault.dec("121938"),
    var zipCode: String? = StringVault.dec("121938"),
    var latitude: String? = StringVault.dec("121938"),
    var secondLastName: String? = StringVault.dec("121938"),
    var rfc: String? = StringVault.dec("121939"),
    var delegation: String? = StringVault.dec("121938"),
    var defaul: String? = StringVault.dec("121940"),
    var names: String? = StringVault.dec("121938"),
    var nint: String? = StringVault.dec("121937"),
    var estatus: Boolean? = true,
    var iva: String? = StringVault.dec("121941"),
    var phone: String? = StringVault.dec("121938"),
    var isoCode: String? = StringVault.dec("121938"),
    var country_code: String? = StringVault.dec("121938"),
    var state: String? = StringVault.dec("121938"),
    var street: String? = StringVault.dec("121938"),
    var iscontact: Boolean? = false,
    var id: String? = StringVault.dec("121938"),
    var lastName: String? = StringVault.dec("121938"),
    var neighborhood: String? = StringVault.dec("121938"),
    val cuentabrm: String? = null,
    var tipoIVA: String? = "MX",
    var isbilling: Boolean? = false,
    var longitude: String? = StringVault.dec("121938"),
    var alias: String? = StringVault.dec("121938"),
    var nameCompany: String? = StringVault.dec("121937"),
    var etiqueta: AddressTypeFlags = AddressTypeFlags(),
    var referenceDelivery: String? = StringVault.dec("121938")
) {

    /** An address known only by its id, as the default-address action sends it. */
    constructor(placeID: String?) : this(id = placeID)

    /** The address's id under the name the cart's address list uses. */
    val idDireccion: String? get() = id

    /** Icon matching the address tag: office, house or others. */
    val tagsIcons: Int
        get() {
            // The company flag is checked first, so a tag with both company and home set shows the
            // office icon. A null flag fails its == true test and counts as false.
            return if (etiqueta.company == true) R.drawable.ic_office
            else if(etiqueta.home == true) R.drawable.ic_house
            else R.drawable.ic_others
        }

    val completeAddress: String
        get() {
            // Unlike the later parts, street and next are joined directly, with a null one left
            // empty. The parts after them always come in this fixed order.
            return (street ?: "") + " " + (next ?: "") +
                    dataToString(nint) +
                    dataToString(neighborhood) +
                    dataToString(delegation) +
                    dataToString(zipCode) +
                    dataToString(city) +
                    dataToString(country_code)
        }

    // Null input and blank input (whitespace only) both give the same result. Any other input is
    // appended unchanged after the prefix, without trimming. For example, "  " takes the first
    // branch, while " 12 " keeps its spaces.
    fun dataToString(data: String?): String {
        return if(data==null || data.isBlank()){
            StringVault.dec("121943")
        }else{
            StringVault.dec("121944") + data
        }
    }

    // Replaces the toString that the data class would generate. Each null field prints as "null"
    // through string concatenation. etiqueta prints through its own toString.
    override fun toString(): String {
        return StringVault.dec("121946") + next + StringVault.dec("121947") + isshipping + StringVault.dec("121948") + city + StringVault.dec("121949") + zipCode + StringVault.dec("121950") + latitude +
                StringVault.dec("121951") + secondLastName + StringVault.dec("121952") + rfc + StringVault.dec("121953") + delegation + StringVault.dec("121954") + defaul + StringVault.dec("121955") +
                names + StringVault.dec("121956") + nint + StringVault.dec("121957") + estatus + StringVault.dec("121958") + iva + StringVault.dec("121959") + phone + StringVault.dec("121960") + isoCode +
                StringVault.dec("121961") + country_code + StringVault.dec("121962") + state + StringVault.dec("121963") + street + StringVault.dec("121964") + iscontact + StringVault.dec("121965") + id + StringVault.dec("121966") +
                lastName + StringVault.dec("121967") + neighborhood + StringVault.dec("121968") + cuentabrm + StringVault.dec("121969") + tipoIVA + StringVault.dec("121970") + isbilling +
                StringVault.dec("121971") + longitude + StringVault.dec("121972") + alias + StringVault.dec("121973") + nameCompany + StringVault.dec("121974") + etiqueta + StringVault.dec("121975") + referenceDelivery + ")"
    }
}
