/*
 * Holds one address row, with the row kind set to Recent_Not_Selected when omitted.
 */
package mx.com.lanlevo.core41.delivery.adapters

data class AddressItemVM(val idAddress: String, val address: String, val name: String, val type: AddressType = AddressType.Recent_Not_Selected)
