package app.sdk.callback

/**
 * Marker interface.
 */
internal interface SdkMarker
