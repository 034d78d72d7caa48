package com.velberio.utils

import com.velberio.BimApplication
import com.velberio.R

/**
 * Server environments a build can point at; the Clever and ClassLink sign-in settings are chosen
 * by it.
 */
enum class ServerEnv {
    QA, DEV, PROD, ACCESSIBILITY
}

/**
 * The app's build settings, read from res/values/build_settings.xml through the application's
 * resources, so BimApplication.instance must be set before any value is read.
 */
class BIMFeatureConfig private constructor() {
    companion object {
        /**
         * One instance per process; it caches nothing, so each getter reads the resources again.
         */
        private val sharedInstance by lazy { BIMFeatureConfig() }

        fun getInstance(): BIMFeatureConfig = sharedInstance
    }

    /**
     * Throws when BimApplication.instance is still null.
     */
    private val resources get() = BimApplication.instance!!.resources

    /**
     * valueOf throws IllegalArgumentException unless the string equals an entry name exactly, case
     * included.
     */
    val serverEnvironment: ServerEnv get() = ServerEnv.valueOf(resources.getString(R.string.server_environment))

    /**
     * The integer resource as text, e.g. 42 gives "42".
     */
    val buildNUmber: String get() = resources.getInteger(R.integer.build_number).toString()

    val defaultApiBaseUrl: String get() = resources.getString(R.string.default_api_base_url)

    fun enableStetho() = resources.getBoolean(R.bool.enable_stetho)

    fun shallShowDomainSelectionLayout() = resources.getBoolean(R.bool.show_domain_selection_layout)

    fun isMockCredentialsEnabled() = resources.getBoolean(R.bool.mock_credentials_enabled)

    fun shallShowBuildVersionInDrawer() = resources.getBoolean(R.bool.show_build_version_in_drawer)

    fun shallShowTokenExpireOption() = resources.getBoolean(R.bool.show_token_expire_option)

    /**
     * Name of the server environment the build points at, as sent with analytics events.
     */
    fun getPointerServerName() = serverEnvironment.name
}
