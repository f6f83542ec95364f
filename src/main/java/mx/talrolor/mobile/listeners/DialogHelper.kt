package mx.talrolor.mobile.listeners

import android.app.Activity
import com.google.android.material.bottomsheet.BottomSheetDialog
import mx.vellarel.le27fa135.util.NetworkUtils

/**
 * The login screens' dialog helper: the app's bottom-sheet dialogs of NetworkUtils.
 */
object DialogHelper {

    /** Told when the dialog's OK button is tapped. */
    interface OkClickListener : NetworkUtils.OkCallback

    @JvmStatic
    fun showErrorDialog(activity: Activity, title: String, message: String, type: String, listener: OkClickListener): BottomSheetDialog =
        NetworkUtils.showErrorDialog(activity, title, message, type, listener)
}
