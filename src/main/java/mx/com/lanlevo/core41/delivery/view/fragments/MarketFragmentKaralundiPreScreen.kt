package mx.com.lanlevo.core41.delivery.view.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import app.strings.StringVault
import com.facetec.sdk.FaceTecSessionStatus
import mx.common.core.account.session.SessionManager
import mx.vellarel.le27fa135.model.Resource
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.renbetix.ui.compose.FaceTecActivity
import mx.vellarel.le27fa135.o6925a122.ui.theme.AppTheme
import mx.vellarel.le27fa135.util.AppLogger
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.models.ValidationCodeVM
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

class MarketFragmentKaralundiPreScreen : DeliveryBaseFragment() {

    private lateinit var shoppingCarMV: MarketShoppingCartMV

    /**
     * The launcher is registered as a property initializer so it exists before the fragment is
     * created, which the Activity Result API requires.
     */
    private val responseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A successful face session goes back to the cart.
                navigateTo(com.TotalPlay.totalplay.R.id.action_place_order_back_to_cart)
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                // A missing data intent or extra becomes the text "null", which matches no cancel
                // status, so that result still goes on to code verification.
                val resultStatus =
                    result?.data?.getStringExtra(StringVault.decryptSafe("108153")).toString()

                AppLogger.error(StringVault.decryptSafe("108154"), resultStatus)
                // A cancellation by the user does not continue to the code verification
                if (resultStatus != FaceTecSessionStatus.USER_CANCELLED.toString() &&
                    resultStatus != FaceTecSessionStatus.USER_CANCELLED_VIA_HARDWARE_BUTTON.toString() &&
                    resultStatus != FaceTecSessionStatus.USER_CANCELLED_VIA_CLICKABLE_READY_SCREEN_SUBTEXT.toString()
                ) {
                    // The activity-scoped ValidationCodeVM is fetched without a factory first; if
                    // that throws, it is created with DeliveryViewModelFactory on the same
                    // activity scope.
                    val viewModel = try {
                        ViewModelProvider(requireActivity()).get(ValidationCodeVM::class.java)
                    } catch (e: RuntimeException) {
                        // Si falla, crear el ViewModel con la factory
                        val factory = DeliveryViewModelFactory(requireActivity().application)
                        ViewModelProvider(requireActivity(), factory).get(ValidationCodeVM::class.java)
                    }

                    // Iniciar la solicitud de verificación
                    viewModel.requestVerificationCode()

                    // Navegar a la siguiente pantalla
                    navigateTo(com.TotalPlay.totalplay.R.id.action_nav_checkout_order_to_nav_code_confirmation)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope shares the cart with other fragments of the same activity, and onCreate
        // runs before onCreateView reads it.
        shoppingCarMV = ViewModelProvider(requireActivity()).get(MarketShoppingCartMV::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cart may be absent or not yet loaded; the price then shows as 0.
        val cartResource = shoppingCarMV.cart.value as Resource<*>?
        val cart = cartResource?.data as CartResponse?

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme.ThemeWithDarkMode {
                    BodyLoginFace(stringResource(mx.com.lanlevo.core41.delivery.R.string.karalundi_verification_title),
                        stringResource(com.TotalPlay.totalplay.R.string.delivery_cost, cart?.totalPriceWithTax?.value ?: 0f),
                        stringResource(com.TotalPlay.totalplay.R.string.new_login__face_karalundi)) {
                        startKaralundi()
                    }
                }
            }
            // The empty listener makes the view clickable, so touches stop here and do not reach
            // views beneath it.
            setOnClickListener { }
        }
    }

     private fun startKaralundi() {
        val context = requireActivity()
        responseLauncher.launch(
            FaceTecActivity.createIntent(
                context,
                SessionManager.getInstance().userPhone,
                2,
                ProfilePrefs.getPerfilSeleccionado().profileVO.account
            )
        )
    }

}
