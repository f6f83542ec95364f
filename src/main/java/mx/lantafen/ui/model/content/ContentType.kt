package mx.lantafen.ui.model.content

/**
 * Image or video content ("contentType" key): the home page model's MediaContentType.
 */
typealias ContentType = mx.com.lanlevo.core5.home.model.MediaContentType
