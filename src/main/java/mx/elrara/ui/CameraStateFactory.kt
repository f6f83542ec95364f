/*
 * Creates a new map camera state centered on the delivery address at zoom 15 each time it is
 * invoked.
 */
package mx.elrara.ui

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress

class CameraStateFactory (private val tempDir: DeliveryAddress): () -> CameraPositionState{
    override fun invoke(): CameraPositionState {
        return  CameraPositionState().apply {
            // Both coordinates are force-unwrapped, so a missing latitude or longitude throws
            // NullPointerException.
            this.position = CameraPosition.fromLatLngZoom(
                LatLng(tempDir.latitude!!.toDouble(), tempDir.longitude!!.toDouble()
                ), 15f
            )
        }
    }
}
