/*
 * Counts down a virtual CVV's validity once per second, emitting the CVV with each remaining
 * second to the receiving collector.
 */
package mx.com.lanlevo.core41.cash.vm

import app.strings.StringVault

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenVirtualCVV

suspend fun FlowCollector<Pair<String, Int>>.emitVirtualCvvCountdown(response: Resource<ZalviFenVirtualCVV.Response?>) {
    // Missing data starts the count at zero, so only one zero is emitted after the first delay.
    var second = response.data?.segundosVigencia ?: 0
    delay(1000)
    while (true) {
        emit(Pair(response.data?.cvv ?: StringVault.getString("101454"), second))
        // Zero is still emitted before the countdown stops
        if (second-- <= 0) break
        delay(1000)
    }
}
