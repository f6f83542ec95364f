package mx.com.lanlevo.core41.delivery.models

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import java.lang.reflect.Proxy
import mx.almenex.app.data.app.model.ProfileResponse
import mx.almenex.app.data.app.model.UserProfile
import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.webservices.orders.Orders
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sun.misc.Unsafe

/** An order's detail follows the shared orders list only while its view model lives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryFragmentOrderDetailMVTest {

    @Test
    fun clearingTheOrderDetailStopsObservingTheOrders() {
        // The session can't start here (README: AppBuildConfig); OrdersMV only reads the selected profile through it, as getProfileVO reads ProfilePrefs.
        val session = SessionManager::class.java.getDeclaredField("sInstance").apply { isAccessible = true }
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        session.set(null, unsafe.allocateInstance(AuthManager::class.java))
        ProfilePrefs.perfilSeleccionado = ProfileResponse().apply { profileVO = UserProfile().apply { account = "0102030405" } }
        try {
            val app = RuntimeEnvironment.getApplication()
            // No web service: every orders call answers with no result.
            val api = Proxy.newProxyInstance(Orders::class.java.classLoader, arrayOf(Orders::class.java)) { _, _, _ -> null } as Orders
            val ordersMV = OrdersMV(app, api)
            val trackVM = TrackingFoodMV(app, listOf(ordersMV))
            val store = ViewModelStore()
            ViewModelProvider(store, DeliveryViewModelFactory(app, trackVM))[DeliveryFragmentOrderDetailMV::class.java]
            assertTrue(ordersMV.orders.hasObservers())
            store.clear()
            trackVM.stopPooling()
            assertFalse(ordersMV.orders.hasObservers())
        } finally {
            session.set(null, null)
        }
    }
}
