/*
 * Pairs a username with a password as one immutable login value.
 */
package com.velberio.data.login

data class LoginRequestBody
    (
    val username: String,
    val password: String
)
