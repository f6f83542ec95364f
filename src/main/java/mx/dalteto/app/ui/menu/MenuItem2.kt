/*
 * Mutable data holder for a menu entry: id, title, three Int icon values and an enabled flag.
 */
package mx.dalteto.app.ui.menu

data class MenuItem2 (
    var id: Int,
    var title: String,
    var iconDisable: Int,
    var iconOff: Int,
    var iconOn: Int,
    var enable: Boolean
)
