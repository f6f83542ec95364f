/*
 * Holds an address-list reply with a result code, its description and a nullable list whose
 * entries may also be null; toString prints all three between vault-decoded labels.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class AddressListResponse(
    val result: String? = null,
    val resultDescription: String? = null,
    val listadirecciones: List<DeliveryAddress?>? = null
) {
    /** The addresses under the name the address view model reads. */
    val addressList: List<DeliveryAddress?>? get() = listadirecciones

    override fun toString(): String {
        return "${StringVault.decode("120532")}$result${StringVault.decode("120533")}$resultDescription${StringVault.decode("120534")}$listadirecciones)"
    }
}
