package mx.com.client.maps.route

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Puts markers on a map with an icon drawn from a drawable resource (vector or bitmap alike).
 */
class MarkerHelper private constructor(private val context: Context) {

    /** Adds a marker at position with the resource's icon; the direction is kept as its tag. */
    fun draw(map: GoogleMap, position: LatLng, @DrawableRes resource: Int, direction: String?): Marker? =
        map.addMarker(MarkerOptions().position(position).icon(getMarkerIconFromRes(context, resource)))
            ?.also { it.tag = direction }

    companion object {
        private var instance: MarkerHelper? = null

        @JvmStatic
        fun getInstance(context: Context): MarkerHelper =
            instance ?: MarkerHelper(context.applicationContext).also { instance = it }

        @JvmStatic
        fun getMarkerIconFromRes(context: Context, @DrawableRes resource: Int): BitmapDescriptor {
            val drawable = ContextCompat.getDrawable(context, resource)
                ?: return BitmapDescriptorFactory.defaultMarker()
            val width = drawable.intrinsicWidth.coerceAtLeast(1)
            val height = drawable.intrinsicHeight.coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(Canvas(bitmap))
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }
}
