package mx.com.lanlevo.core41.delivery.view.fragments

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The discover carousel's timer: leaving the screen clears the view model and stops it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryFragmentDiscoverBusinessMVTest {

    @Test
    fun clearingTheViewModelStopsTheCarouselTimer() {
        val store = ViewModelStore()
        val vm = ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory(RuntimeEnvironment.getApplication()))[DeliveryFragmentDiscoverBusinessMV::class.java]
        vm.maxPosition = 1000.0
        store.clear()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        val position = vm.carouselPosition.value
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(position, vm.carouselPosition.value)
    }
}
