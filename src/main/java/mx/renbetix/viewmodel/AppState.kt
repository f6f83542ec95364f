package mx.renbetix.viewmodel

import mx.renbetix.app.cardpay.connectivity.ConnectivityState

/**
 * What the family share screens read about the device: whether it has a connection.
 */
data class AppState(
    val conexion: ConnectivityState
)
