package com.velberio.data.login

/**
 * Data class that captures user information to send for login request.
 */
data class UserInfo(val userName: String?, val password: String?)
