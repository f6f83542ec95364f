package mx.lantafen.ui.model.content

/**
 * Text and child alignment ("gravity" key): the home page model's Gravity.
 */
typealias Gravity = mx.com.lanlevo.core5.home.model.Gravity
