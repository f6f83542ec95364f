package mx.lantafen.ui.model.content

/**
 * The layout fields (padding, margin, weight, height) that every content element carries.
 */
typealias BlockStyle = CardAction
