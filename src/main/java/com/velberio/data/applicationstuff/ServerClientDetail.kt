/*
 * Wraps an integer client type constrained by the ServerClientType annotation.
 */
package com.velberio.data.applicationstuff

data class ServerClientDetail(@ServerClientType val clientType: Int)
