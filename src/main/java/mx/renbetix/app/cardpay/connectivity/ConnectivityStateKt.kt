package mx.renbetix.app.cardpay.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import app.strings.StringVault
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

// ---------------------------------------------------------
// Function: getCurrentConnectivityState
// Purpose:
// 1) Obtain the ConnectivityManager system service from a Context.
// 2) Delegate to the manager-based overload to get the current state.
// ---------------------------------------------------------
fun Context.getCurrentConnectivityState(): ConnectivityState {
    val cm = getSystemService(StringVault.getString("119124")) as ConnectivityManager
    return cm.getCurrentConnectivityState()
}

// ---------------------------------------------------------
// Function: getCurrentConnectivityState
// Purpose:
// 1) Inspect all networks and check the INTERNET capability.
// 2) If any network exposes NET_CAPABILITY_INTERNET, return Available; otherwise Lost.
// ---------------------------------------------------------
private fun ConnectivityManager.getCurrentConnectivityState(): ConnectivityState {
    // A network counts if it merely declares INTERNET. Null capabilities count as none, and an
    // empty network list gives Lost.
    val hasInternet = allNetworks.any { network: Network ->
        val capabilities = getNetworkCapabilities(network)
        capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
    return if (hasInternet) ConnectivityState.Available else ConnectivityState.Lost
}

// ---------------------------------------------------------
// Function: observeConnectivityAsFlow
// Purpose:
// 1) Provide a Flow<ConnectivityState> that emits updates when a network becomes available or is lost.
// 2) Register a NetworkCallback on the ConnectivityManager and unregister it when the flow closes.
// ---------------------------------------------------------
fun Context.observeConnectivityAsFlow(): Flow<ConnectivityState> = callbackFlow {
    val cm = getSystemService(StringVault.getString("119117")) as ConnectivityManager
    // trySend's result is ignored, so an update is dropped rather than suspending when the channel
    // cannot take it.
    val callback = createNetworkCallback { state -> trySend(state) }
    val request =
        NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
    // Registering before the snapshot below means a change in between is still delivered. Matching
    // networks may also be reported right away, so repeated states are possible.
    cm.registerNetworkCallback(request, callback)
    // Emit the current state when the flow starts.
    trySend(cm.getCurrentConnectivityState())
    // Keeps the producer alive until collection stops. The callback is unregistered only here.
    awaitClose { cm.unregisterNetworkCallback(callback) }
}

// ---------------------------------------------------------
// Function: createNetworkCallback
// Purpose:
// 1) Create a ConnectivityManager.NetworkCallback that forwards Available/Lost events via the provided lambda.
// ---------------------------------------------------------
fun createNetworkCallback(callback: (ConnectivityState) -> Unit): ConnectivityManager.NetworkCallback =
    object : ConnectivityManager.NetworkCallback() {

        private val networks = mutableSetOf<Network>()

        override fun onAvailable(network: Network) {
            networks.add(network)
            callback(ConnectivityState.Available)
        }

        // Fires per network, so Lost is sent only once no tracked network still offers internet.
        override fun onLost(network: Network) {
            networks.remove(network)
            callback(if (networks.isEmpty()) ConnectivityState.Lost else ConnectivityState.Available)
        }
    }

/**
 * Composable helper that provides the current connectivity state and
 * updates as the device connectivity changes.
 */
@Composable
fun rememberConnectivityState(): State<ConnectivityState> {
    val context = LocalContext.current
    // The synchronous snapshot gives the first composition a state before the flow emits. Leaving
    // composition cancels collection, which unregisters the callback.
    return produceState(initialValue = context.getCurrentConnectivityState()) {
        context.observeConnectivityAsFlow().collect { value = it }
    }
}
