/*
 * Forwards each invocation's three string arguments and FieldType, untouched and in order, to the
 * wrapped goToEditField function.
 */
package mx.elrara.ui

import mx.synorio.display.FieldType

internal class EditFieldForwarderD(
    private val goToEditField: Function4<String, String, String, FieldType, Unit>,
) : Function4<String, String, String, FieldType, Unit> {
    override fun invoke(p1: String, p2: String, p3: String, p4: FieldType) {
        goToEditField(p1, p2, p3, p4)
    }
}
