/*
 * Pairs a sheet's SheetContent with a BottomSheetType3; by default both describe an error, with
 * the message taken from StringVault.
 */
package mx.vellarel.le27fa135.o6925a122.familyshare.ui

import app.strings.StringVault

data class BottomSheetDisplay(
    val bottomSheetContent: SheetContent = SheetContent.ErrorContent(message = StringVault.getString("115309")),
    val bottomSheetType: BottomSheetType3 = BottomSheetType3.ERROR
) {
    /**
     * Overrides the data-class text: StringVault labels wrap both fields, and a literal ")" closes
     * the string.
     */
    override fun toString(): String {
        return StringVault.getString("115312") + bottomSheetContent + StringVault.getString("115313") + bottomSheetType + ")"
    }
}
