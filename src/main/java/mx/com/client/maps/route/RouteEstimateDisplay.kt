package mx.com.client.maps.route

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
}
