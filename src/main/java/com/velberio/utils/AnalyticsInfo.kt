/*
 * Builds analytics payloads for two kinds of failure: API errors and errors pushing to Learnosity.
 * Each builder fills a fresh Bundle with a shortened error text and user info, then adds its
 * case-specific fields. It returns the bundle wrapped in an AnalyticsDetail under a fixed event
 * name.
 */
package com.velberio.utils

import android.os.Bundle
import com.velberio.data.User

/**
 * Parameter keys shared by both builders' bundles.
 */
private const val KEY_USER_INFO = "USER_INFO"
private const val KEY_ERR_INFO = "ERR_INFO"
private const val KEY_API = "API"
private const val KEY_SERVER_INFO = "SERVER_INFO"
private const val KEY_ASS_INFO = "ASS_INFO"
private const val KEY_IS_SUBMIT = "IS_SUBMIT"

/**
 * Event names that become AnalyticsDetail.key, one per builder.
 */
private const val BUNDLE_KEY_API_ERR = "API_ERR"
private const val BUNDLE_KEY_LEARNOSITY_PUSH_ERR = "LEARNOSITY_PUSH_ERR"

fun getApiErrorAnalyticsInfo(err: String, user: User, apiUrl:String): AnalyticsDetail {
    val bundle: Bundle = Bundle()
    var errStr = err
    /**
     *Note : Limiting string for err_info bundle to 100 characters
     * */
    if (errStr.length > 100) {
        // substring end index is exclusive, so a 150-character error keeps characters 0 through
        // 99.
        errStr = err.substring(0, 100)
    }
    bundle.putString(KEY_ERR_INFO, errStr)
    // Stored as one string, for example "42,jane".
    bundle.putString(KEY_USER_INFO, user.userId + "," + user.username)
    bundle.putString(
        KEY_SERVER_INFO,
        BIMFeatureConfig.getInstance().getPointerServerName()
    )
    // The URL is stored as given, without the length limit applied to the error text.
    bundle.putString(KEY_API, apiUrl)
    return AnalyticsDetail(BUNDLE_KEY_API_ERR, bundle)
}

fun getAnalyticsInfoForLearnosityPushError(
    err: String,
    user: User,
    ass_id: String,
    ass_name: String,
    isSubmit: Boolean
): AnalyticsDetail {
    val bundle: Bundle = Bundle()
    var errStr = err
    /**
     *Note : Limiting string for err_info bundle to 100 characters
     * */
    if (errStr.length > 100) {
        errStr = err.substring(0, 100)
    }
    bundle.putString(KEY_ERR_INFO, errStr)
    bundle.putString(KEY_USER_INFO, user.userId + "," + user.username)
    // Stored as one string in the form "id,name".
    bundle.putString(KEY_ASS_INFO, ass_id + "," + ass_name)
    // Stored as the string "true" or "false", not as a Bundle boolean.
    bundle.putString(KEY_IS_SUBMIT, isSubmit.toString())
    return AnalyticsDetail(BUNDLE_KEY_LEARNOSITY_PUSH_ERR, bundle)
}
