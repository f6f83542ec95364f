/*
 * A four-argument callable that accepts edit-field requests and ignores them, doing nothing.
 */
package mx.elrara.ui

import mx.synorio.display.FieldType

internal object EmptyEditFieldHandler : Function4<String, String, String, FieldType, Unit> {
    override fun invoke(p1: String, p2: String, p3: String, p4: FieldType) {}
}
