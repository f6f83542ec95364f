/*
 * Hosts the Compose MainScreen in a fragment and turns the results of the activities that screen
 * launches into state on the shared AccountViewModel and into navigation steps. Three launchers
 * are registered as fields and handed to MainScreen. Their callbacks write results into the
 * activity-scoped view models and move navigationController, which onCreateView creates. When its
 * arguments ask for it and the fragment is not being restored, onCreate launches PaymentActivity
 * at once with a URI built from those arguments. The companion object holds public state that
 * outlives any one instance, and showFragment adds a new instance with its arguments.
 */
package mx.talrolor.mobile.presentation.login.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import com.facetec.sdk.FaceTecSessionStatus
import com.google.gson.Gson
import mx.vellarel.le27fa135.util.LocationViewModel
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.util.NetworkUtils
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.feasibility.RecoverFlow
import mx.vellarel.le27fa135.o6925a122.feasibility.QuoteModels
import mx.garravel.remote.service.api.coverage.dto.PersonalData
import mx.garravel.remote.service.api.model.IdentityResponse
import mx.garravel.remote.service.api.model.ScanData
import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel.DeliveryAddressViewModel
import mx.vellarel.le27fa135.o6925a122.ui.listitem.showDialogState
import mx.vellarel.le27fa135.o6925a122.ui.theme.ThemeWithDarkMode
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.talrolor.core.cardpay.navigation.BackstackHelper
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui.MainScreen
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui.PaymentActivity
class LoginContractState : Fragment() {

    /**
     * All three view models are scoped to the host activity, so MainScreen and other fragments of
     * that activity share these instances and the values the launchers write into them.
     */
    private val viewModelLogin: AccountViewModel by activityViewModels()
    private val locationMV: LocationViewModel by activityViewModels()
    private val relocationVM: DeliveryAddressViewModel by activityViewModels()
    private val gson = Gson()

    /**
     * Assigned only during onCreateView's composition. The responseLauncher callback navigates
     * with it, so that callback relies on the view having been composed first. The launch in
     * onCreate goes to ventaResponseLauncher, which does not touch it.
     */
    private lateinit var navigationController: NavController<SessionState>


    /**
     * Handles the identity scan result. RESULT_OK stores the returned extras, then takes exactly
     * one branch: password recovery first, then GnuIdFlow H or G, then AA, otherwise the
     * scan-completed path. RESULT_CANCELED resets scan state and may show an error dialog. Any
     * other result code is ignored.
     */
    private val responseLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The string template turns a missing extra or a missing data intent into the literal
            // text "null" rather than a null value, so every value stored below is non-null.
            val idSession = "${result.data?.getStringExtra(StringVault.getString("117882"))}"
            val idProcess = "${result.data?.getStringExtra(StringVault.getString("117883"))}"
            val responseResultKaralundi =
                "${result.data?.getStringExtra(StringVault.getString("117884"))}"
            val imageID = "${result.data?.getStringExtra(StringVault.getString("117885"))}"
            val userAgent = "${result.data?.getStringExtra(StringVault.getString("117886"))}"
            val data = StringVault.getString("117887") + idSession + StringVault.getString("117888") + idProcess +
                    StringVault.getString("117889") + responseResultKaralundi + StringVault.getString("117890") + imageID +
                    StringVault.getString("117891") + userAgent

            AppLogger.info(StringVault.getString("117892"), data)
            // These values are stored before branching, so every OK branch, including the recovery
            // navigation, sees the fresh session values.
            viewModelLogin.gstResultKaralundiProcess.value = idProcess
            viewModelLogin.gstResponseResultKaralundi.value = responseResultKaralundi
            viewModelLogin.gstIdSessionKaralundi.value = idSession
            viewModelLogin.gstIdImage.value = imageID
            viewModelLogin.gstUserAgent.value = userAgent
            viewModelLogin.gboEnableButton.value = true
            // Recovery is checked before gnuIdFlow, so a recover-password flow navigates away
            // whatever the flow value is.
            if (viewModelLogin.gnuIdRecoverFlow == RecoverFlow.FLOW_RECOVER_PASSWORD) {
                NavigationHelper.navigate(navigationController, SessionState.RecoverPassword)
            } else if (viewModelLogin.gnuIdFlow == GnuIdFlow.H || viewModelLogin.gnuIdFlow == GnuIdFlow.G) {
                AppLogger.error(
                    StringVault.getString("117902"),
                    StringVault.getString("117903")
                )
                // For flows H and G nothing is navigated here; the follow-up is left to
                // getBitacoraKaralundi.
                viewModelLogin.getBitacoraKaralundi()
            } else if (viewModelLogin.gnuIdFlow == GnuIdFlow.AA) {
                AppLogger.error(StringVault.getString("117894"), StringVault.getString("117895"))
                // Parses the response stored above. documentData is then turned back into text by
                // the template below and parsed a second time as ScanData.
                val result: IdentityResponse = gson.fromJson(viewModelLogin.gstResponseResultKaralundi.value, IdentityResponse::class.java)
                val data = "${result.data?.documentData}"
                AppLogger.error(StringVault.getString("117896"), data)
                // If documentData is absent the template yields "null" and Gson returns null for
                // that, so dataOcr is left as it was.
                val localData: ScanData? = gson.fromJson(
                    "${result.data?.documentData ?: null}",
                    ScanData::class.java
                )
                // PersonalData.get() is read either way, but dataOcr is replaced only when scan
                // data was parsed.
                val personalData = PersonalData.get()
                if (localData != null) {
                    viewModelLogin.dataOcr = getDataOrc(personalData, localData)
                }
                // scanFinished is set even when no scan data was parsed.
                viewModelLogin.scanFinished.value = true
            } else {
                // Default flow: marks the status change. If gstScanId was already true, it
                // re-reads the response, refreshes dataOcr and runs matchEnrolVsId before
                // navigating.
                AppLogger.error(StringVault.getString("117897"), StringVault.getString("117898"))
                viewModelLogin.gstFlagChangeStatusKaralundi.value = true
                if(viewModelLogin.gstScanId.value){
                    // Reads the same extra that was stored above, so the stored response does not
                    // change here.
                    val responseResultKaralundi =
                        "${result.data?.getStringExtra(StringVault.getString("117884"))}"
                    viewModelLogin.gstResponseResultKaralundi.value = responseResultKaralundi
                    val identityResponse: IdentityResponse = gson.fromJson(viewModelLogin.gstResponseResultKaralundi.value,IdentityResponse::class.java)
                    val localScan: ScanData? = gson.fromJson("${identityResponse.data?.documentData}",ScanData::class.java)
                    val personalData = PersonalData.get()
                    if (localScan != null) {
                        viewModelLogin.dataOcr = getDataOrc(personalData, localScan)
                    }
                    viewModelLogin.matchEnrolVsId()
                }

                // The bundle holds phone, the selected opportunity and the fixed int 4 under
                // StringVault keys. It is left on the view model for later screens.
                val bundle = Bundle()
                bundle.putString(StringVault.getString("117899"), viewModelLogin.phone)
                bundle.putString(StringVault.getString("117900"), viewModelLogin.oportunityselected)
                bundle.putInt(StringVault.getString("117901"), 4)
                viewModelLogin.karalundiBundle = bundle
                // gstScanId is set to true only after the check above. A first successful scan on
                // this path skips the matching step, and a later one performs it.
                viewModelLogin.gstScanId.value = true
                // Only this path disables the button again after the earlier enable.
                viewModelLogin.gboEnableButton.value = false
                NavigationHelper.navigate(navigationController, SessionState.ScanCompleted)
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            // On cancel the status text comes from a different extra. This is the value compared
            // with the cancel statuses below.
            val responseResultKaralundi = "${result.data?.getStringExtra(StringVault.getString("117904"))}"
            AppLogger.error(StringVault.getString("117905"), responseResultKaralundi)
            viewModelLogin.gstResultKaralundiProcess.value = responseResultKaralundi
            // Only the AA flow clears the status-change flag; other flows leave it as it was.
            if (viewModelLogin.gnuIdFlow == GnuIdFlow.AA) {
                viewModelLogin.gstFlagChangeStatusKaralundi.value = false

            }
            // Cancel clears gstScanId, so the next successful scan on the default path counts as a
            // first scan and skips matchEnrolVsId.
            viewModelLogin.gstScanId.value = false
            viewModelLogin.gboEnableButton.value = true
            // Leaving recovery mode means a retry after cancel follows gnuIdFlow instead of going
            // to RecoverPassword.
            if (viewModelLogin.gnuIdRecoverFlow == RecoverFlow.FLOW_RECOVER_PASSWORD) {
                viewModelLogin.gnuIdRecoverFlow = RecoverFlow.NONE
            }
            // The nested checks show the dialog only when the status is none of the three user
            // cancel statuses. For example, USER_CANCELLED matches at the first check, so nothing
            // is shown. A missing extra gives "null", which matches none of them, so the dialog
            // does appear.
            if (viewModelLogin.gstResultKaralundiProcess.value != FaceTecSessionStatus.USER_CANCELLED.toString()) {
                if(viewModelLogin.gstResultKaralundiProcess.value != FaceTecSessionStatus.USER_CANCELLED_VIA_HARDWARE_BUTTON.toString()){
                    if(viewModelLogin.gstResultKaralundiProcess.value != FaceTecSessionStatus.USER_CANCELLED_VIA_CLICKABLE_READY_SCREEN_SUBTEXT.toString()){

                    // The message is the returned text itself when it contains the StringVault
                    // marker; otherwise it is a fixed StringVault message.
                    NetworkUtils.showErrorDialog(
                        requireActivity(),
                        requireActivity().getString(com.TotalPlay.totalplay.R.string.new_login__try_after),
                        if (responseResultKaralundi.contains(StringVault.getString("117906"))) responseResultKaralundi else StringVault.getString("117907"),
                        StringVault.getString("117908"),
                        null
                    )
                    }
                }
            }
        }
    }

    /**
     * Handles the PaymentActivity result, whether it was launched from onCreate or from
     * MainScreen. Any result other than OK finishes the host activity.
     */
    private val ventaResponseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The !! calls expect an OK result to carry a data intent. A missing
                // connection-error flag defaults to false, which takes the success path.
                viewModelLogin.isConnectionError.value =
                    result.data!!.getBooleanExtra(StringVault.getString("117910"), false)
               if (viewModelLogin.isConnectionError.value == false) {
                    val idPaquete =
                        result.data!!.getStringExtra(StringVault.getString("117911"))
                    val idVendedor: String? =
                        result.data!!.getStringExtra(StringVault.getString("117912"))
                    val arbol: String? =
                        result.data!!.getStringExtra(StringVault.getString("117913"))

                    val nt: String? =
                        result.data!!.getStringExtra(StringVault.getString("117914"))

                    val nempt: String? =
                        result.data!!.getStringExtra(StringVault.getString("117915"))

                    // arbol carries a PackageRequest as JSON. The four separate extras then
                    // overwrite its package, seller and technician fields before setupAA receives
                    // it.
                    val data =
                        gson.fromJson(arbol, QuoteModels.PackageRequest::class.java)
                    data.idPaquete = idPaquete
                    data.idVendedor = idVendedor
                    data.nombreTecnico = nt
                    data.numEmpleadoTecnico = nempt

                    viewModelLogin.setupAA(data)
                    // comesFromContract is a companion flag, and this file never sets it back to
                    // false, so it stays true for the process after the first successful result.
                    comesFromContract = true
                    val dataArbol =
                        StringVault.getString("117916") + idPaquete + StringVault.getString("117917") + idVendedor +
                                StringVault.getString("117918") + arbol
                    AppLogger.error(StringVault.getString("117919"), dataArbol)
                }
            } else {
                requireActivity().finish()
            }
        }

    /**
     * Handles the close-session result. OK applies the selected profile id as an Int; anything
     * else finishes the host activity.
     */
    private val closeSessionResponseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModelLogin.setProfile(viewModelLogin.sellectedProfileId.value.toInt())
            } else {
                requireActivity().finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null-safe access makes isContract fall back to false when there are no arguments or no
        // such key.
        isContract = arguments?.getBoolean(StringVault.getString("117920"), false) ?: false
        // When the sales key is present, its value (a StringVault default if it is null) is
        // appended to a prefix to form salesUri. Otherwise a fixed URI is assembled with its
        // middle part URL-encoded.
        if (requireArguments().containsKey(StringVault.getString("117921"))) {
            salesUri = (StringVault.getString("117922") +
                    requireArguments().getString(StringVault.getString("117921"), StringVault.getString("117923"))).toUri()
        } else {
            salesUri = (StringVault.getString("117924") + Uri.encode(StringVault.getString("117925")) + StringVault.getString("117926")).toUri()
        }
        // asesorNumber is null when salesUri has no such query parameter.
        asesorNumber = salesUri?.getQueryParameter(StringVault.getString("117927"))
        // Requiring a null savedInstanceState keeps a recreated fragment from opening
        // PaymentActivity again. isContract is cleared before the launch, so readers of the shared
        // flag see false once the launch has started.
        if (isContract && savedInstanceState == null) {
            isContract = false
            ventaResponseLauncher.launch(PaymentActivity.createIntent(activity, salesUri))
        }


    }

    /**
     * The suppression covers building the session state list without remember inside setContent.
     */
    @SuppressLint("UnrememberedMutableState")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {

                // The list is rebuilt on every recomposition, but rememberSaveable keeps the
                // controller from the first composition. The field is reassigned to that same
                // controller each time.
                val initSessionState = mutableListOf<SessionState>(SessionState.Start)
                navigationController =  rememberSaveable{ BackstackHelper.createNavController(initSessionState)}
                ThemeWithDarkMode {
                    // MainScreen gets all three launchers and starts the activities itself; this
                    // fragment only reacts to their results.
                    MainScreen(
                        activity = requireActivity(),
                        viewModelLogin = viewModelLogin,
                        locationMV = locationMV,
                        relocationVM = relocationVM,
                        responseLauncher = responseLauncher,
                        ventaResponseLauncher = ventaResponseLauncher,
                        cleseSessionResponseLauncher = closeSessionResponseLauncher,
                        navigationController = navigationController,
                        viewLifecycleOwner = viewLifecycleOwner
                    )
                    // The loading dialog is drawn after MainScreen in the same theme and follows
                    // viewModelLogin.isLoading.
                    showDialogState(viewModelLogin.isLoading)
                }
            }
        }
    }


    /**
     * Companion members are static and shared by every instance, so their values survive this
     * fragment being destroyed and recreated.
     */
    companion object {
        val FRAGMENT_TAG = StringVault.getString("117878")
        var isContract = false
        var comesFromContract = false
        /**
         * salesUri and asesorNumber can only be assigned from inside this class, in onCreate.
         */
        var salesUri: Uri? = null
            private set
        var asesorNumber: String? = null
            private set

        /**
         * Adds a new instance to the R.id.fragment container under FRAGMENT_TAG. It uses add
         * rather than replace, so existing fragments stay, and it does not add to the back stack.
         * commit is asynchronous, so the fragment is not yet attached when this returns.
         */
        fun showFragment(supportFragmentManager: FragmentManager, isContract: Boolean, subsidyPlanID: String?) {
            val fragment =  LoginContractState().apply { arguments = bundleOf(
                StringVault.getString("117838") to isContract, StringVault.getString("117839") to subsidyPlanID) }
            supportFragmentManager.beginTransaction().add(R.id.fragment,fragment, FRAGMENT_TAG).commit()

        }
    }

}
