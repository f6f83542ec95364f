package mx.renbetix.ui.cards

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.provider.ActivityTracker
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.lormeza.core.mobile.messaging.util.CryptoUtils
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.renbetix.app.cardpay.cards.vm.PhoneShareViewModel
import mx.renbetix.ui.cards.requests.EncryptedSessionRequest
import mx.renbetix.ui.cards.requests.SellerPhonesRequest
import mx.vellarel.le27fa135.o6925a122.ui.theme.ThemeWithDarkMode
import mx.vellarel.le27fa135.util.SC

/**
 * Referral screen: after the welcome text, the user allows reading the contacts and their phone
 * numbers are sent, encrypted, for the seller that opened the screen. Written from its callers
 * (DeepLinkRouter starts it; the cards of this package draw it and call back into it).
 */
class ContactSharingActivity : ComponentActivity() {

    companion object {
        const val EXTRA_SELLER_NAME = "sellerName"
        const val EXTRA_SELLER_ID = "sellerId"

        @JvmStatic
        fun startActivity(activity: Activity, sellerName: String?, sellerId: String?) {
            val intent = Intent(activity, ContactSharingActivity::class.java)
            intent.putExtra(EXTRA_SELLER_NAME, sellerName)
            intent.putExtra(EXTRA_SELLER_ID, sellerId)
            activity.startActivity(intent)
        }
    }

    /** True while the dialog that sends the user to the app's permission settings shows. */
    val permitionsSettings: MutableState<Boolean> = mutableStateOf(false)

    /** True once the phones were sent: the finish dialog shows. */
    val sharedFinished: MutableState<Boolean> = mutableStateOf(false)

    /** True when sending failed: the error dialog shows. */
    val shareFailed: MutableState<Boolean> = mutableStateOf(false)

    private val viewModel: PhoneShareViewModel by viewModels()
    private val gson = Gson()
    private var returningFromSettings = false

    private val contactsPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) shareContacts() else permitionsSettings.value = true
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityTracker.notifyCreate(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        val privacyNotices = linkText("Consulta los Términos y condiciones",
            StringVault.decryptSafe("115320"), SC.getString(R.string.terms_conditions_url))
        val privacyAdvice = linkText("Consulta el Aviso de privacidad",
            StringVault.decryptSafe("115326"), SC.getString(R.string.privacy_url))
        setContent {
            ThemeWithDarkMode {
                Box(modifier = Modifier.fillMaxSize()) {
                    PrivacyWelcomeContent(this@ContactSharingActivity, privacyNotices, privacyAdvice, this@ContactSharingActivity)
                    if (permitionsSettings.value) {
                        ActionButtonContent(onClick = { openPermissionSettings() })
                    }
                    if (sharedFinished.value) {
                        FinishButtonContent(ActivityFinisher(this@ContactSharingActivity))()
                    }
                    if (shareFailed.value) {
                        showInfoDialog(onClick = { shareFailed.value = false })
                    }
                }
            }
        }
    }

    override fun onResume() {
        ActivityTracker.notifyResume(this)
        super.onResume()
        // Back from the settings screen: ask again with the permission the user may have given.
        if (returningFromSettings) {
            returningFromSettings = false
            PermissionsResetAction(this).invoke()
        }
    }

    override fun onPause() {
        ActivityTracker.notifyPause(this)
        super.onPause()
    }

    private fun linkText(text: String, tag: String, url: String): AnnotatedString = buildAnnotatedString {
        pushStringAnnotation(tag, url)
        append(text)
        pop()
    }

    fun finishActivity() {
        finish()
    }

    /** The continue button: reads and sends the contacts, asking for the permission first. */
    fun handleContinue() {
        selectContactFromOutside()
    }

    fun selectContactFromOutside() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            shareContacts()
        } else {
            contactsPermission.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    private fun openPermissionSettings() {
        permitionsSettings.value = false
        returningFromSettings = true
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
    }

    private fun shareContacts() {
        lifecycleScope.launch {
            val phones = FetchPhoneListLambda(this@ContactSharingActivity)()
            val body = SellerPhonesRequest(sellerId = intent.getStringExtra(EXTRA_SELLER_ID), phones = ArrayList(phones))
            val request = EncryptedSessionRequest(
                session = CookieStore.getCurrentGalleta(),
                encryptBody = CryptoUtils.encrypt(gson.toJson(body))
            )
            // sharePhones gives 1 on success and 2 on error.
            if (viewModel.sharePhones(request) == 1) sharedFinished.value = true else shareFailed.value = true
        }
    }

    /** Every distinct phone number of the device's contacts. */
    suspend fun loadPhoneContacts(): List<String> = loadContactNumbers().values.flatten().distinct()

    /** The device's contacts by display name, each with its phone numbers (digits and a leading +). */
    suspend fun loadContactNumbers(): Map<String, List<String>> = withContext(Dispatchers.IO) {
        val numbers = LinkedHashMap<String, MutableList<String>>()
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )
        contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                val name = cursor.getString(0) ?: ""
                val number = (cursor.getString(1) ?: "").filter { it.isDigit() || it == '+' }
                if (number.isNotEmpty()) {
                    val list = numbers.getOrPut(name) { ArrayList() }
                    if (number !in list) list.add(number)
                }
            }
        }
        numbers
    }
}
