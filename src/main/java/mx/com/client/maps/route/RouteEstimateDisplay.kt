package mx.com.client.maps.route

import android.widget.TextView
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import org.json.JSONException
import org.json.JSONObject

/** Reads the first leg of a Google Directions answer. */
object RouteEstimateDisplay {

    /**
     * With seconds true, the leg's duration in seconds; otherwise the leg's duration as the text
     * to show (for example "15 mins").
     */
    fun extractRouteValue(seconds: Boolean, resultJSON: String): String {
        val leg = JSONObject(resultJSON).getJSONArray("routes").getJSONObject(0)
            .getJSONArray("legs").getJSONObject(0)
        val duration = leg.getJSONObject("duration")
        return if (seconds) duration.getLong("value").toString() else duration.getString("text")
    }

    /**
     * Requests the Directions answer at url on queue and shows the first leg's duration in
     * etaView: as text with showText, else in seconds. The first and fourth arguments are unused
     * (their callers pass null). An answer without routes leaves the view as it is.
     */
    @JvmStatic
    fun execute(origin: Any?, etaView: TextView?, showText: Boolean, destination: Any?, queue: RequestQueue, url: String) {
        queue.add(StringRequest(url, { body ->
            try {
                etaView?.text = extractRouteValue(!showText, body)
            } catch (e: JSONException) {
                // No route, no duration.
            }
        }, { }))
    }
}
