/*
 * Lists database outcomes reported through DBCallback, including whether IndexedDB is supported.
 */
package com.velberio.learnosity_offline

enum class DBEVENT {
    CREATION_SUCCESS,
    ALREADY_CREATED,
    CREATION_FAIL,
    FLUSH_SUCCESSFULLY,
    FLUSH_ERR,
    INDEX_DB_NOT_SUPPORTED,
    INDEX_DB_SUPPORTED
}
