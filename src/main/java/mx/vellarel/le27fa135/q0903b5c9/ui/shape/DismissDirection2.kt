/*
 * Selects which way a SwipeToDismissRow may be swiped: toward the end, toward the start, or both.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.shape

enum class DismissDirection2 {
    StartToEnd,
    EndToStart,
    Both
}
