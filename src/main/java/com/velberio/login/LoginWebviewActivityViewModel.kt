/*
 * Builds the login web page address for the chosen login type and passes the page's response on to
 * the app repository. For CLEVER and CLASS_LINK, getLoginWebviewUrl reads the server environment
 * from BIMFeatureConfig, fills a query-parameter map from string resources for that environment,
 * and joins it to a base URL with getEncodedURL. BIM gets an empty string. processLoginResponse
 * hands the raw response string and the login type to appRepository, which it inherits from
 * BaseViewModel.
 */
package com.velberio.login

import android.app.Application
import com.velberio.R
import com.velberio.base.BaseViewModel
import com.velberio.utils.BIMFeatureConfig
import com.velberio.utils.ServerEnv
import com.velberio.utils.getEncodedURL
import com.velberio.utils.notifyUserWithLog

class LoginWebviewActivityViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Only the CLEVER and CLASS_LINK branches build a URL. Each logs the encoded result before it
     * is returned.
     */
    fun getLoginWebviewUrl(loginType: LoginType): String {
        val context = getApplication<Application>()

        // The environment is read on every call, so a later change in BIMFeatureConfig affects the
        // next URL built.
        val envType = BIMFeatureConfig.getInstance().serverEnvironment

        val loginWebviewUrl: String

        when (loginType) {
            LoginType.CLEVER -> {
                // The map starts with response_type=code. The redirect_uri and client_id entries
                // come from the environment branch below.
                val params = mutableMapOf<String, String>()
                params["response_type"] = "code"

                when (envType) {
                    ServerEnv.QA -> {
                        params["redirect_uri"] =
                            context.getString(R.string.clever_redirect_uri_qa)
                        params["client_id"] =
                            context.getString(R.string.clever_client_id_qa)
                        params["district_id"] = "YOUR_CLEVER_DISTRICT_ID"
                    }
                    ServerEnv.DEV -> {
                        params["redirect_uri"] = context.getString(R.string.clever_redirect_uri_dev)
                        params["client_id"] = context.getString(R.string.clever_client_id_dev)
                    }
                    ServerEnv.PROD -> {
                        params["redirect_uri"] = context.getString(R.string.clever_redirect_uri)
                        params["client_id"] = context.getString(R.string.clever_client_id)
                    }
                    else->{

                    }
                }


                // Each provider has its own base URL resource. getEncodedURL combines it with
                // every entry added to params above.
                val baseUrl = context.getString(R.string.clever_login_base_url)
                loginWebviewUrl = getEncodedURL(baseUrl, params)
                notifyUserWithLog(
                    message = "EncodedURl for ${loginType.name}->$loginWebviewUrl"
                )
            }
            LoginType.CLASS_LINK -> {
                // ClassLink sends the same keys as Clever, plus scope=profile.
                val params = mutableMapOf<String, String>()

                params["response_type"] = "code"
                params["scope"] = "profile"

                when (envType) {
                    ServerEnv.QA -> {
                        params["redirect_uri"] = context.getString(R.string.classlink_redirect_uri_qa)
                        params["client_id"] = context.getString(R.string.classlink_client_id_qa)
                    }
                    ServerEnv.DEV -> {
                        params["redirect_uri"] = context.getString(R.string.classlink_redirect_uri_dev)
                        params["client_id"] = context.getString(R.string.classlink_client_id_dev)
                    }
                    ServerEnv.PROD -> {
                        params["redirect_uri"] = context.getString(R.string.classlink_redirect_uri)
                        params["client_id"] = context.getString(R.string.classlink_client_id)
                    }
                    else->{

                    }
                }

                val baseUrl = context.getString(R.string.classlink_login_base_url)
                loginWebviewUrl = getEncodedURL(baseUrl, params)
                notifyUserWithLog(
                    message = "EncodedURl for ${loginType.name}->$loginWebviewUrl"
                )
            }
            // No URL is built for BIM; the method returns an empty string.
            LoginType.BIM -> {
                loginWebviewUrl = ""
            }
        }

        return loginWebviewUrl
    }

    /**
     * The response is forwarded unchanged, together with the login type that produced it.
     */
    fun processLoginResponse(
        loginType: LoginType,
        response: String) {
        appRepository.processLoginResponse(loginType, response)
    }
}
