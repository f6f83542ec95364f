package mx.rensatix.app.marketplace.utils

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import mx.vellarel.le27fa135.q0903b5c9.tracking.ScanCardAction

/**
 * Opens the card scanner through the cart's registered launcher; the scanned number arrives in
 * that launcher's callback.
 */
fun scanCard(activity: FragmentActivity, registerActivityResult: ActivityResultLauncher<Intent>) =
    ScanCardAction(activity, registerActivityResult).invoke()
