package mx.lantafen.ui.model.content

/**
 * The size of a media element: the same values as the home page model's MediaContentSize.
 */
typealias ElementSize = mx.com.lanlevo.core5.home.model.MediaContentSize
