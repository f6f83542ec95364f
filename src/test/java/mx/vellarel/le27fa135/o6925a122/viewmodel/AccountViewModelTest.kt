package mx.vellarel.le27fa135.o6925a122.viewmodel

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import com.TotalPlay.totalplay.R
import com.android.volley.VolleyError
import kotlinx.coroutines.runBlocking
import mx.com.lanlevo.core41.delivery.webservices.pojo.Header
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS
import mx.melberio.activation.model.TokenBody
import mx.melberio.response.model.AccountOpportunityPair
import mx.melberio.response.model.RegistrationData
import mx.melberio.response.model.RegistrationRecord
import mx.melberio.response.model.ServiceAccount
import mx.melberio.response.model.ValidationResponse
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Callback2
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The sign-in view model's rules: token codes, the flow a login reply picks, and what a reply or an error publishes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountViewModelTest {

    private lateinit var viewModel: AccountViewModel

    @Before
    fun create() {
        viewModel = AccountViewModel(RuntimeEnvironment.getApplication(), SavedStateHandle())
    }

    private fun code(codigo: Int) = Resource.success(ResponseRequestSMS(header = Header(codigo = codigo)))

    @Test
    fun aCodeSentBySmsIsValidAtMinusOneAndOneSentByWhatsAppAtZero() {
        viewModel.registerResponse.value = Resource.success(ResponseRequestSMS().apply { tokenType = TokenType.SMS.toString() })
        viewModel.isTokenValid.value = code(-1)
        assertTrue(viewModel.hasValidToken())
        viewModel.isTokenValid.value = code(0)
        assertFalse(viewModel.hasValidToken())

        viewModel.registerResponse.value = Resource.success(ResponseRequestSMS().apply { tokenType = TokenType.WHATS.toString() })
        assertTrue(viewModel.hasValidToken())
        viewModel.isTokenValid.value = code(-1)
        assertFalse(viewModel.hasValidToken())
    }

    private fun login(status: String, vararg stages: String) = Resource.success(ValidationResponse("0", "",
        RegistrationData("SF1", "F1", "Ana Ruiz", "F", "5512345678", "ana@correo.mx", status),
        stages.mapIndexed { i, stage ->
            AccountOpportunityPair(ServiceAccount("0102030$i", "ACTIVA", "", "", "", "", "", "true"),
                RegistrationRecord("R$i", "", stage, "", ""))
        }))

    @Test
    fun theLoginReplyPicksTheFlowUnlessItIsAlreadyBOrAA() {
        viewModel.loginUserResponse.value = login("ACTIVO")
        viewModel.setFlow()
        assertEquals(GnuIdFlow.C, viewModel.gnuIdFlow)

        viewModel.loginUserResponse.value = login("", "INSTALADA")
        viewModel.setFlow()
        assertEquals(GnuIdFlow.D, viewModel.gnuIdFlow)

        viewModel.gnuIdFlow = GnuIdFlow.B
        viewModel.loginUserResponse.value = login("ACTIVO")
        viewModel.setFlow()
        assertEquals(GnuIdFlow.B, viewModel.gnuIdFlow)
        viewModel.gnuIdFlow = GnuIdFlow.AA
        viewModel.setFlow()
        assertEquals(GnuIdFlow.AA, viewModel.gnuIdFlow)
    }

    @Test
    fun aLoginErrorGoesToTheScreensMessageOrToTheReply() = runBlocking {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val biometrics = activity.getString(R.string.new_login__error_biometrics)
        val finished = mutableListOf<Resource<TokenBody>>()
        val listener = object : Callback2<Resource<TokenBody>> {
            override fun onFinish(result: Resource<TokenBody>) { finished.add(result) }
        }

        // With the screen's own messages, a biometrics error is shown there and the reply is left alone.
        LoginResultCollector(viewModel, true, activity, listener).emit(Resource.loading(null))
        assertTrue(viewModel.isLoading.value)
        LoginResultCollector(viewModel, true, activity, listener).emit(Resource.error(VolleyError(biometrics), null))
        assertFalse(viewModel.isLoading.value)
        assertTrue(viewModel.loginError.value)
        assertEquals(biometrics, viewModel.loginErrorMessage.value)
        assertNull(viewModel.loginPasswordResponse.value)

        // On the last biometric try of flow G, the create-password error is shown as the biometrics error.
        viewModel.gnuIdFlow = GnuIdFlow.G
        viewModel.isBiometricLastTry.value = true
        viewModel.loginErrorMessage.value = ""
        LoginResultCollector(viewModel, true, activity, listener)
            .emit(Resource.error(VolleyError(activity.getString(R.string.error_create_pass) + " 2"), null))
        assertEquals(biometrics, viewModel.loginErrorMessage.value)

        // Any other error is the reply itself; a success clears the screen's error.
        val other = Resource.error<TokenBody>(VolleyError("Cuenta bloqueada"), null)
        LoginResultCollector(viewModel, true, activity, listener).emit(other)
        assertSame(other, viewModel.loginPasswordResponse.value)
        val ok = Resource.success(TokenBody())
        LoginResultCollector(viewModel, true, activity, listener).emit(ok)
        assertSame(ok, viewModel.loginPasswordResponse.value)
        assertFalse(viewModel.loginError.value)

        // Without them, the biometrics error is the reply too.
        val plain = Resource.error<TokenBody>(VolleyError(biometrics), null)
        LoginResultCollector(viewModel, false, activity, null).emit(plain)
        assertSame(plain, viewModel.loginPasswordResponse.value)
        assertEquals(5, finished.size)
    }

    @Test
    fun aCodeReplyIsPublishedOnceSettledWithTheChannelItWentBy() = runBlocking {
        val earlier = code(0)
        viewModel.isTokenValid.value = earlier
        TokenValidCollector(viewModel).emit(Resource.loading(null))
        assertTrue(viewModel.isLoading.value)
        assertSame(earlier, viewModel.isTokenValid.value)
        val failed = Resource.error<ResponseRequestSMS>(VolleyError("Codigo incorrecto"), null)
        TokenValidCollector(viewModel).emit(failed)
        assertFalse(viewModel.isLoading.value)
        assertSame(failed, viewModel.isTokenValid.value)

        viewModel.tokenType = TokenType.WHATS
        SmsRegisterCollector(viewModel).emit(Resource.loading(null))
        assertEquals(TokenType.WHATS, viewModel.tokenType)
        assertNull(viewModel.registerResponse.value)
        val sent = Resource.success(ResponseRequestSMS())
        SmsRegisterCollector(viewModel).emit(sent)
        assertSame(sent, viewModel.registerResponse.value)
        assertEquals(TokenType.SMS, viewModel.tokenType)
    }
}
