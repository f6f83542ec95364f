/*
 * Sends one analytics event with a single parameter through the tracker instance obtained from the
 * given context.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Context

import androidx.core.os.bundleOf

import app.strings.StringVault

import mx.vellarel.le27fa135.util.AnalyticsTracker

// Coroutine: loggea un evento de analytics con un parámetro
internal suspend fun logAnalyticsEvent(context: Context) {
    // The event name, parameter key and value all come from StringVault by fixed ids.
    AnalyticsTracker.getInstance(context).logEvent(
        StringVault.getString("118413"),
        bundleOf(StringVault.getString("118411") to StringVault.getString("118412")),
    )
}
