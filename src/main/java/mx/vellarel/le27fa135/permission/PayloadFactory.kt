package mx.vellarel.le27fa135.permission

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.google.gson.Gson
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Makes the cipher manager of the biometric token: AES/GCM with a key in the Android keystore that
 * only a biometric authentication unlocks.
 */
object PayloadFactory {
    @JvmStatic
    fun create(): CryptographyManager = CryptographyManager()
}

/** The encrypted token and the IV that decrypting it needs. */
data class CiphertextWrapper(val ciphertext: ByteArray, val initializationVector: ByteArray)

class CryptographyManager {

    /** Null when the key can't be made or used, e.g. without a keystore. */
    fun getInitializedCipherForEncryption(keyName: String): Cipher? = try {
        Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey(keyName)) }
    } catch (e: Exception) {
        null
    }

    fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply {
            init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(keyName), GCMParameterSpec(128, initializationVector))
        }

    fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper =
        CiphertextWrapper(cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8)), cipher.iv)

    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String = String(cipher.doFinal(ciphertext), Charsets.UTF_8)

    fun persistCiphertextWrapperToSharedPrefs(wrapper: CiphertextWrapper, context: Context, filename: String, mode: Int, prefKey: String) {
        context.getSharedPreferences(filename, mode).edit().putString(prefKey, Gson().toJson(wrapper)).apply()
    }

    fun getCiphertextWrapperFromSharedPrefs(context: Context, filename: String, mode: Int, prefKey: String): CiphertextWrapper? =
        Gson().fromJson(context.getSharedPreferences(filename, mode).getString(prefKey, null), CiphertextWrapper::class.java)

    private fun getOrCreateSecretKey(keyName: String): SecretKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
        (keyStore.getKey(keyName, null) as SecretKey?)?.let { return it }
        val spec = KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .setUserAuthenticationRequired(true)
            .build()
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE).run {
            init(spec)
            generateKey()
        }
    }

    private companion object {
        const val ANDROID_KEYSTORE = "AndroidKeyStore"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
    }
}
