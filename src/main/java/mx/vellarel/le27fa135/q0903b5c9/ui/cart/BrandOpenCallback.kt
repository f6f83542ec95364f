/*
 * Calls onBrandClick with a StringVault string only when isOpen is true; isOpen must be non-null
 * when invoked.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import app.strings.StringVault

internal class BrandOpenCallback(
    private val isOpen: Boolean?,
    private val onBrandClick: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        if (isOpen!!) {
            onBrandClick(StringVault.getString("124362"))
        }
    }
}
