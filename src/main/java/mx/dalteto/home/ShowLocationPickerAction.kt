package mx.dalteto.home

import androidx.fragment.app.FragmentActivity

import mx.rensatix.client.market.tracking.MapModels

internal class ShowLocationPickerAction(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        // Uses this activity's support fragment manager, so the picker is shown inside this
        // activity.
        MapModels.showFragment(activity.supportFragmentManager)
    }
}
