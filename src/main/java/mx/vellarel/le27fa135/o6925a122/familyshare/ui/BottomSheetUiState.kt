/*
 * Pairs a MemberSheetContent with a BottomSheetType, starting as DefaultContent and INITIAL rather
 * than as an error.
 */
package mx.vellarel.le27fa135.o6925a122.familyshare.ui

import app.strings.StringVault

data class BottomSheetUiState(
    val bottomSheetContent: MemberSheetContent = MemberSheetContent.DefaultContent,
    val bottomSheetType: BottomSheetType = BottomSheetType.INITIAL
) {
    /**
     * StringVault labels wrap both fields, and a literal ")" closes the string.
     */
    override fun toString(): String {
        return StringVault.getString("115295") + bottomSheetContent + StringVault.getString("115296") + bottomSheetType + ")"
    }
}
