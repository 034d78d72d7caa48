/*
 * Selects whether getCipher and getProcessedData set up and run the cipher for encryption or for
 * decryption.
 */
package com.velberio.biometric

enum class BiometricDataProcessingType {
    ENCRYPTION,
    DECRYPTION
}
