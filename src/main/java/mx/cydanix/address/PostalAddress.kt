/*
 * Holds one postal address as mutable nullable fields that Gson maps to and from JSON, and renders
 * it as text. Since it is a data class, equality, hashCode and copy cover all seventeen
 * constructor properties, while toString is replaced by the hand-built version below.
 */
package mx.cydanix.address

import com.google.gson.annotations.SerializedName
import app.strings.StringDecoder
/**
 * The SerializedName keys fix the JSON format, so renaming a property leaves it unchanged. Keys
 * missing from the JSON keep these defaults. An explicit "states": null still overwrites StateInfo()
 * with null.
 */
data class PostalAddress(
    @SerializedName("address1")
    var address1: String? = null,
    @SerializedName("address2")
    var address2: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("postalCode")
    var postalCode: String? = null,
    @SerializedName("states")
    var states: StateInfo? = StateInfo(),
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("jobTitle")
    var jobTitle: String? = null,
    @SerializedName("postBox")
    var postBox: String? = null,
    @SerializedName("salutation")
    var salutation: String? = null,
    @SerializedName("secondName")
    var secondName: String? = null,
    @SerializedName("companyName")
    var companyName: String? = null,
    @SerializedName("suffix")
    var suffix: String? = null,
    @SerializedName("suite")
    var suite: String? = null,
    @SerializedName("title")
    var title: String? = null
) {
    // Field labels are resolved at runtime from encoded string ids.
    override fun toString(): String {
        // Each property follows a label returned by StringDecoder.decode, in declaration order,
        // and a literal parenthesis closes the text. String concatenation writes any null property
        // as the text null, and states is rendered through StateInfo's own toString. If properties
        // are reordered or added, keep each decode id next to the property it labels.
        return StringDecoder.decode("121246") + address1 + StringDecoder.decode("121247") + address2 + StringDecoder.decode("121248") + city + StringDecoder.decode("121249") + firstName + StringDecoder.decode("121250") + lastName + StringDecoder.decode("121251") + phone + StringDecoder.decode("121252") + postalCode + StringDecoder.decode("121253") + states + StringDecoder.decode("121254") + country + StringDecoder.decode("121255") + jobTitle + StringDecoder.decode("121256") + postBox + StringDecoder.decode("121257") + salutation + StringDecoder.decode("121258") + secondName + StringDecoder.decode("121259") + companyName + StringDecoder.decode("121260") + suffix + StringDecoder.decode("121261") + suite + StringDecoder.decode("121262") + title + ")"
    }
}
