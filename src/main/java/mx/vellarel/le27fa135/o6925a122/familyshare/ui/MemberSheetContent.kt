/*
 * Closed set of states a member bottom sheet can show: a loaded MemberProfile, loading, an error
 * message, default, empty or hidden. Every case overrides toString with StringVault text, and the
 * two cases that carry data append that data before a closing parenthesis.
 */
package mx.vellarel.le27fa135.o6925a122.familyshare.ui

import app.strings.StringVault
import mx.ralleria.contract.ui.MemberProfile

sealed class MemberSheetContent {
    data class MemberContent(val member: MemberProfile) : MemberSheetContent() {
        override fun toString(): String = StringVault.getString("115522") + member + ")"
    }

    /**
     * Singleton cases carry no data, so each one's text is a single vault string.
     */
    data object LoadingContent : MemberSheetContent() {
        override fun toString(): String = StringVault.getString("115525")
    }

    data class ErrorMessageContent(val message: String) : MemberSheetContent() {
        override fun toString(): String = StringVault.getString("115529") + message + ")"
    }

    data object DefaultContent : MemberSheetContent() {
        override fun toString(): String = StringVault.getString("115531")
    }

    data object EmptyContent : MemberSheetContent() {
        override fun toString(): String = StringVault.getString("115556")
    }

    data object HiddenContent : MemberSheetContent() {
        override fun toString(): String = StringVault.getString("115557") }
}
