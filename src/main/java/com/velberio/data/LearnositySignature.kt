/*
 * Groups five nullable strings: consumer key, user id, signature, timestamp and domain.
 */
package com.velberio.data

data class LearnositySignature(
    val consumer_key: String?,
    val user_id: String?,
    val signature: String?,
    val timestamp:String?,
    val domain: String?
)
