/*
 * Pairs a sheet's SheetContent with a BottomSheetType2; by default both describe an error, with
 * the message taken from StringVault.
 */
package mx.vellarel.le27fa135.o6925a122.familyshare.ui

import app.strings.StringVault

data class BottomSheetState2(
    val bottomSheetContent: SheetContent = SheetContent.ErrorContent(message = StringVault.getString("115346")),
    val bottomSheetType: BottomSheetType2 = BottomSheetType2.ERROR
) {
    /**
     * Overrides the data-class text: StringVault labels wrap both fields, and a literal ")" closes
     * the string.
     */
    override fun toString(): String {
        return StringVault.getString("115349") + bottomSheetContent + StringVault.getString("115350") + bottomSheetType + ")"
    }
}
