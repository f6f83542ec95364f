/*
 * Lets a launcher whose result type is Int pass each result straight to the fragment's
 * onActivityResultReceived, without filtering or storing it.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.activity.result.ActivityResultCallback

/**
 * Forwards an [ActivityResultCallback] result to the fragment.
 */
class ActivityResultHandler(private val fragment: DeliveryFragmentCheckBuy) :
    ActivityResultCallback<Int> {
    override fun onActivityResult(result: Int) {
        fragment.onActivityResultReceived(result)
    }
}
