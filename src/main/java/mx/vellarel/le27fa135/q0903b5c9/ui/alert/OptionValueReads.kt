package mx.vellarel.le27fa135.q0903b5c9.ui.alert

/** The text of a cancellation reason, as the cancel screen reads it. */
val OptionValue.option: String get() = Option
