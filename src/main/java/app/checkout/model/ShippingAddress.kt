/*
 * Holds one mutable shipping address plus a map for extra keys. Equality and hashing reduce to
 * addressId, so sets keep one entry per id.
 */
package app.checkout.model

import java.util.Objects

data class ShippingAddress(
  var addressId: String,
  var name: Name2,
  var line1: String,
  var line2: String,
  var city: String,
  var state: String,
  var country: String,
  var postalCode: String,
  var isDisabled: Boolean,
  var isDefault: Boolean,
  var isPrimary: Boolean,
  var isSelected: Boolean,
  var fullAddress: String,
  val additionalProperties: MutableMap<String, Any> = HashMap(),
  var isInvalid: Boolean
) {

  /**
   * Replaces any earlier value stored under the same name.
   */
  fun setAdditionalProperty(name: String, value: Any) {
    additionalProperties[name] = value
  }

  // Addresses are identified by their id only.
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ShippingAddress) {
      return false
    }
    return addressId == other.addressId
  }

  /**
   * Changing addressId after insertion into a hash-based collection misplaces the entry.
   */
  override fun hashCode(): Int {
    return Objects.hash(addressId)
  }

}
