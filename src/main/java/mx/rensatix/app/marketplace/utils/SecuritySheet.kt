package mx.rensatix.app.marketplace.utils

import androidx.fragment.app.FragmentActivity
import mx.vellarel.le27fa135.q0903b5c9.tracking.ShowInfoSheetAction

/**
 * Shows the cart flow's sheet over the activity (the location picker that ShowInfoSheetAction
 * opens), for the cart screen's callbacks that hold only the activity.
 */
fun showSecuritySheet(activity: FragmentActivity) = ShowInfoSheetAction(activity).invoke()
