/*
 * Checks for fingerprint hardware, shows a biometric prompt, and holds keystore helpers that
 * encrypt or decrypt a string with an AES key bound to user authentication. verifyUserBiometric
 * builds a BiometricPrompt whose callbacks run on one shared single-thread executor and post their
 * outcome into a new LiveData that is handed back to the caller. The cipher path runs from
 * getCipher through createKey to getEncryptCipher or getDecryptCipher. getProcessedData then runs
 * the cipher taken from an authentication result and stores the Base64 output and IV in the
 * request object.
 */
package com.velberio.biometric

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import androidx.annotation.RequiresApi
import androidx.biometric.BiometricPrompt
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velberio.R

import java.security.Key
import java.security.KeyStore
import java.util.concurrent.Executors

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * Method to condition if biometric support available
 *
 * @return true if biometric data available else false
 */
fun Context.checkIsBiometricSupportedAndFingerEnrolled(): Boolean {
    // Before API 23 there is no platform fingerprint API, so the check answers false without
    // querying anything.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        return false

    val fingerprintManager = FingerprintManagerCompat.from(this)
    //Fingerprint Sensor
    if (!fingerprintManager.isHardwareDetected())
        return false
    //Enrolled fingerprints
    return fingerprintManager.hasEnrolledFingerprints()
}

/**
 * One executor shared by every prompt from this file, so callbacks from several prompts run one at
 * a time and never on the main thread.
 */
private val biometricExecutor = Executors.newSingleThreadExecutor()

/**
 * Method to authenticate user biometric prompt
 *
 * @param dialogDescription description shown in the prompt
 * @return live data with the authentication status
 */
fun FragmentActivity.verifyUserBiometric(
    biometricEncryptDecryptionInfo: BiometricEncryptDecryptionInfo? = null,
    dialogDescription: String = getString(R.string.msg_authenticating_fingerprint_info)
): LiveData<BiometricAuthInfo> {
    // A fresh LiveData for each call; the callbacks must use postValue, because setValue throws
    // when called off the main thread.
    val biometricRegistrationStatusLiveData = MutableLiveData<BiometricAuthInfo>()
    // Callbacks run on the one shared executor, not on the main thread.
    val biometricPrompt = BiometricPrompt(this, biometricExecutor,
        object : BiometricPrompt.AuthenticationCallback() {
            //authentication fail
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                // The negative button, labelled with R.string.cancel below, maps to CANCEL with an
                // empty message; any other error code, such as a lockout or the user dismissing
                // the dialog, maps to FAIL with the system's error text.
                when (errorCode) {
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                        biometricRegistrationStatusLiveData.postValue(
                            BiometricAuthInfo(
                                BiometricAutheticationState.STATUS_AUTHENTICATION_CANCEL,
                                "",
                                null
                            )
                        )
                    }
                    else -> {
                        biometricRegistrationStatusLiveData.postValue(
                            BiometricAuthInfo(
                                BiometricAutheticationState.STATUS_AUTHENTICATION_FAIL,
                                errString.toString(),
                                null
                            )
                        )
                    }
                }
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                //authentication success
                biometricRegistrationStatusLiveData.postValue(
                    BiometricAuthInfo(
                        BiometricAutheticationState.STATUS_AUTHENTICATION_SUCCESS,
                        "Data can't be processed",
                        null
                    )
                )
            }

            // This fires for each rejected finger while the prompt stays open, so FAIL can be
            // posted several times and still be followed by a success or an error. Because
            // postValue keeps only the latest value, an observer may miss some of these posts.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                //Authentication failed
                biometricRegistrationStatusLiveData.postValue(
                    BiometricAuthInfo(
                        BiometricAutheticationState.STATUS_AUTHENTICATION_FAIL,
                        "Authentication Failed",
                        null
                    )
                )
            }
        })
    // The prompt has no CryptoObject, so the result passed on success carries none. A negative
    // button text is required here, because build throws without one when device credentials are
    // not allowed.
    biometricPrompt.authenticate(
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.app_name))
            .setDescription(dialogDescription)
            .setNegativeButtonText(getString(R.string.cancel))
            .build()
    )
    // Returned at once; values arrive later, after the user acts on the prompt.
    return biometricRegistrationStatusLiveData
}

/**
 * The lint check is suppressed, but createKey and the cipher helpers need API 23, so the device
 * version must be checked first, for example with checkIsBiometricSupportedAndFingerEnrolled.
 */
@SuppressLint("NewApi")
private fun getCipher(biometricEncryptDecryptionInfo: BiometricEncryptDecryptionInfo): Cipher {
    // createKey generates a new key under this alias on each call; it does not load a stored key
    // the way getKey does.
    val key: Key = createKey(biometricEncryptDecryptionInfo.encryptDecryptKey)
    val cipher: Cipher = when (biometricEncryptDecryptionInfo.biometricDataProcessingType) {
        BiometricDataProcessingType.ENCRYPTION -> {
            // No IV is passed for encryption, so the keystore picks a random one; getProcessedData
            // reads it back from cipher.iv.
            getEncryptCipher(key)
        }
        BiometricDataProcessingType.DECRYPTION -> {
            // zero = DEFAULT
            val ivDecrypted: ByteArray = android.util.Base64.decode(
                biometricEncryptDecryptionInfo.initializationVectorForDecryption,
                Base64.DEFAULT
            )
            getDecryptCipher(key, ivDecrypted)
        }
    }
    return cipher
}

// Runs the authenticated cipher over the data and stores the Base64 result and IV
@SuppressLint("NewApi")
private fun getProcessedData(
    result: BiometricPrompt.AuthenticationResult,
    biometricEncryptDecryptionInfo: BiometricEncryptDecryptionInfo
): BiometricEncryptDecryptionInfo? {
    // When the result has no CryptoObject there is no cipher, so the function returns null and
    // leaves the request unchanged.
    val cipher = result.cryptoObject?.cipher
    cipher?.let {
        // Encryption takes the plain string's bytes in the platform charset (UTF-8 on Android),
        // while decryption expects Base64 ciphertext from an earlier encryption.
        val encryptedDecryptedByteArray: ByteArray? = when (biometricEncryptDecryptionInfo.biometricDataProcessingType) {
            BiometricDataProcessingType.ENCRYPTION -> {
                biometricEncryptDecryptionInfo.encryptedDecryptedData?.toByteArray()
            }
            BiometricDataProcessingType.DECRYPTION -> {
                Base64.decode(biometricEncryptDecryptionInfo.encryptedDecryptedData, Base64.DEFAULT)
            }
        }
        // The output is Base64 in both modes, so a decrypted value must be decoded once more to
        // get the text back. DEFAULT also wraps lines and ends with a newline: plaintext "abc"
        // comes back as "YWJj\n".
        val encodedDecryptedBytes =
            android.util.Base64.encodeToString(cipher.doFinal(encryptedDecryptedByteArray), Base64.DEFAULT)
        biometricEncryptDecryptionInfo.processedValue = encodedDecryptedBytes
        // After encryption this is the IV the keystore chose; after decryption it is the IV the
        // cipher was given, so the stored value is the same in both cases.
        val encodedIvCode = android.util.Base64.encodeToString(cipher.iv, Base64.DEFAULT)
        biometricEncryptDecryptionInfo.initializationVectorForDecryption = encodedIvCode
        return biometricEncryptDecryptionInfo
    }
    return null
}

@RequiresApi(Build.VERSION_CODES.M)
private const val ALGORITHM = KeyProperties.KEY_ALGORITHM_AES

@RequiresApi(Build.VERSION_CODES.M)
private const val BLOCK_MODE = KeyProperties.BLOCK_MODE_CBC

@RequiresApi(Build.VERSION_CODES.M)
private const val PADDING = KeyProperties.ENCRYPTION_PADDING_PKCS7

/**
 * Joins the parts into "AES/CBC/PKCS7Padding" for Cipher.getInstance. createKey uses the same
 * constants, and the key allows only that block mode and padding.
 */
@RequiresApi(Build.VERSION_CODES.M)
private fun keyTransformation(): String = listOf(ALGORITHM, BLOCK_MODE, PADDING).joinToString(separator = "/")

@RequiresApi(Build.VERSION_CODES.M)
private fun getDecryptCipher(key: Key, iv: ByteArray): Cipher = Cipher.getInstance(
    keyTransformation()
).apply { init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv)) }

/**
 * Looks up an existing key by alias, with no password, and gives null if none is stored.
 */
private fun getKey(keyName: String): Key? = keyStore.getKey(keyName, null)

@RequiresApi(Build.VERSION_CODES.M)
private fun getEncryptCipher(key: Key): Cipher = Cipher.getInstance(
    keyTransformation()
)
    .apply { init(Cipher.ENCRYPT_MODE, key) }

private const val KEYSTORE_NAME = "AndroidKeyStore"
/**
 * Loaded once, when this file's top-level properties are first initialised; the Android keystore
 * takes no input stream, hence load(null).
 */
private val keyStore = KeyStore.getInstance(KEYSTORE_NAME).apply { load(null) }

// Generates an AES key in the Android keystore that requires user authentication
@RequiresApi(Build.VERSION_CODES.M)
private fun createKey(keyName: String): SecretKey {
    val paramsBuilder = KeyGenParameterSpec.Builder(
        keyName,
        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
    )
    paramsBuilder.apply {
        setBlockModes(BLOCK_MODE)
        setEncryptionPaddings(PADDING)
        // As no validity duration is set, generation fails without an enrolled fingerprint, and
        // each later use of the key needs its own biometric authentication through a CryptoObject.
        setUserAuthenticationRequired(true)
    }
    val keyGenParams = paramsBuilder.build()
    val keyGenerator = KeyGenerator.getInstance(
        KeyProperties.KEY_ALGORITHM_AES,
        KEYSTORE_NAME
    )
    keyGenerator.init(keyGenParams)
    // Generating under an alias that already exists replaces the stored key, so anything encrypted
    // with the old key can no longer be decrypted.
    return keyGenerator.generateKey()
}
