package mx.talrolor.auth

import android.app.Application
import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import mx.garravel.remote.service.auth.login.TokenManager
import mx.vellarel.le27fa135.model.Resource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An authenticated request's retries after a 401 that a token refresh answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticatedRequestTest {

    @Test
    fun aRequestStillRetriesAfterAnEarlierOneUsedUpItsRetries() {
        AuthRetryPolicy.default = AuthRetryPolicy(object : TokenManager(RuntimeEnvironment.getApplication()) {
            override fun fetchTokenSync(): Resource<String> = Resource.success("token")
        })
        val unauthorized = AuthFailureError(NetworkResponse(401, ByteArray(0), false, 0, emptyList()))
        val first = AuthenticatedRequest("https://example.com/a", null, String::class.java, emptyMap(), {}, {})
        repeat(3) { first.retryPolicy.retry(unauthorized) }

        val second = AuthenticatedRequest("https://example.com/b", null, String::class.java, emptyMap(), {}, {})
        second.retryPolicy.retry(unauthorized)

        assertEquals(1, second.retryPolicy.currentRetryCount)
    }
}
