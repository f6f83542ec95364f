/*
 * One tip option: a percentage label and its money amount.
 */
package mx.com.lanlevo.core41.delivery.adapters

data class TipItemVM(
    val percentage: Int,
    val quantity: Float
)
