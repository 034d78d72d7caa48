package com.velberio.login

/**
 * How the user signs in: with username and password (BIM) or through Clever or ClassLink.
 */
enum class LoginType {
    /**
     * Passed as a Serializable extra; enums serialize by name, so renaming an entry changes what
     * is read back.
     */
    BIM,
    CLEVER,
    CLASS_LINK
}

/**
 * Intent extra holding the LoginType that LoginWebviewActivity signs in with.
 */
const val LOGIN_TYPE_EXTRA = "key_login_type"
