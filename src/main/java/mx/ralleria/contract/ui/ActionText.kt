package mx.ralleria.contract.ui

import mx.quanenix.app.mobile.feature.model.ui.ActionType

/**
 * Pairs a text with its ActionType; neither field may be null.
 */
data class ActionText(
    val text: String,
    val action: ActionType
)
