package app.graphql

import android.util.Log
import org.json.JSONObject

/**
 * Stand-in for the analytics service that the checkout reports to: no such server is reachable
 * here, so each event is written to the log and kept, the latest ones first out, in memory.
 */
class AnalyticsClient private constructor() {

    private val events = ArrayDeque<JSONObject>()

    /** The events tracked so far, oldest first (at most MAX_EVENTS). */
    val trackedEvents: List<JSONObject> get() = synchronized(events) { events.toList() }

    fun track(event: JSONObject) {
        synchronized(events) {
            if (events.size == MAX_EVENTS) events.removeFirst()
            events.addLast(event)
        }
        Log.d(TAG, event.toString())
    }

    fun info(tag: String, payload: Map<String, String>?) {
        Log.i(tag, payload?.toString() ?: "")
    }

    companion object {
        private const val TAG = "AnalyticsClient"
        private const val MAX_EVENTS = 200
        private val client = AnalyticsClient()

        @JvmStatic
        fun getInstance(): AnalyticsClient = client
    }
}
