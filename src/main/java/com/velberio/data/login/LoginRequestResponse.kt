package com.velberio.data.login

import com.google.gson.annotations.SerializedName

/**
 * Data class that captures user information for logged in users retrieved from LoginRequestResponse
 */
data class LoginRequestResponse(
        val firstName: String,
        val lastName: String,
        val userId: String,
        val username: String,
        val token: String,
        @SerializedName("code")
        var statusCode: Int = 0,
        var role: String? = null
)
