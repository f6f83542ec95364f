package mx.lantafen.ui.model.content

/**
 * The least app version that the service still supports ("minimumVersion" key), in general and
 * per module: the AppConfig2 sections.
 */
typealias MinimumVersion = AppConfig2
