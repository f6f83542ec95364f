/*
 * A reusable callback that does nothing when invoked.
 */
package app.ui

object DismissNoOp : () -> Unit {
    override operator fun invoke() = Unit
}
