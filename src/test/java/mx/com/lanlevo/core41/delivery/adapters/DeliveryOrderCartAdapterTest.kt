package mx.com.lanlevo.core41.delivery.adapters

import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import mx.com.lanlevo.core41.delivery.models.CommerceMV
import java.lang.reflect.Proxy
import mx.com.lanlevo.core41.delivery.webservices.commerce.Commerce
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.BaseProduct
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The order cart's rows: dishes added in two batches show once each, and the list is told of them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryOrderCartAdapterTest {

    private fun dish(code: String) = Entry(product = BaseProduct().apply { this.code = code }, quantity = 1)

    @Test
    fun dishesAddedInTwoBatchesReachTheListOnceEachAndNotifyIt() {
        val app = RuntimeEnvironment.getApplication()
        // No web service: the commerce API answers every call with an empty result.
        val api = Proxy.newProxyInstance(Commerce::class.java.classLoader, arrayOf(Commerce::class.java)) { _, _, _ -> Resource.success(null) } as Commerce
        val adapter = DeliveryOrderCartAdapter(CommerceMV(app, api), mutableListOf(dish("A")))
        var changes = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { changes++ }
        })
        adapter.addAll(listOf(dish("B")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, adapter.itemCount)
        assertTrue(changes > 0)
    }
}
