/*
 * Shows a Compose screen with the cart total and starts a FaceTec face-scan session when the user
 * taps the scan image, then moves the checkout flow on according to the session result. The
 * fragment reads the activity-scoped shopping cart view model in onCreate, formats the total in
 * onCreateView and hands BodyLoginFace a callback that launches FaceTecActivity through a result
 * launcher. On each tap, BodyLoginFace checks the state of the requested permission and either
 * opens a bottom sheet or hides it and invokes the callback. A successful session returns to the
 * cart, while a cancellation not made by the user requests a verification code and moves to the
 * code confirmation screen.
 */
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
import mx.garrobex.mobile.onboarding.activation.SessionManager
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
import android.annotation.SuppressLint
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.TotalPlay.totalplay.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlinx.coroutines.launch
import mx.dralero.app.core.login.permissions.isPermanentlyDenied
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui.CameraPermissionSheet
import mx.com.lanlevo.core41.delivery.view.fragments.prescreen.AppLinkText
import mx.com.lanlevo.core41.delivery.view.fragments.prescreen.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_18_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.Regular_14_C
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

class MarketFragmentKaralundiPreScreen : DeliveryBaseFragment() {

    /**
     * Activity-scoped cart view model. It is lateinit, so it must be assigned in onCreate before
     * onCreateView reads it, or access throws UninitializedPropertyAccessException.
     */
    private lateinit var shoppingCarMV: MarketShoppingCartMV

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started. The callback runs when the FaceTecActivity launched by
     * startKaralundi finishes. Result codes other than OK and CANCELED match neither branch and
     * leave the screen as it is.
     */
    private val responseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // RESULT_OK leads straight back to the cart without code verification.
                navigateTo(com.TotalPlay.totalplay.R.id.action_place_order_back_to_cart)
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                // If the result intent or the extra is missing, the safe calls yield null and
                // toString turns it into the text "null". That text matches none of the three
                // cancellation statuses below, so such a result still goes on to code
                // verification.
                val resultStatus =
                    result?.data?.getStringExtra(StringVault.decryptSafe("108153")).toString()

                // The status is logged before the check, so user cancellations are logged too.
                AppLogger.error(StringVault.decryptSafe("108154"), resultStatus)
                // A cancellation by the user does not continue to the code verification
                if (resultStatus != FaceTecSessionStatus.USER_CANCELLED.toString() &&
                    resultStatus != FaceTecSessionStatus.USER_CANCELLED_VIA_HARDWARE_BUTTON.toString() &&
                    resultStatus != FaceTecSessionStatus.USER_CANCELLED_VIA_CLICKABLE_READY_SCREEN_SUBTEXT.toString()
                ) {
                    // The default provider is tried first. If it cannot build ValidationCodeVM, it
                    // throws a RuntimeException and the factory built from the application is used
                    // instead. Both lookups are activity-scoped, so an instance already held by
                    // the activity is returned rather than a new one.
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
        // Activity scope shares this view model instance with any other fragment of the same
        // activity that requests it.
        shoppingCarMV = ViewModelProvider(requireActivity()).get(MarketShoppingCartMV::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cart LiveData value is cast down to CartResponse. When there is no value yet, or its
        // data is null, cart is null and the cost shown below falls back to 0f.
        val cartResource = shoppingCarMV.cart.value as Resource<*>?
        val cart = cartResource?.data as CartResponse?

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme.ThemeWithDarkMode {
                    // The second string formats the total with tax into delivery_cost; for
                    // example, a null cart formats 0f. The trailing lambda becomes onImageClick,
                    // so a permitted tap on the scan image calls startKaralundi.
                    BodyLoginFace(stringResource(mx.com.lanlevo.core41.delivery.R.string.karalundi_verification_title),
                        stringResource(com.TotalPlay.totalplay.R.string.delivery_cost, cart?.totalPriceWithTax?.value ?: 0f),
                        stringResource(com.TotalPlay.totalplay.R.string.new_login__face_karalundi)) {
                        startKaralundi()
                    }
                }
            }
            // An empty click listener makes the ComposeView clickable, so taps on empty areas are
            // consumed here rather than passed to views beneath.
            setOnClickListener { }
        }
    }

     /**
      * Builds the FaceTec intent from the session user's phone and the account of the selected
      * profile, then launches it through responseLauncher so the outcome is handled by the
      * callback above. Both values are read at tap time, not when the screen is created.
      */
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

/**
 * A modal bottom sheet holding CameraPermissionSheet wraps a ConstraintLayout with the scan image
 * in the center, the logo and texts above it and the prompt below. A tap on the image is gated on
 * the permission state before onImageClick runs. The sheet also receives onImageClick directly.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
fun BodyLoginFace (  textTitle: String,
                     textAddDevice: String,
                     textTouchImage: String,onImageClick: () -> Unit) {
    // Both API levels request the same permission list
    val permissionsFaceScan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // rememberMultiplePermissionsState keeps the permission state across recompositions, so
        // the click handler reads the current grant status.
        rememberMultiplePermissionsState(
            permissions = listOf(
                StringVault.decryptSafe("108511")
            )
        )
    } else {
        rememberMultiplePermissionsState(
            permissions = listOf(
                StringVault.decryptSafe("108511")
            )
        )
    }
    // The sheet starts hidden. Because confirmValueChange rejects HalfExpanded, the sheet only
    // moves between hidden and fully expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
    // show and hide are suspend functions, so the click handler launches them in this scope, which
    // is tied to the composition.
    val coroutineScope = rememberCoroutineScope()
    Box(
        modifier = Modifier
            .background(MaterialTheme.colors.bg2)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        ModalBottomSheetLayout(
            sheetContent = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CameraPermissionSheet(
                      modalSheetState = modalBottomSheetState,
                        onClick = onImageClick,
                      scope  = coroutineScope
                    )
                }
            },
            sheetState = modalBottomSheetState,
            sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            content = {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    // The scan image is the anchor: the logo column is pinned above it and the
                    // prompt column below it.
                    val (scanIcn, TextScan, TextTitle, contServiceList) = createRefs()

                    Column(
                        modifier = Modifier
                            .constrainAs(scanIcn) {
                                // Centering the scan image in the parent fixes the position of the
                                // whole layout, since both other columns are linked to its edges.
                                centerTo(parent)
                            }
                            .fillMaxWidth()
                            .clickable(
                                onClick = {

                                    permissionsFaceScan.permissions.forEach { permission ->

                                        if (permission.permission == StringVault.decryptSafe("108355")) {
                                            // Branches are checked in order and the first match
                                            // wins. If the permission is neither granted nor in
                                            // one of the two denied states, the tap does nothing.
                                            // Only the list entry whose name equals the vault
                                            // string is examined; any other entries are skipped.
                                            when {
                                                // The user has permanently denied the permission
                                                permission.isPermanentlyDenied() -> {
                                                    coroutineScope.launch {
                                                        // Opens the bottom sheet instead of starting the
                                                        // scan.
                                                        modalBottomSheetState.show()
                                                    }
                                                }

                                                permission.shouldShowRationale -> {
                                                    // This is the second or later time the user has denied the permission
                                                    coroutineScope.launch {
                                                        // Same outcome as the permanently denied case: the
                                                        // sheet is shown and the scan is not started.
                                                        modalBottomSheetState.show()
                                                    }
                                                }

                                                permission.hasPermission -> {
                                                    coroutineScope.launch {
                                                        // hide suspends until the sheet is hidden, so
                                                        // onImageClick runs only after the sheet has closed.
                                                        modalBottomSheetState.hide()
                                                        onImageClick()
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // The 112 dp image is the visible tap target, but the clickable modifier
                        // sits on the full-width column around it.
                        Image(
                            painter = painterResource(R.drawable.img_face_scan ),
                            contentDescription = StringVault.decryptSafe("108408"),
                            modifier = Modifier.size(112 .dp)
                        )
                    }
                    Column(
                        Modifier
                            .padding(bottom = 30.dp)
                            .fillMaxWidth()
                            .constrainAs(TextScan) {
                                // The bottom edge is linked to the scan image's top, which places
                                // the logo and texts above it. The 30 dp bottom padding spaces
                                // them from the image.
                                bottom.linkTo(scanIcn.top)
                            },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(R.drawable.icn_logo),
                            contentDescription = StringVault.decryptSafe("108409"),
                            modifier = Modifier.size(
                                width = 250.dp,
                                height = 150 .dp
                            )
                        )

                        TitleText(
                            modifier = Modifier.padding(4 .dp),
                            textStyle = Medium_18_C.copy(
                                color = MaterialTheme.colors.tpPrimary
                            ),
                            1,
                            1,
                            text = textTitle
                        )

                        // Shows the formatted delivery cost passed in as textAddDevice, limited to
                        // one line.
                        AppLinkText(
                            modifier = Modifier
                                .padding(4 .dp),
                            text =textAddDevice,
                            maxLines = 1,
                            textStyle = Medium_16_C.copy(
                                color = MaterialTheme.colors.tpPrimary
                            )
                        )


                    }

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .constrainAs(contServiceList) {
                                // Placed directly under the scan image, this column shows
                                // textTouchImage in the secondary color.
                                top.linkTo(scanIcn.bottom)
                            },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        TitleText(
                            modifier = Modifier.padding(top = 16.dp),
                            textStyle = Regular_14_C.copy(
                                color = MaterialTheme.colors.tpSecondary
                            ),
                            2,
                            1,
                            text = textTouchImage
                        )
                    }
                }
            }
        )

    }
}
