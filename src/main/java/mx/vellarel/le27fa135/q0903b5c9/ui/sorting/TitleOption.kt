/*
 * Immutable data class wrapping a single option title string.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.sorting

data class TitleOption(val titleOption: String)
