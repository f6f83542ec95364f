package mx.lantafen.ui.model.content

/**
 * Portrait or landscape media ("orientationType" key): the home page model's OrientationType.
 */
typealias Orientation3 = mx.com.lanlevo.core5.home.model.OrientationType
