package mx.ralleria.contract.ui

/**
 * The action of a highlighted help link: the same actions as the help texts' ActionType.
 */
typealias HelpAction = mx.quanenix.app.mobile.feature.model.ui.ActionType
