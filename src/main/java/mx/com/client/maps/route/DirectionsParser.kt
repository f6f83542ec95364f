package mx.com.client.maps.route

import app.strings.StringVault
import org.json.JSONObject

/**
 * Reads a Google Directions answer into its routes: each route is the list of points along its
 * steps' polylines, and each point a map of its latitude and longitude as text, under the keys
 * that the route readers look them up by.
 */
class DirectionsParser {

    fun parse(jObject: JSONObject): List<List<HashMap<String, String>>> {
        val latKey = StringVault.decryptSafe("128486")
        val lngKey = StringVault.decryptSafe("128487")
        val routes = ArrayList<List<HashMap<String, String>>>()
        val jRoutes = jObject.getJSONArray("routes")
        for (i in 0 until jRoutes.length()) {
            val path = ArrayList<HashMap<String, String>>()
            val jLegs = jRoutes.getJSONObject(i).getJSONArray("legs")
            for (j in 0 until jLegs.length()) {
                val jSteps = jLegs.getJSONObject(j).getJSONArray("steps")
                for (k in 0 until jSteps.length()) {
                    val polyline = jSteps.getJSONObject(k).getJSONObject("polyline").getString("points")
                    for ((lat, lng) in decodePolyline(polyline)) {
                        path.add(hashMapOf(latKey to lat.toString(), lngKey to lng.toString()))
                    }
                }
            }
            routes.add(path)
        }
        return routes
    }

    /** Decodes Google's encoded polyline format into latitude and longitude pairs. */
    private fun decodePolyline(encoded: String): List<Pair<Double, Double>> {
        val points = ArrayList<Pair<Double, Double>>()
        var index = 0
        var lat = 0
        var lng = 0
        while (index < encoded.length) {
            var shift = 0
            var result = 0
            var b: Int
            do {
                b = encoded[index++].code - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 0x20)
            lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1
            shift = 0
            result = 0
            do {
                b = encoded[index++].code - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 0x20)
            lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1
            points.add(Pair(lat / 1E5, lng / 1E5))
        }
        return points
    }
}
