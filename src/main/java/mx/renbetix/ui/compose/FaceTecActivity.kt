/*
 * Hosts one FaceTec biometric session, chosen by an integer action code from the launching Intent,
 * and returns its outcome to the caller through setResult. onCreate reads the extras, shows a
 * background with a loading dialog, applies a custom FaceTec theme and starts one of four flows.
 * Each flow waits for SDK startup and a session token, then stores a session processor and hides
 * the dialog. onActivityResult later reads that processor and the public result fields (server
 * JSON, response JSON, ID scan status, exception text) and packs them into the returned Intent.
 * Processor creation and result return always happen through callbacks, so these fields are shared
 * state filled in across several asynchronous steps.
 */
package mx.renbetix.ui.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.provider.ActivityTracker
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import com.facetec.sdk.FaceTecAuditTrailType
import com.facetec.sdk.FaceTecCancelButtonCustomization
import com.facetec.sdk.FaceTecCustomization
import com.facetec.sdk.FaceTecIDScanResult
import com.facetec.sdk.FaceTecSDK
import com.facetec.sdk.FaceTecSessionResult
import com.facetec.sdk.FaceTecSessionStatus
import com.facetec.sdk.FaceTecVocalGuidanceCustomization
import com.google.gson.Gson
import java.io.IOException
import java.nio.charset.Charset
import mx.vellarel.le27fa135.util.AppLogger
import mx.brirelia.session.AppConfig
import mx.brirelia.session.FaceScanSession as AuthenticateProcessor
import mx.brirelia.session.BaseSessionResult
import mx.brirelia.session.FaceScanProcessor as EnrollmentProcessor
import mx.brirelia.session.IdScanProcessor
import mx.brirelia.session.FaceTecVerificationHandler as PhotoIdMatchProcessor
import mx.garravel.remote.service.api.model.IdentityResponse
import mx.vellarel.le27fa135.o6925a122.ui.listitem.showDialogState
import mx.quanenix.app.common.ui.listitem.surfaceSquare
import mx.vellarel.le27fa135.o6925a122.ui.theme.ThemeWithDarkMode
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import org.json.JSONException
import org.json.JSONObject

/**
 * The public var fields below are written from outside this class as well as here, and
 * onActivityResult reads them. Their values when the session returns decide which result branch
 * runs.
 */
class FaceTecActivity : ComponentActivity() {
    // Configuration
    var cancellationForIntents = 0

    // Latest results from FaceTec scans
    var latestSessionResult: FaceTecSessionResult? = null
    /**
     * Also cleared by resetLatestResults. In onActivityResult its status supplies the cancel
     * reason when the server message equals one particular vault marker.
     */
    var latestIDScanResult: FaceTecIDScanResult? = null
    /**
     * Null until the session-token callback of one of the four flows runs. onActivityResult treats
     * null as "no session was started" and cancels at once.
     */
    private var latestProcessor: BaseSessionResult? = null

    // Helper Response
    var lastResponseResult: JSONObject? = null
    /**
     * Holds the SDK start error text, or a default cancel text set in onActivityResult. It is
     * copied into the cancel Intent in several branches.
     */
    var lastestException: String? = null

    /**
     * Starts from one vault string and is reset by resetLatestResults to a different vault string.
     * Only the action 4 success result sends it back.
     */
    var idImage: String = StringVault.getString("116052")
    /**
     * Handled like idImage: initial value from the same vault key, reset value from the other.
     * Only the action 4 success result returns it.
     */
    var xUserAgent: String = StringVault.getString("116052")

    /**
     * Server JSON. onActivityResult looks inside it for a nested object holding a message field
     * and uses that message as the cancel reason.
     */
    var latestServerResult: JSONObject? = null
    /**
     * Starts true so Back is ignored from the moment the activity is created. It only turns false
     * inside a session-token callback.
     */
    var isSessionPreparingToLaunch: Boolean = true
    /**
     * Not assigned in this class. It is sent back as text in both success results, so a value that
     * was never set arrives as the text null.
     */
    var idSessionKaralundi: String? = null

    private val datos = mutableStateOf(false)

    /**
     * Compose state holding the user name passed to every flow. onCreate overwrites it from the
     * extras.
     */
    private val gstAccount = mutableStateOf(StringVault.getString("116052"))

    companion object {
        /**
         * Creates an intent for FaceTecActivity with the required parameters
         */
        fun createIntent(context: Activity, userAccount: String, faceAction: Int, mode: String): Intent {
            // The three extras are stored under vault keys 115887–115889, while onCreate reads
            // them back with keys 116105–116107. The two sets only match if the vault maps them to
            // the same strings.
            return Intent(context, FaceTecActivity::class.java).apply {
                putExtra(StringVault.getString("115887"), userAccount)
                putExtra(StringVault.getString("115888"), faceAction)
                putExtra(StringVault.getString("115889"), mode)
            }
        }
    }

    /**
     * Action code from the launching Intent. 1 is photo-ID match, 2 is authentication, 3 is
     * enrollment and 4 is ID scan; any other value starts nothing. onActivityResult reads it again
     * to shape the success payload.
     */
    private val gnuActionKaralundi = mutableStateOf(0)
    private val gstUserAccount = mutableStateOf(StringVault.getString("116052"))
    /**
     * Observed by showDialogState in the composed content. The token callbacks set it to false,
     * which hides the loading dialog once a processor exists.
     */
    val isLoading = mutableStateOf(true)

    /**
     * Reads the extras, builds the UI, then starts the flow for the action code. The API O
     * requirement is declared on this method only.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracker is notified before super.onCreate, so it sees the activity before any of the
        // base class setup.
        ActivityTracker.notifyCreate(this, savedInstanceState)
        super.onCreate(savedInstanceState)

        val extras = intent?.extras
        // Calling toString on a nullable String turns a missing extra into the four-letter text
        // null. The state value is therefore never Kotlin null.
        gstAccount.value = extras?.getString(StringVault.getString("116105")).toString()
        // Bundle.getInt returns 0 for a missing key, so -1 appears only when the Intent has no
        // extras at all. For example, no extras gives -1 and extras without the key give 0; both
        // end in the else branch and no session starts.
        gnuActionKaralundi.value = extras?.getInt(StringVault.getString("116106")) ?: -1
        gstUserAccount.value = extras?.getString(StringVault.getString("116107")).toString()
        val msg = StringVault.getString("116108") + gstAccount.value + StringVault.getString("116109") +
            gnuActionKaralundi.value + StringVault.getString("116110") + gstUserAccount.value
        // Logs the account, action and user-account values at error level through AppLogger.
        AppLogger.e(StringVault.getString("116111"), msg)

        // Composes a full-size background surface with empty content. The loading dialog bound to
        // isLoading is drawn on top until a token callback clears it.
        setContent {
            ThemeWithDarkMode {
                surfaceSquare(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.bg2,
                    elevation = 0.dp,
                    content = {}
                )
                showDialogState(isLoading)
            }
        }

        // Example: action 3 initialises the token API with the account, applies the theme, sets
        // the audit-trail height and starts enrollment. Actions 2 and 4 skip
        // initializeWithUserName.
        when (gnuActionKaralundi.value) {
            1 -> {
                // Only actions 1 and 3 call initializeWithUserName, which runs before the theme
                // and before the SDK start inside onPhotoIDMatchPressed.
                SessionTokenApi.initializeWithUserName(this.gstAccount.value, this@FaceTecActivity)
                // The theme must be stored in AppConfig before a flow runs, because
                // setVocalGuidanceSoundFiles later edits AppConfig.currentCustomization in place.
                inizializeKaralundiTheme()
                // Each of the four branches sets the same 640-pixel audit-trail height before its
                // flow starts.
                FaceTecSDK.setAuditTrailType(FaceTecAuditTrailType.HEIGHT_640)
                onPhotoIDMatchPressed(gstAccount.value, gstUserAccount.value, this)
            }
            2 -> {
                inizializeKaralundiTheme()
                FaceTecSDK.setAuditTrailType(FaceTecAuditTrailType.HEIGHT_640)
                onAuthenticateUserPressed(gstAccount.value, this)
            }
            3 -> {
                SessionTokenApi.initializeWithUserName(gstAccount.value, this@FaceTecActivity)
                inizializeKaralundiTheme()
                FaceTecSDK.setAuditTrailType(FaceTecAuditTrailType.HEIGHT_640)
                onEnroll11UserPressed(gstAccount.value, gstUserAccount.value, this)
            }
            4 -> {
                inizializeKaralundiTheme()
                FaceTecSDK.setAuditTrailType(FaceTecAuditTrailType.HEIGHT_640)
                photoIDScanProcessor(gstAccount.value, this)
            }

            else -> {
                //Accion desconocida
            }
        }

    }

    /**
     * Builds a new customization, stores it in AppConfig and hands that single object to the SDK
     * as the normal, low-light and dynamic-dimming look. Later edits to
     * AppConfig.currentCustomization only reach the SDK after setCustomization is called again,
     * which each flow does.
     */
    fun inizializeKaralundiTheme(){
        AppConfig.currentCustomization = setKaralundiTheme()
        FaceTecSDK.setCustomization(AppConfig.currentCustomization)
        FaceTecSDK.setLowLightCustomization(AppConfig.currentCustomization)
        FaceTecSDK.setDynamicDimmingCustomization(AppConfig.currentCustomization)
    }

    // Customize the App and FaceTec Branding
    fun setKaralundiTheme(): FaceTecCustomization {

        val frameColor = Color.parseColor(StringVault.getString("116114"))
        val frameActiveBackgroundColor = Color.parseColor(StringVault.getString("116115"))
        val frameInactiveBackgroundColor = Color.parseColor(StringVault.getString("116116"))
        val buttonColor = Color.parseColor(StringVault.getString("116117"))
        val foregroundColor = Color.parseColor(StringVault.getString("116118"))
        val buttonDisabledColor = Color.parseColor(StringVault.getString("116119"))
        // Typeface.createFromAsset throws if the asset path does not exist, and nothing in this
        // method catches that.
        val title = Typeface.createFromAsset(assets, StringVault.getString("116120"))
        val text = Typeface.createFromAsset(assets, StringVault.getString("116121"))
        // Derives three styles from two asset families: a bold title for headers and buttons, a
        // normal text face for subtexts, and a normal title face for OCR fields.
        val boldTitle= Typeface.create(title, Typeface.BOLD)
        val regularText = Typeface.create(text, Typeface.NORMAL)
        val regularTitle = Typeface.create(title, Typeface.NORMAL)

        val karalundiCustomization = FaceTecCustomization()

        // Global
        karalundiCustomization.overlayCustomization.showBrandingImage = true
        // Branding drawable shown by the overlay, because showBrandingImage is set to true on the
        // line above.
        karalundiCustomization.overlayCustomization.brandingImage = R.drawable.karalundi_ico_totalplay
        karalundiCustomization.guidanceCustomization.foregroundColor = frameColor
        karalundiCustomization.guidanceCustomization.backgroundColors = frameInactiveBackgroundColor
        karalundiCustomization.guidanceCustomization.buttonTextNormalColor = frameInactiveBackgroundColor
        karalundiCustomization.guidanceCustomization.buttonBackgroundNormalColor = buttonColor
        karalundiCustomization.guidanceCustomization.buttonTextHighlightColor = frameInactiveBackgroundColor
        karalundiCustomization.guidanceCustomization.buttonBackgroundHighlightColor = frameActiveBackgroundColor
        karalundiCustomization.guidanceCustomization.buttonTextDisabledColor = frameInactiveBackgroundColor
        karalundiCustomization.guidanceCustomization.buttonBackgroundDisabledColor = buttonDisabledColor
        karalundiCustomization.guidanceCustomization.buttonBorderColor = Color.TRANSPARENT
        karalundiCustomization.guidanceCustomization.readyScreenOvalFillColor = Color.TRANSPARENT
        karalundiCustomization.guidanceCustomization.readyScreenTextBackgroundColor = frameColor
        karalundiCustomization.guidanceCustomization.retryScreenImageBorderColor = frameColor
        karalundiCustomization.guidanceCustomization.retryScreenOvalStrokeColor = frameInactiveBackgroundColor
        karalundiCustomization.guidanceCustomization.headerFont = boldTitle
        karalundiCustomization.guidanceCustomization.subtextFont = regularText
        karalundiCustomization.guidanceCustomization.buttonFont = boldTitle
        // Border width 0 matches the transparent border color above, so guidance buttons show no
        // border.
        karalundiCustomization.guidanceCustomization.buttonBorderWidth = 0
        karalundiCustomization.guidanceCustomization.buttonCornerRadius = 30
        karalundiCustomization.guidanceCustomization.readyScreenTextBackgroundCornerRadius = 5
        karalundiCustomization.guidanceCustomization.retryScreenImageBorderWidth = 2
        karalundiCustomization.guidanceCustomization.retryScreenImageCornerRadius = 10
        // Interval between retry-screen slideshow images, in milliseconds, shown in shuffled order
        // because of the next setting.
        karalundiCustomization.guidanceCustomization.retryScreenSlideshowInterval = 2000
        karalundiCustomization.guidanceCustomization.enableRetryScreenSlideshowShuffle = true
        karalundiCustomization.guidanceCustomization.cameraPermissionsScreenImage = R.drawable.ic_cam

        // The ID-scan selection screen shows this document image (enabled below) and hides its
        // branding image.
        karalundiCustomization.idScanCustomization.selectionScreenDocumentImage = R.drawable.facetec_document
        karalundiCustomization.idScanCustomization.selectionScreenBrandingImage = 0
        karalundiCustomization.idScanCustomization.captureScreenForegroundColor = frameInactiveBackgroundColor
        karalundiCustomization.idScanCustomization.reviewScreenForegroundColor = foregroundColor
        karalundiCustomization.idScanCustomization.selectionScreenForegroundColor = frameColor
        karalundiCustomization.idScanCustomization.captureScreenFocusMessageTextColor = frameColor
        karalundiCustomization.idScanCustomization.buttonTextNormalColor = foregroundColor
        karalundiCustomization.idScanCustomization.buttonBackgroundNormalColor = buttonColor
        karalundiCustomization.idScanCustomization.buttonTextHighlightColor = frameInactiveBackgroundColor
        karalundiCustomization.idScanCustomization.buttonBackgroundHighlightColor = frameActiveBackgroundColor
        karalundiCustomization.idScanCustomization.buttonTextDisabledColor = frameInactiveBackgroundColor
        karalundiCustomization.idScanCustomization.buttonBackgroundDisabledColor = buttonDisabledColor
        karalundiCustomization.idScanCustomization.buttonBorderColor = Color.TRANSPARENT
        karalundiCustomization.idScanCustomization.captureScreenTextBackgroundColor = frameColor
        karalundiCustomization.idScanCustomization.captureScreenTextBackgroundBorderColor = frameColor
        karalundiCustomization.idScanCustomization.reviewScreenTextBackgroundColor = frameColor
        karalundiCustomization.idScanCustomization.reviewScreenTextBackgroundBorderColor = frameColor
        karalundiCustomization.idScanCustomization.captureFrameStrokeColor = frameColor
        karalundiCustomization.idScanCustomization.showSelectionScreenDocumentImage = true
        // Branding is hidden on the selection screen, consistent with the 0 branding image set
        // above.
        karalundiCustomization.idScanCustomization.showSelectionScreenBrandingImage = false
        karalundiCustomization.idScanCustomization.selectionScreenBackgroundColors = frameInactiveBackgroundColor
        karalundiCustomization.idScanCustomization.reviewScreenBackgroundColors = frameInactiveBackgroundColor
        karalundiCustomization.idScanCustomization.captureScreenFocusMessageFont = regularTitle
        karalundiCustomization.idScanCustomization.headerFont = boldTitle
        karalundiCustomization.idScanCustomization.subtextFont = regularText
        karalundiCustomization.idScanCustomization.buttonFont = boldTitle
        karalundiCustomization.idScanCustomization.buttonBorderWidth = 0
        karalundiCustomization.idScanCustomization.buttonCornerRadius = 30
        karalundiCustomization.idScanCustomization.captureScreenTextBackgroundBorderWidth = 2
        karalundiCustomization.idScanCustomization.captureScreenTextBackgroundCornerRadius = 5
        karalundiCustomization.idScanCustomization.reviewScreenTextBackgroundBorderWidth = 2
        karalundiCustomization.idScanCustomization.reviewScreenTextBackgroundCornerRadius = 5
        karalundiCustomization.idScanCustomization.captureScreenBackgroundColor = frameInactiveBackgroundColor
        // The ID capture frame uses frameColor with a 5-unit stroke and 10-unit corners.
        karalundiCustomization.idScanCustomization.captureFrameStrokeWidth = 5
        karalundiCustomization.idScanCustomization.captureFrameCornerRadius = 10
        karalundiCustomization.idScanCustomization.activeTorchButtonImage = R.drawable.torch_active_black
        karalundiCustomization.idScanCustomization.inactiveTorchButtonImage = R.drawable.torch_inactive_black
        // Custom NFC animations, in animated and static form, are given for the starting, scanning
        // and skip-or-error states.
        karalundiCustomization.idScanCustomization.customNFCStartingAnimation = R.drawable.facetec_nfc_starting_animation_black
        karalundiCustomization.idScanCustomization.customNFCScanningAnimation = R.drawable.facetec_nfc_scanning_animation
        karalundiCustomization.idScanCustomization.customNFCSkipOrErrorAnimation = R.drawable.pseudo_fullscreen_animated_unsuccess
        karalundiCustomization.idScanCustomization.customStaticNFCStartingAnimation = R.drawable.facetec_nfc_starting_static_vector_drawable_black
        karalundiCustomization.idScanCustomization.customStaticNFCScanningAnimation = R.drawable.facetec_nfc_scanning_static_vector_drawable
        karalundiCustomization.idScanCustomization.customStaticNFCSkipOrErrorAnimation = R.drawable.pseudo_fullscreen_static_unsuccess_vector_drawable

        karalundiCustomization.resultScreenCustomization.foregroundColor = frameColor
        karalundiCustomization.resultScreenCustomization.activityIndicatorColor = buttonColor
        karalundiCustomization.resultScreenCustomization.customActivityIndicatorImage = 0
        // The result animation uses the active background color behind and the inactive background
        // color in front. This pairing is reused by the default loading animation further down.
        karalundiCustomization.resultScreenCustomization.resultAnimationBackgroundColor = frameActiveBackgroundColor
        karalundiCustomization.resultScreenCustomization.resultAnimationForegroundColor = frameInactiveBackgroundColor
        karalundiCustomization.resultScreenCustomization.customResultAnimationSuccess = R.drawable.pseudo_fullscreen_animated_success
        karalundiCustomization.resultScreenCustomization.customResultAnimationUnsuccess = R.drawable.pseudo_fullscreen_animated_unsuccess
        karalundiCustomization.resultScreenCustomization.customStaticResultAnimationSuccess = R.drawable.pseudo_fullscreen_static_success_vector_drawable_2
        karalundiCustomization.resultScreenCustomization.customStaticResultAnimationUnsuccess = R.drawable.pseudo_fullscreen_static_unsuccess_vector_drawable_2
        karalundiCustomization.resultScreenCustomization.uploadProgressTrackColor = frameInactiveBackgroundColor
        karalundiCustomization.resultScreenCustomization.uploadProgressFillColor = frameInactiveBackgroundColor
        karalundiCustomization.resultScreenCustomization.backgroundColors = frameInactiveBackgroundColor
        karalundiCustomization.resultScreenCustomization.messageFont = boldTitle
        // Rotation interval of the custom activity indicator, in milliseconds. The indicator
        // animation itself is set two lines below.
        karalundiCustomization.resultScreenCustomization.customActivityIndicatorRotationInterval = 800
        karalundiCustomization.resultScreenCustomization.customActivityIndicatorAnimation = R.drawable.pseudo_fullscreen_animated_activity_indicator
        karalundiCustomization.resultScreenCustomization.resultAnimationSuccessBackgroundImage = 0
        karalundiCustomization.resultScreenCustomization.resultAnimationUnsuccessBackgroundImage = 0
        // The upload progress bar is shown, but its track and fill both use
        // frameInactiveBackgroundColor.
        karalundiCustomization.resultScreenCustomization.showUploadProgressBar = true
        karalundiCustomization.resultScreenCustomization.animationRelativeScale = 1.0f

        karalundiCustomization.feedbackCustomization.backgroundColors = frameColor
        karalundiCustomization.feedbackCustomization.textColor = foregroundColor
        karalundiCustomization.feedbackCustomization.textFont = boldTitle
        karalundiCustomization.feedbackCustomization.cornerRadius = 12
        karalundiCustomization.feedbackCustomization.elevation = 10

        // The frame has no visible border because its width is 0, even though a border color is
        // assigned.
        karalundiCustomization.frameCustomization.backgroundColor = frameInactiveBackgroundColor
        karalundiCustomization.frameCustomization.borderColor = frameColor
        karalundiCustomization.frameCustomization.borderWidth = 0
        karalundiCustomization.frameCustomization.cornerRadius = 12
        karalundiCustomization.frameCustomization.elevation = 0
        // The oval stroke uses the active background color, and its progress animation alternates
        // between frameColor and that same active color.
        karalundiCustomization.ovalCustomization.strokeColor = frameActiveBackgroundColor
        karalundiCustomization.ovalCustomization.progressColor1 = frameColor
        karalundiCustomization.ovalCustomization.progressColor2 = frameActiveBackgroundColor

        karalundiCustomization.initialLoadingAnimationCustomization.backgroundColors = frameInactiveBackgroundColor
        karalundiCustomization.initialLoadingAnimationCustomization.foregroundColor = frameColor
        karalundiCustomization.initialLoadingAnimationCustomization.customAnimation = R.drawable.pseudo_fullscreen_animated_activity_indicator
        karalundiCustomization.initialLoadingAnimationCustomization.customAnimationImage = 0
        // The same 800 ms rotation and 1.0 scale as the result screen keep the loading and result
        // indicators consistent.
        karalundiCustomization.initialLoadingAnimationCustomization.customAnimationImageRotationInterval = 800
        karalundiCustomization.initialLoadingAnimationCustomization.animationRelativeScale = 1.0f
        karalundiCustomization.initialLoadingAnimationCustomization.defaultAnimationBackgroundColor = frameActiveBackgroundColor
        karalundiCustomization.initialLoadingAnimationCustomization.defaultAnimationForegroundColor = frameInactiveBackgroundColor
        karalundiCustomization.initialLoadingAnimationCustomization.messageFont = boldTitle

        // These ready-screen and retry-screen settings go to the same guidanceCustomization object
        // as the block above. They touch different properties, so their position in the method
        // does not matter.
        karalundiCustomization.guidanceCustomization.readyScreenHeaderFont = boldTitle
        karalundiCustomization.guidanceCustomization.readyScreenHeaderTextColor = frameColor
        karalundiCustomization.guidanceCustomization.readyScreenSubtextFont = regularText
        karalundiCustomization.guidanceCustomization.readyScreenSubtextTextColor = frameColor
        karalundiCustomization.guidanceCustomization.retryScreenHeaderFont = boldTitle
        karalundiCustomization.guidanceCustomization.retryScreenHeaderTextColor = frameColor
        karalundiCustomization.guidanceCustomization.retryScreenSubtextFont = regularText
        karalundiCustomization.guidanceCustomization.retryScreenSubtextTextColor = frameColor

        karalundiCustomization.overlayCustomization.backgroundColor = frameInactiveBackgroundColor

        // OCR Results Screen
        karalundiCustomization.ocrConfirmationCustomization.backgroundColors = frameInactiveBackgroundColor
        karalundiCustomization.ocrConfirmationCustomization.mainHeaderDividerLineColor = frameActiveBackgroundColor
        karalundiCustomization.ocrConfirmationCustomization.mainHeaderDividerLineWidth = 0
        karalundiCustomization.ocrConfirmationCustomization.mainHeaderFont = boldTitle
        karalundiCustomization.ocrConfirmationCustomization.sectionHeaderFont = boldTitle
        karalundiCustomization.ocrConfirmationCustomization.fieldLabelFont = regularTitle
        karalundiCustomization.ocrConfirmationCustomization.fieldValueFont = regularTitle
        karalundiCustomization.ocrConfirmationCustomization.inputFieldFont = regularTitle
        karalundiCustomization.ocrConfirmationCustomization.inputFieldPlaceholderFont = regularTitle
        karalundiCustomization.ocrConfirmationCustomization.mainHeaderTextColor = frameColor
        karalundiCustomization.ocrConfirmationCustomization.sectionHeaderTextColor = frameColor
        karalundiCustomization.ocrConfirmationCustomization.fieldLabelTextColor = frameActiveBackgroundColor
        karalundiCustomization.ocrConfirmationCustomization.fieldValueTextColor = frameColor
        karalundiCustomization.ocrConfirmationCustomization.inputFieldTextColor = frameColor
        karalundiCustomization.ocrConfirmationCustomization.inputFieldPlaceholderTextColor = frameColor
        karalundiCustomization.ocrConfirmationCustomization.inputFieldBackgroundColor = Color.TRANSPARENT
        karalundiCustomization.ocrConfirmationCustomization.inputFieldBorderColor = frameActiveBackgroundColor
        karalundiCustomization.ocrConfirmationCustomization.inputFieldBorderWidth = 2
        karalundiCustomization.ocrConfirmationCustomization.inputFieldCornerRadius = 0
        karalundiCustomization.ocrConfirmationCustomization.showInputFieldBottomBorderOnly = true
        karalundiCustomization.ocrConfirmationCustomization.buttonFont = boldTitle
        karalundiCustomization.ocrConfirmationCustomization.buttonTextNormalColor = frameInactiveBackgroundColor
        karalundiCustomization.ocrConfirmationCustomization.buttonBackgroundNormalColor = buttonColor
        karalundiCustomization.ocrConfirmationCustomization.buttonTextHighlightColor = frameInactiveBackgroundColor
        karalundiCustomization.ocrConfirmationCustomization.buttonBackgroundHighlightColor = frameActiveBackgroundColor
        karalundiCustomization.ocrConfirmationCustomization.buttonTextDisabledColor = frameInactiveBackgroundColor
        karalundiCustomization.ocrConfirmationCustomization.buttonBackgroundDisabledColor = buttonDisabledColor
        karalundiCustomization.ocrConfirmationCustomization.buttonBorderColor = Color.TRANSPARENT
        karalundiCustomization.ocrConfirmationCustomization.buttonBorderWidth = 0
        karalundiCustomization.ocrConfirmationCustomization.buttonCornerRadius = 30
        karalundiCustomization.ocrConfirmationCustomization.customScrollIndicatorAnimation = 0
        karalundiCustomization.ocrConfirmationCustomization.customStaticScrollIndicatorAnimation = 0
        karalundiCustomization.ocrConfirmationCustomization.scrollIndicatorBackgroundNormalColor = buttonColor
        karalundiCustomization.ocrConfirmationCustomization.scrollIndicatorBackgroundHighlightColor = frameActiveBackgroundColor
        karalundiCustomization.ocrConfirmationCustomization.scrollIndicatorForegroundNormalColor = frameInactiveBackgroundColor
        karalundiCustomization.ocrConfirmationCustomization.scrollIndicatorForegroundHighlightColor = frameInactiveBackgroundColor
        karalundiCustomization.ocrConfirmationCustomization.scrollIndicatorBorderColor = Color.TRANSPARENT
        karalundiCustomization.ocrConfirmationCustomization.scrollIndicatorBorderWidth = 0
        karalundiCustomization.ocrConfirmationCustomization.scrollIndicatorCornerRadius = -1
        karalundiCustomization.ocrConfirmationCustomization.scrollIndicatorFont = boldTitle
        karalundiCustomization.ocrConfirmationCustomization.scrollIndicatorElevation = 10
        karalundiCustomization.ocrConfirmationCustomization.enableScrollIndicator = true
        karalundiCustomization.ocrConfirmationCustomization.enableScrollIndicatorTextAnimation = true
        // The confirm button stays fixed while the OCR fields scroll, and the scroll indicator
        // shows animated text but no image.
        karalundiCustomization.ocrConfirmationCustomization.enableFixedConfirmButton = true
        karalundiCustomization.ocrConfirmationCustomization.showScrollIndicatorImage = false

        karalundiCustomization.cancelButtonCustomization.customImage = R.drawable.ic_back_grey
        // The cancel button uses a custom back drawable placed at the top left.
        karalundiCustomization.cancelButtonCustomization.setLocation(FaceTecCancelButtonCustomization.ButtonLocation.TOP_LEFT)

        return karalundiCustomization
    }

    /**
     * Reads a JSON asset named by a vault key and passes it to the SDK as OCR localization. Only
     * onPhotoIDMatchPressed calls it in this class. IO and JSON errors are printed and swallowed,
     * so the flow continues without this configuration.
     */
    fun setOCRLocalization(context: Context) {
        try {
            val inputStream = context.assets.open(StringVault.getString("116122"))
            // The buffer size comes from available(), and a single read call fills it before the
            // stream is closed.
            val size = inputStream.available()
            val buffer = ByteArray(size)

            inputStream.read(buffer)
            inputStream.close()

            // The charset name comes from the vault, and Charset.forName throws for a name it does
            // not know.
            val json = String(buffer, Charset.forName(StringVault.getString("116124")))

            val jsonObject = JSONObject(json)
            FaceTecSDK.configureOCRLocalization(jsonObject)

        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Changes the vocal-guidance part of the object already stored in AppConfig, so
     * inizializeKaralundiTheme must run first. The caller must then call setCustomization again,
     * as every flow does. Sound files are assigned, but the mode below turns vocal guidance off.
     */
    fun setVocalGuidanceSoundFiles() {
        val vocalGuidanceCustomization = AppConfig.currentCustomization.vocalGuidanceCustomization

        vocalGuidanceCustomization.pleaseFrameYourFaceInTheOvalSoundFile = R.raw.please_frame_your_face_sound_file
        vocalGuidanceCustomization.pleaseMoveCloserSoundFile = R.raw.please_move_closer_sound_file
        vocalGuidanceCustomization.pleaseRetrySoundFile = R.raw.please_retry_sound_file
        vocalGuidanceCustomization.uploadingSoundFile = R.raw.uploading_sound_file
        vocalGuidanceCustomization.facescanSuccessfulSoundFile = R.raw.facescan_successful_sound_file
        vocalGuidanceCustomization.pleasePressTheButtonToStartSoundFile = R.raw.please_press_button_sound_file
        vocalGuidanceCustomization.mode = FaceTecVocalGuidanceCustomization.VocalGuidanceMode.NO_VOCAL_GUIDANCE
    }


    /**
     * Called inside each token callback right before the new processor is created. Values written
     * after that point therefore belong to the new session. latestProcessor and lastestException
     * are not cleared here.
     */
    fun resetLatestResults() {
        // Clear previous results
        latestSessionResult = null
        latestIDScanResult = null

        lastResponseResult = null
        latestServerResult = null

        // The reset value uses vault key 116112, which differs from the 116052 used at field
        // initialisation.
        idImage = StringVault.getString("116112")
        xUserAgent = StringVault.getString("116112")

    }

    /**
     * Photo-ID match flow, action 1: start the SDK, apply OCR localization, vocal settings and
     * customization, store both user values in AppConfig, then fetch a token and create the
     * processor. On start failure, return the error and finish without asking for a token.
     */
    fun onPhotoIDMatchPressed(
        userName: String,
        userAccount: String,
        currentActivity: FaceTecActivity
    ) {
        // Set again here so Back stays blocked through SDK start and token retrieval, even when
        // this method is called outside onCreate.
        isSessionPreparingToLaunch = true
        SessionTokenApi.getStartFaceTecSDK(currentActivity) { success, exception ->
            StringVault.getString("116071") + success
            if (success) {
                // OCR localization is loaded only in this flow, since it is the only one here that
                // matches a photo ID.
                setOCRLocalization(this)
                setVocalGuidanceSoundFiles()
                // Reapplies the shared customization so the vocal-guidance changes made just
                // before reach the SDK.
                FaceTecSDK.setCustomization(AppConfig.currentCustomization)
                AppConfig.userName = userName
                AppConfig.userAccount = userAccount
                // Everything that enables interaction runs in this callback. The dialog is hidden,
                // results are cleared, Back is unblocked, and the processor is stored last for
                // onActivityResult to query.
                SessionTokenApi.getSessionToken { sessionToken ->
                    isLoading.value = false
                    resetLatestResults()
                    isSessionPreparingToLaunch = false
                    latestProcessor = PhotoIdMatchProcessor(sessionToken, currentActivity)
                }
            } else {
                // The start error is kept for later branches. lastestException.toString() gives
                // the text null when no exception text was given.
                lastestException = exception
                val returnIntent = Intent()
                returnIntent.putExtra(StringVault.getString("116072"), lastestException.toString())
                setResult(RESULT_CANCELED, returnIntent)
                finish()
            }
        }
    }

    /**
     * Authentication flow, action 2. It follows the photo-ID path, but without OCR localization
     * and without setting AppConfig.userAccount. In its token callback, results are reset before
     * the dialog is hidden.
     */
    fun onAuthenticateUserPressed(
        userName: String,
        currentActivity: FaceTecActivity
    ) {
        isSessionPreparingToLaunch = true
        SessionTokenApi.getStartFaceTecSDK(currentActivity) { success, exception
            ->
            StringVault.getString("116055") + success
            if (success) {
                setVocalGuidanceSoundFiles()
                FaceTecSDK.setCustomization(AppConfig.currentCustomization)
                AppConfig.userName = userName
                SessionTokenApi.getSessionToken { sessionToken ->
                    resetLatestResults()
                    isLoading.value = false
                    isSessionPreparingToLaunch = false
                    latestProcessor = AuthenticateProcessor(sessionToken, currentActivity)
                }
            } else {
                lastestException = exception
                val returnIntent = Intent()
                returnIntent.putExtra(StringVault.getString("116056"), lastestException.toString())
                setResult(RESULT_CANCELED, returnIntent)
                finish()
            }
        }
    }

    /**
     * Enrollment flow, action 3. It matches the photo-ID path except that OCR localization is
     * skipped, and it sets both userName and userAccount in AppConfig before the token request.
     */
    fun onEnroll11UserPressed(
        userName: String,
        userAccount: String,
        currentActivity: FaceTecActivity
    ) {
        isSessionPreparingToLaunch = true
        SessionTokenApi.getStartFaceTecSDK(currentActivity){ success, exception
            ->
            StringVault.getString("116063") + success
            if (success) {
                setVocalGuidanceSoundFiles()
                FaceTecSDK.setCustomization(AppConfig.currentCustomization)
                AppConfig.userName = userName
                AppConfig.userAccount = userAccount
                SessionTokenApi.getSessionToken { sessionToken ->
                    isLoading.value = false
                    resetLatestResults()
                    isSessionPreparingToLaunch = false
                    latestProcessor = EnrollmentProcessor(sessionToken, currentActivity)
                }
            } else {
                lastestException = exception
                val returnIntent = Intent()
                returnIntent.putExtra(StringVault.getString("116064"), lastestException.toString())
                setResult(RESULT_CANCELED, returnIntent)
                finish()
            }
        }
    }

    /**
     * ID-scan flow, action 4. It sets only AppConfig.userName and stores an IdScanProcessor.
     * onActivityResult returns idImage and xUserAgent only for this action.
     */
    fun photoIDScanProcessor(
        userName: String,
        activity: FaceTecActivity
    ) {
        isSessionPreparingToLaunch = true
        SessionTokenApi.getStartFaceTecSDK(activity){ success, exception ->
            StringVault.getString("116078") + success
            if (success) {
                setVocalGuidanceSoundFiles()
                FaceTecSDK.setCustomization(AppConfig.currentCustomization)
                AppConfig.userName = userName
                SessionTokenApi.getSessionToken { sessionToken ->
                    isLoading.value = false
                    resetLatestResults()
                    isSessionPreparingToLaunch = false
                    latestProcessor = IdScanProcessor(sessionToken, activity)
                }
            } else {
                lastestException = exception
                val returnIntent = Intent()
                returnIntent.putExtra(StringVault.getString("116079"), lastestException.toString())
                setResult(RESULT_CANCELED, returnIntent)
                finish()
            }
        }
    }

    /**
     * Back is ignored until a token callback clears the flag. If the token never arrives, Back
     * stays blocked.
     */
    override fun onBackPressed() {
        if (isSessionPreparingToLaunch) return
        super.onBackPressed()
    }

    /**
     * Activity Result
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Keys for the nested server message are read before super, and they are only used in the
        // server-message branch below.
        val fieldKey = StringVault.getString("116082")
        val objectKey = StringVault.getString("116083")
        super.onActivityResult(requestCode, resultCode, data)

        val tag = StringVault.getString("116084")
        AppLogger.e(tag, StringVault.getString("116085"))
        // The safe call logs null instead of throwing when no processor has been created yet.
        AppLogger.e(tag, StringVault.getString("116086") + latestProcessor?.isSuccess())

        val exceptionKey = StringVault.getString("116087")
        // No processor means the SDK never started or no token arrived. The caller then gets the
        // stored start error, or the text null.
        if (latestProcessor == null) {
            val returnIntent = Intent()
            returnIntent.putExtra(exceptionKey, lastestException.toString())
            setResult(RESULT_CANCELED, returnIntent)
            finish()
            return
        }

        // Success uses the same three Intent keys for both payload shapes, the session id, success
        // flag and response, and adds extra keys depending on the action.
        if (latestProcessor != null && latestProcessor!!.isSuccess()) {
            val action = gnuActionKaralundi.value
            val responseKey = StringVault.getString("116088")
            val successKey = StringVault.getString("116089")
            val sessionIdKey = StringVault.getString("116090")
            // For ID scan, the response JSON is sent as raw text together with idImage and
            // xUserAgent. All values are logged first.
            if (action == 4) {
                val resultTag = StringVault.getString("116092")
                AppLogger.e(resultTag, StringVault.getString("116091") + gnuActionKaralundi.value)
                AppLogger.e(resultTag, StringVault.getString("116093") + idSessionKaralundi)
                AppLogger.e(resultTag, StringVault.getString("116094") + latestProcessor!!.isSuccess())
                AppLogger.e(resultTag, StringVault.getString("116095") + lastResponseResult)
                AppLogger.e(resultTag, StringVault.getString("116096") + idImage)
                AppLogger.e(resultTag, StringVault.getString("116097") + xUserAgent)

                val returnIntent = Intent()
                returnIntent.putExtra(sessionIdKey, idSessionKaralundi.toString())
                returnIntent.putExtra(successKey, latestProcessor!!.isSuccess().toString())
                returnIntent.putExtra(responseKey, lastResponseResult.toString())
                returnIntent.putExtra(StringVault.getString("116098"), idImage)
                returnIntent.putExtra(StringVault.getString("116099"), xUserAgent)
                setResult(RESULT_OK, returnIntent)
                finish()
            } else {
                // The response passes through Gson into IdentityResponse and back, so only fields
                // that class maps are kept. A null lastResponseResult becomes the text null; Gson
                // parses that to a null object and writes it back as the text null.
                val gson = Gson()

                val respuesta = gson.fromJson(lastResponseResult.toString(), IdentityResponse::class.java)

                val returnIntent = Intent()
                returnIntent.putExtra(sessionIdKey, idSessionKaralundi.toString())
                // Only this non-ID-scan success payload includes the server JSON, under its own
                // key, as text.
                returnIntent.putExtra(StringVault.getString("116100"), latestServerResult.toString())
                returnIntent.putExtra(successKey, latestProcessor!!.isSuccess().toString())
                returnIntent.putExtra(responseKey, gson.toJson(respuesta))
                setResult(RESULT_OK, returnIntent)
                finish()
            }
            return
        }

        // Checked only after the success test, so a successful session ignores this counter. An
        // empty or missing message is replaced by a default vault text.
        if (cancellationForIntents != 0) {
            if (lastestException.isNullOrEmpty()) lastestException = StringVault.getString("116101")

            val returnIntent = Intent()
            returnIntent.putExtra(exceptionKey, lastestException.toString())
            setResult(RESULT_CANCELED, returnIntent)
            finish()
            return
        }

        try {
            // Each has check guards the next lookup. getJSONObject still throws JSONException if
            // the value under objectKey is not an object; the catch below then sends control to
            // the generic cancel.
            if (latestServerResult != null && latestServerResult!!.has(objectKey) && latestServerResult!!.getJSONObject(objectKey).has(fieldKey)) {
                val msgDesc = latestServerResult!!.getJSONObject(objectKey).getString(fieldKey)
                // An empty message skips this branch and falls through to the generic cancel with
                // lastestException.
                if (msgDesc.isNotEmpty()) {
                    // Reads the same nested field a second time. Its value decides which of three
                    // reasons goes into the cancel Intent.
                    val msgDesc2 = latestServerResult!!.getJSONObject(objectKey).getString(fieldKey)
                    val returnIntent = Intent()

                    // For this marker the reason comes from the ID scan status. USER_CANCELLED is
                    // used only when that status is missing or prints as empty text.
                    if (msgDesc2 == StringVault.getString("116103")) {
                        if (latestIDScanResult?.status?.toString().isNullOrEmpty())
                            returnIntent.putExtra(exceptionKey, FaceTecSessionStatus.USER_CANCELLED.toString())
                        else returnIntent.putExtra(exceptionKey, latestIDScanResult?.status.toString())
                    } else if (msgDesc2.contains(StringVault.getString("116104"))) {
                        // When the message contains the vault substring, a fixed Spanish text
                        // saying that no previous enrollment record exists is returned instead of
                        // the server text.
                        returnIntent.putExtra(exceptionKey, "No existe un registro previo de enrolamiento")
                    } else {
                        if (msgDesc2.toString().isEmpty())
                            returnIntent.putExtra(exceptionKey, FaceTecSessionStatus.USER_CANCELLED.toString())
                        else returnIntent.putExtra(exceptionKey, msgDesc2)
                    }
                    // The reason picked by any of the three cases is returned with
                    // RESULT_CANCELED, and the method returns before the generic fallback.
                    setResult(RESULT_CANCELED, returnIntent)
                    finish()
                    return
                }
            }
        } catch (e: JSONException) {
            // A malformed nested structure is only printed. Execution continues to the generic
            // cancel below.
            e.printStackTrace()
        }

        // Fallback cancel. Unlike the other branches, lastestException is passed without toString,
        // so the extra can hold a null String.
        val returnIntent = Intent()
        returnIntent.putExtra(exceptionKey, lastestException)
        setResult(RESULT_CANCELED, returnIntent)
        finish()
    }

    /**
     * The tracker is notified before super.onPause, in the same order as in onCreate.
     */
    override fun onPause() {
        ActivityTracker.notifyPause(this)
        super.onPause()
    }

    /**
     * The tracker is notified before super.onResume.
     */
    override fun onResume() {
        ActivityTracker.notifyResume(this)
        super.onResume()
    }
}
