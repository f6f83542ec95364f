/*
 * Forwards an activity result to DeliveryFragmentHome, cast to Int first.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.activity.result.ActivityResultCallback

internal class DeliveryFragmentHomeActivityResultListener(private val home: DeliveryFragmentHome) : ActivityResultCallback<Any> {
    /**
     * Any result that is not an Int throws ClassCastException at this cast.
     */
    override fun onActivityResult(result: Any) { home.onActivityResult(result as Int) }
}
