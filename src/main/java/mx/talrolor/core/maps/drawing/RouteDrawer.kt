package mx.talrolor.core.maps.drawing

import android.content.Context
import android.widget.TextView
import app.strings.StringVault
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import mx.com.client.maps.route.DirectionsParser
import mx.com.client.maps.route.RouteEstimateDisplay
import mx.jalvatro.app.maps.directions.DirectionsUrlBuilder
import mx.talrolor.core.resources.R
import mx.vellarel.le27fa135.model.VolleyUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Draws on a map the route between two points that Google Directions gives. One drawer serves the
 * process: a new route replaces the last one drawn, which stays readable in [mPolyline]. The
 * route's duration, as text, goes to the given view.
 */
class RouteDrawer private constructor(private val context: Context) {

    @JvmField
    var mPolyline: Polyline? = null

    private val requestQueue: RequestQueue by lazy { VolleyUtils.newRequestQueue(context) }

    fun draw(origin: LatLng, destination: LatLng, map: GoogleMap, etaView: TextView?) {
        val url = DirectionsUrlBuilder.getDirectionsUrl(origin, destination, context.getString(R.string.google_maps_key))
        requestQueue.add(StringRequest(url, { body ->
            val answer = JSONObject(body)
            // The points of the first route, under the keys that DirectionsParser writes them.
            val points = DirectionsParser().parse(answer).firstOrNull().orEmpty().map { point ->
                LatLng(
                    point[StringVault.decryptSafe("128486")]!!.toDouble(),
                    point[StringVault.decryptSafe("128487")]!!.toDouble()
                )
            }
            mPolyline?.remove()
            mPolyline = map.addPolyline(PolylineOptions().addAll(points))
            try {
                etaView?.text = RouteEstimateDisplay.extractRouteValue(false, body)
            } catch (e: JSONException) {
                // An answer without routes has no duration to show.
            }
        }, { }))
    }

    companion object {
        private var instance: RouteDrawer? = null

        @JvmStatic
        fun getInstance(context: Context): RouteDrawer =
            instance ?: RouteDrawer(context.applicationContext).also { instance = it }
    }
}
