/*
 * These are the four row kinds that AddressItemVH.bind switches on to lay out each address.
 */
package mx.com.lanlevo.core41.delivery.adapters

enum class AddressType {
    Actual,
    Recent_Selected,
    Recent_Not_Selected,
    Search
}
