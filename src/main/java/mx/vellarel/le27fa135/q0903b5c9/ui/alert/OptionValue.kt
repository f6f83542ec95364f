/*
 * Wraps one string option in a data class compared by value.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

data class OptionValue(val Option: String)
