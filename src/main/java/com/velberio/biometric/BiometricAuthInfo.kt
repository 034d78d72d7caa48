package com.velberio.biometric

/**
 * One result of verifyUserBiometric: a BiometricAutheticationState status, its message and the
 * processed data, if any.
 */
data class BiometricAuthInfo(
    @BiometricAutheticationState val status: Int,
    val msg: String,
    val data: BiometricEncryptDecryptionInfo?
)
