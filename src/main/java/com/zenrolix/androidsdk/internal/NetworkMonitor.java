/*
 * Builds the connection state stream once, in the constructor, from a default-network callback
 * registered inside the Observable.j emitter. Every caller of getConnectionState gets that same
 * object.
 */
package com.zenrolix.androidsdk.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.NonNull;

/**
 * Monitors the default network and publishes whether a connection is available.
 */
public class NetworkMonitor {

    private final io.reactivex.Observable<ConnectionState> connectionState;

    public NetworkMonitor(Context context) {
        connectionState = createConnectionState(context);
    }

    @SuppressLint("ShouldUseStaticImport")
    private io.reactivex.Observable<ConnectionState> createConnectionState(Context context) {
        // The emitter stream is given the type ConnectionState with f() and wrapped with U(1);
        // B0() is called on it once here.
        km.a_2 sharedState = io.reactivex.Observable.j(emit -> registerNetworkCallback(context, emit))
                .f(ConnectionState.class)
                .U(1);
        sharedState.B0();
        return sharedState;
    }

    /**
     * Emits CONNECTED when a default network becomes available and DISCONNECTED when it is lost.
     * If registration throws SecurityException, for example when ACCESS_NETWORK_STATE is missing,
     * it emits CONNECTED once. With no callback in place, no later change is ever reported.
     */
    private void registerNetworkCallback(Context context, io.reactivex.ObservableEmitter emitter) {
        var connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        var networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                emitter.e(ConnectionState.CONNECTED);
            }

            @Override
            public void onLost(@NonNull Network network) {
                emitter.e(ConnectionState.DISCONNECTED);
            }
        };

        try {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } catch (SecurityException e) {
            // couldn't register callback
            emitter.e(ConnectionState.CONNECTED);
        }
    }

    public io.reactivex.Observable<ConnectionState> getConnectionState() {
        return connectionState;
    }

    public enum ConnectionState {
        CONNECTED,
        DISCONNECTED
    }
}
