package mx.com.lanlevo.core41.delivery

import android.app.Activity
import android.content.ActivityNotFoundException
import android.util.Log
import androidx.activity.result.ActivityResultLauncher

/**
 * Starts the revolving-credit activation screen. When no activity answers the launch, the failure
 * is logged with [activity]'s name and nothing opens.
 */
fun ActivityResultLauncher<Unit>.tryCreditActivationLaunch(activity: Activity) {
    try {
        launch(Unit)
    } catch (e: ActivityNotFoundException) {
        Log.w(activity.javaClass.simpleName, "Credit activation screen not found: ${e.message}")
    }
}
