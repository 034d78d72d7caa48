package com.velberio.home

/**
 * The content HomeActivity shows, by its back stack name ("Assignment list", "notification list").
 */
data class SelectedHomeContent(val selectedContent: String?)
