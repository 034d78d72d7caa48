/*
 * Pairs a database event with a message that defaults to empty.
 */
package com.velberio.learnosity_offline

data class DBCallback(
    val dbevent: DBEVENT,
    val msg: String = ""
)
