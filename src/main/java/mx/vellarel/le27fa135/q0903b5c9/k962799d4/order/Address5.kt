/*
 * Holds one editable address record and turns it into display output: a one-line address, a
 * drawable resource id picked from the etiqueta flags, and a labelled dump of every field. Most
 * fields default to a string that StringDecoder looks up by key, and tipoIVA defaults to the
 * literal "MX". The three methods read only the fields and do not change them, so they can be
 * called in any order.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringDecoder
import mx.rensatix.market.app.R

/**
 * As a data class, equals, hashCode and copy use all 29 constructor properties, and etiqueta is
 * compared through its own equals. Each default is evaluated again for every instance that leaves
 * that argument out, so StringDecoder runs once per omitted field. cuentabrm is the only val and
 * cannot be reassigned after construction.
 */
data class Address5  (

        var nExt: String?=StringDecoder.getString("122068"),
        var isshipping: Boolean?=false,
        var city: String?=StringDecoder.getString("122068"),
        var zipCode: String?=StringDecoder.getString("122068"),
        var latitude: String?=StringDecoder.getString("122068"),
        var secondLastName: String?=StringDecoder.getString("122068"),
        var rfc: String?=StringDecoder.getString("122069"),
        var delegation: String?=StringDecoder.getString("122068"),
        var defaul: String?=StringDecoder.getString("122070"),
        var names: String?=StringDecoder.getString("122068"),
        var nInt: String?=StringDecoder.getString("122068"),
        var estatus: Boolean?=true,
        var iva: String?=StringDecoder.getString("122071"),
        var phone: String?=StringDecoder.getString("122068"),
        var isoCode:String?=StringDecoder.getString("122068"),
        var state: String?=StringDecoder.getString("122068"),
        var Street: String?=StringDecoder.getString("122068"),
        var iscontact: Boolean?=false,
        var id: String?=StringDecoder.getString("122068"),
        var lastName: String?=StringDecoder.getString("122068"),
        var neighborhood: String?=StringDecoder.getString("122068"),
        val cuentabrm: String?=null,
        var tipoIVA: String?="MX",
        var isbilling: Boolean?=false,
        var longitude: String?=StringDecoder.getString("122068"),
        var alias:String?=StringDecoder.getString("122068"),
        var nameCompany: String?=StringDecoder.getString("122068"),
        var etiqueta :AddressTypeFlags=AddressTypeFlags(),
        var referenceDelivery: String?=StringDecoder.getString("122068"))
{

    // The output starts with street, exterior and interior numbers separated by spaces, then
    // neighborhood, delegation, zip code and city joined by the decoded separator. Those three
    // middle fields have no fallback, so a null prints as the text "null". For example, with nInt
    // null, the interior slot gets defaultEmpty and the rest of the line is unchanged.
    fun getCompleteAddress(): String {
        // Both decoded values are fetched again on every call rather than cached.
        val defaultEmpty = StringDecoder.getString("122073")
        val separator = StringDecoder.getString("122074")
        // A null Street is left empty; only nExt, nInt and city fall back to defaultEmpty when null.
        return "${Street ?: ""} ${nExt ?: defaultEmpty} ${nInt ?: defaultEmpty}${separator}${neighborhood}${separator}${delegation}${separator}${zipCode}${separator}${city ?: defaultEmpty}"
    }

    // Company is checked before home, so a tag with both flags set gets the office icon. A null
    // flag fails the == true test, and if neither flag is true the result is ic_others.
    fun getTagsIcons(): Int {
        return if (etiqueta.company == true) R.drawable.ic_office else if (etiqueta.home == true) R.drawable.ic_house else R.drawable.ic_others
    }

    // Each decoded label is followed by one property, in constructor order, and the text closes
    // with ")". Null fields print as "null", and etiqueta contributes its own toString.
    override fun toString(): String {
        return StringDecoder.getString("122076") +
                nExt +
                StringDecoder.getString("122077") +
                isshipping +
                StringDecoder.getString("122078") +
                city +
                StringDecoder.getString("122079") +
                zipCode +
                StringDecoder.getString("122080") +
                latitude +
                StringDecoder.getString("122081") +
                secondLastName +
                StringDecoder.getString("122082") +
                rfc +
                StringDecoder.getString("122083") +
                delegation +
                StringDecoder.getString("122084") +
                defaul +
                StringDecoder.getString("122085") +
                names +
                StringDecoder.getString("122086") +
                nInt +
                StringDecoder.getString("122087") +
                estatus +
                StringDecoder.getString("122088") +
                iva +
                StringDecoder.getString("122089") +
                phone +
                StringDecoder.getString("122090") +
                isoCode +
                StringDecoder.getString("122091") +
                state +
                StringDecoder.getString("122092") +
                Street +
                StringDecoder.getString("122093") +
                iscontact +
                StringDecoder.getString("122094") +
                id +
                StringDecoder.getString("122095") +
                lastName +
                StringDecoder.getString("122096") +
                neighborhood +
                StringDecoder.getString("122097") +
                cuentabrm +
                StringDecoder.getString("122098") +
                tipoIVA +
                StringDecoder.getString("122099") +
                isbilling +
                StringDecoder.getString("122100") +
                longitude +
                StringDecoder.getString("122101") +
                alias +
                StringDecoder.getString("122102") +
                nameCompany +
                StringDecoder.getString("122103") +
                etiqueta +
                StringDecoder.getString("122104") +
                referenceDelivery +
                ")"
    }


}
