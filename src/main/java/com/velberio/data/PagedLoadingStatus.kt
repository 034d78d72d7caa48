/*
 * Lists the states that a paged load can be in.
 */
package com.velberio.data

enum class PagedLoadingStatus {
    LOADING, LOADED, ERROR, REFRESHING, PAGING
}
