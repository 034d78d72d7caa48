/*
 * Holds the package URL taken from one result entry of a parsed job response.
 */
package com.velberio.data

data class LearnocityResponseResult(
    val package_url: String?
)
