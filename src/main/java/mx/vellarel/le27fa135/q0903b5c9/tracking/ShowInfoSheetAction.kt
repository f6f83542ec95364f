package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.fragment.app.FragmentActivity

/** Thunk que muestra el selector de ubicación. */
internal class ShowInfoSheetAction(
    private val activity: FragmentActivity,
) : () -> Unit {
    /**
     * This runs on the caller's thread; no coroutine or scope is involved.
     */
    override fun invoke() {
        LocationPickerFragment.show(activity.supportFragmentManager)
    }
}
