package mx.synorio.display

import android.location.Location
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.strings.StringVault

class LocationUtils {
    companion object {
        /**
         * Function to determine the distance between two coordinates.
         * @param lat1 Double Latitude for 1st point
         * @param lon1 Double Longitude for 1st point
         * @param lat2 Double Latitude for 2nd point
         * @param lon2 Double Longitude for 2nd point
         * @return Double distance between both points in kilometers.
         * */
        fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val provider = StringVault.getString("127008")
            val stationA = Location(provider)
            stationA.let {
                it.latitude = lat1
                it.longitude = lon1
            }
            val stationB = Location(provider)
            stationB.let {
                it.latitude = lat2
                it.longitude = lon2
            }
            // distanceTo gives metres as a Float, so 1500 m becomes 1.5 km.
            return stationA.distanceTo(stationB) / 1000.toDouble()
        }


        /**
         * Returns true only when some fragment in the manager has tag s. An empty fragment list
         * gives false.
         */
        fun callableFragment(manager: FragmentManager, s: String): Boolean {
            var bool = false
            if (manager.fragments.isNotEmpty()) {
                val f: Fragment? = manager.fragments.firstOrNull {
                    it.tag == s
                }

                // A missing match leaves f null, and null never equals s.
                bool = f?.tag == s
            }

            return bool
        }
    }
}
