package mx.lantafen.ui.model.content

/**
 * An element's footer: title, subtitle, price and auto-hide.
 */
typealias CardFooter = Notice
