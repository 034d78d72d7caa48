/*
 * Holds one encrypt or decrypt request; getProcessedData writes its Base64 result and IV back into
 * the two var fields.
 */
package com.velberio.biometric

data class BiometricEncryptDecryptionInfo(
    val biometricDataProcessingType: BiometricDataProcessingType,
    val encryptDecryptKey: String,
    val encryptedDecryptedData: String? = null,
    var processedValue: String? = null,
    var initializationVectorForDecryption: String = ""
)
