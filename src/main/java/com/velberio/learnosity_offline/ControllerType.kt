/*
 * Picks the local page for each mode; only OFFLINE supplies a separate syncing page, and ONLINE
 * defaults to an empty string.
 */
package com.velberio.learnosity_offline

private const val BASE_WEB_VIEW_URL = "http://localhost:65432/index.html"
enum class ControllerType(val webviewUrl: String, val pageUrlForSyncing: String = ""){
    OFFLINE(BASE_WEB_VIEW_URL, "http://localhost:65432/syncing_assignment_index.html"),
    ONLINE(BASE_WEB_VIEW_URL)
}
