package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay

/**
 * Suspends for 2000 ms first; if the coroutine is cancelled during the wait, neither pop runs.
 */
internal suspend fun DeliveryFragmentDishBuilderResume.popBackStackAfterDelay() {
    delay(2000)
    // Pops two destinations off the back stack
    findNavController().popBackStack()
    findNavController().popBackStack()
}
