/*
 * Holds one server status code, restricted by @ServerStatus and defaulting to 4.
 */
package com.velberio.data.applicationstuff

data class ServerState(@ServerStatus val severStatus: Int = 4)
