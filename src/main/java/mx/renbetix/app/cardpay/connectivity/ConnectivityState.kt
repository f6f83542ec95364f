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

    companion object {
        /** The name under which the guest list screen reads [Available]. */
        val Connected: ConnectivityState get() = Available
    }
}
