package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import com.google.gson.Gson
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.wificonfirmation.SessionsExceededActivity
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sign-in screen's answer to the chosen profile: how it closes on a reply, and the device-limit error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginResultHandlerTest {

    private lateinit var viewModel: AccountViewModel
    private lateinit var activity: FragmentActivity
    private val launched = mutableListOf<Intent>()
    private val launcher = object : ActivityResultLauncher<Intent>() {
        override fun launch(input: Intent, options: ActivityOptionsCompat?) { launched.add(input) }
        override fun unregister() {}
        override val contract: ActivityResultContract<Intent, *> get() = ActivityResultContracts.StartActivityForResult()
    }

    @Before
    fun open() {
        viewModel = AccountViewModel(RuntimeEnvironment.getApplication(), SavedStateHandle())
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun handle(result: Resource<String>) = LoginResultHandler(viewModel, activity, Gson(), launcher).invoke(result)

    @Test
    fun aChosenProfileClosesTheScreenPassingOnFlowsHAndD() {
        handle(Resource.success(null))
        assertFalse(activity.isFinishing)

        viewModel.gnuIdFlow = GnuIdFlow.H
        handle(Resource.success("ok"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val extras = shadowOf(activity).resultIntent.extras!!
        assertEquals(listOf("H"), extras.keySet().map { extras.getString(it) })

        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        viewModel.gnuIdFlow = GnuIdFlow.B
        handle(Resource.success("ok"))
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).resultIntent.extras)
    }

    @Test
    fun tooManyDevicesAsksToCloseASessionOnlyForCodeMinusTwo() {
        // Other errors stop at Fresco (NetworkUtils.showErrorDialog's FrescoImageView), a 409 at Firebase (BillingActivity.launchWithToken).
        fun devices(code: Int) = Resource.error<String>(
            VolleyError(NetworkResponse(300, "{\"code\":$code}".toByteArray(), false, 0L, emptyList())), null)

        handle(devices(-1))
        assertTrue(launched.isEmpty())
        handle(devices(-2))
        assertEquals(SessionsExceededActivity::class.java.name, launched.single().component!!.className)
        assertFalse(activity.isFinishing)
    }
}
