package mx.lantafen.ui.model.content

/**
 * How an element lays out its children ("orientation" key): the home page model's Orientation.
 */
typealias Orientation2 = mx.com.lanlevo.core5.home.model.Orientation
