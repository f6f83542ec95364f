package mx.renbetix.app.cardpay.connectivity

/**
 * Sealed class representing the device's connectivity state.
 */
sealed class ConnectivityState {
    /**
     * Indicates the device is connected to the internet.
     */
    object Available : ConnectivityState()

    /**
     * Indicates the device lost internet connectivity.
     */
    object Lost : ConnectivityState()
}
