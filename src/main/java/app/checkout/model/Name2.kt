/*
 * Holds editable name parts and a mutable map of extra properties.
 */
package app.checkout.model

data class Name2(
    var fullName: String,
    var givenName: String,
    var familyName: String,

    val additionalProperties: MutableMap<String, Any> = HashMap()
) {
    /**
     * Replaces any earlier value stored under the same key.
     */
    fun setAdditionalProperty(key: String, value: Any) {
        this.additionalProperties[key] = value
    }
}
