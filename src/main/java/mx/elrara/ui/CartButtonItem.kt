/*
 * Holds a button's icon resource ID and its label text.
 */
package mx.elrara.ui

data class CartButtonItem(
    val iconButton: Int,
    val textButon: String
)
