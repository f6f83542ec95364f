/*
 * Sealed sheet content with one case, an error that carries a message, which toString places after
 * StringVault text.
 */
package mx.vellarel.le27fa135.o6925a122.familyshare.ui

import app.strings.StringVault

sealed class SheetContent {
    data class ErrorContent(val message: String) : SheetContent() {
        override fun toString(): String = StringVault.getString("115317") + message + ")"
    }
}
