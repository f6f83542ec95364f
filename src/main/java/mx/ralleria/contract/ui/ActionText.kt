package mx.ralleria.contract.ui

/**
 * Pairs a text with its HelpAction; neither field may be null.
 */
data class ActionText(
    val text: String,
    val action: HelpAction
)
