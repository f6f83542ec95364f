/*
 * A file-private, do-nothing () -> Unit kept as one shared instance.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.listing

private object NoOpActionB : () -> Unit { override fun invoke() {} }
