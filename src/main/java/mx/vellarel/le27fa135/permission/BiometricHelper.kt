/*
 * Stores and retrieves a token behind BIOMETRIC_STRONG authentication: saving encrypts it with a
 * cipher unlocked by the prompt and writes the wrapper to private SharedPreferences under
 * prefsKey, and reading loads that wrapper, unlocks a decryption cipher with its IV and hands the
 * plaintext to a listener. Both flows check canAuthenticate first and share createBiometricPrompt
 * and createPromptInfo. isBiometricSaved reports whether a usable entry exists, and
 * clearBiometricToken deletes it.
 */
package mx.vellarel.le27fa135.permission

import android.content.Context
import android.content.Context.MODE_PRIVATE
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.CryptoObject
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.strings.StringVault
import java.util.concurrent.Executor
import javax.crypto.Cipher
import mx.com.braretro.resources.R

object BiometricHelper {
    /**
     * Callbacks are delivered on the activity's main executor, so listeners may touch views
     * directly.
     */
    fun createBiometricPrompt(
        activity: AppCompatActivity,
        statusListener: ((BiometricStatus) -> Unit)?,
        processSuccess: (BiometricPrompt.AuthenticationResult) -> Unit
    ): BiometricPrompt {
        val executor: Executor = ContextCompat.getMainExecutor(activity)
        val callback = BiometricAuthCallback(statusListener, processSuccess)
        return BiometricPrompt(activity, executor, callback)
    }

    /**
     * No device-credential fallback is allowed, so the negative button text is required; pressing
     * that button reaches onAuthenticationError and so reports NEGATIVE.
     */
    fun createPromptInfo(activity: AppCompatActivity): PromptInfo {
        val promptInfoBuilder = PromptInfo.Builder()
            .setTitle(activity.getString(R.string.prompt_info_title))
            .setSubtitle(activity.getString(R.string.prompt_info_subtitle))
            .setDescription(activity.getString(R.string.prompt_info_description))
            .setConfirmationRequired(false)
            .setNegativeButtonText(activity.getString(R.string.prompt_info_use_app_password))
        return promptInfoBuilder.build()
    }

    @JvmStatic
    fun saveBiometricToken(
        activity: AppCompatActivity,
        fakeToken: String?,
        prefsKey: String,
        statusListener: (BiometricStatus) -> Unit
    ) {
        val cryptographyManager=PayloadFactory.create()
        val cipher = cryptographyManager.getInitializedCipherForEncryption(StringVault.getString("94337"))
        val biomanager = BiometricManager.from(activity.applicationContext).canAuthenticate(BIOMETRIC_STRONG)
        // A null cipher, like missing strong biometrics, ends the save with NEGATIVE and shows no
        // prompt.
        if(biomanager != BiometricManager.BIOMETRIC_SUCCESS || cipher == null){
            //The device does not have biometric enabled
            statusListener(BiometricStatus.NEGATIVE)
        }else{
            // The token is encrypted only with the cipher returned in the authentication result;
            // if that cipher or fakeToken is null nothing is stored, yet AFIRMATIVE is still
            // reported.
            val prompt = createBiometricPrompt(activity,statusListener){ authResult ->
                authResult.cryptoObject?.cipher?.let { c ->
                    fakeToken?.let { token ->
                        val encryptedServerTokenWrapper = cryptographyManager.encryptData(token, c)
                        val context = activity.applicationContext
                        cryptographyManager.persistCiphertextWrapperToSharedPrefs(
                            encryptedServerTokenWrapper,
                            context,
                            StringVault.getString("94308"),
                            MODE_PRIVATE,
                            prefsKey
                        )
                    }
                }
            }

            val promptInfo = createPromptInfo(activity)
            // Wrapping the cipher in a CryptoObject ties its use to this authentication.
            prompt.authenticate(promptInfo, CryptoObject(cipher))
        }
    }

    /**
     * The listener receives both the decrypted token and error messages as plain strings, so
     * callers cannot tell them apart by type.
     */
    @JvmStatic
    fun readBiometricToken(
        activity: AppCompatActivity,
        prefsKey: String,
        listener: (String) -> Unit
    ) {
        val biomanager = BiometricManager.from(activity.applicationContext).canAuthenticate(BIOMETRIC_STRONG)
        //check if phone has biometrics enabled
        if(biomanager != BiometricManager.BIOMETRIC_SUCCESS){
            //The phone does not support biometric readers or has biometrics disabled
            val errorMessage = activity.getString(R.string.new_login__error_biometrics)
            listener(errorMessage)
        }else{
            val cryptographyManager=PayloadFactory.create()
            val ciphertextWrapper = cryptographyManager.getCiphertextWrapperFromSharedPrefs(
                activity.applicationContext, StringVault.getString("94331"), MODE_PRIVATE,prefsKey)
            // When nothing is stored under prefsKey the listener is never called.
            if (ciphertextWrapper != null) {
                try {
                    var secretKeyName = StringVault.getString("94332")
                    var cipher = cryptographyManager.getInitializedCipherForDecryption(secretKeyName,
                        ciphertextWrapper.initializationVector)
                    // A null statusListener means prompt errors and failed attempts are not
                    // reported to the caller.
                    createBiometricPrompt(activity,null) { authResult ->
                        authResult.cryptoObject?.cipher?.let { c ->
                            listener(cryptographyManager.decryptData(ciphertextWrapper.ciphertext, c))
                        }
                    }.authenticate(createPromptInfo(activity),CryptoObject(cipher))
                } catch (e: Exception) {
                    // Any failure, such as a key that can no longer initialise, discards the
                    // stored entry; the listener hears about it only when the message equals one
                    // specific text, otherwise the failure is silent.
                    clearBiometricToken(activity,prefsKey)
                    if (e.message == StringVault.getString("94333")) {
                        val errorMessage = activity.getString(R.string.new_login__error_biometrics)
                        listener(errorMessage)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun isBiometricSaved(activity: FragmentActivity, prefsKey: String): Boolean {
        var result = false
        try {
            var cryptographyManager=PayloadFactory.create()
            var ciphertextWrapper = cryptographyManager.getCiphertextWrapperFromSharedPrefs(
                activity.applicationContext,
                StringVault.getString("94320"),
                MODE_PRIVATE,
                prefsKey
            )
            var secretKeyName = StringVault.getString("94321")
            var cipher: Cipher? = null
            // Throws when the stored key can't be used for decryption
            if(ciphertextWrapper != null)
                cipher = cryptographyManager.getInitializedCipherForDecryption(secretKeyName, ciphertextWrapper.initializationVector)

            val ciphertext = ciphertextWrapper?.ciphertext
            val encryptedString = ciphertext?.toString(Charsets.UTF_8)

            val biomanager = BiometricManager.from(activity.applicationContext).canAuthenticate(BIOMETRIC_STRONG)
            // The ciphertext bytes are read as UTF-8 only to measure length; for example 16 stored
            // bytes give a string of at most 16 chars and so a false result even with biometrics
            // available.
            result = encryptedString != null &&
                    encryptedString.length > 20 &&
                    biomanager == BiometricManager.BIOMETRIC_SUCCESS
        }catch (e: Exception) {
            // An exception counts as saved only when its message equals one specific text; any
            // other failure gives false.
            result = (e.message == StringVault.getString("94322"))
        }

        return result
    }

    @JvmStatic
    fun clearBiometricToken(context: Context, prefsKey: String) {
        // Removes only prefsKey from that file; apply writes asynchronously, so the removal is
        // visible in memory at once but may reach disk later.
        context.getSharedPreferences(StringVault.getString("94325"), MODE_PRIVATE)
            .edit().remove(prefsKey).apply()
    }
}
