/*
 * Returns the FirebaseAnalytics instance for the application context each time it is invoked.
 */
package com.velberio.data.source

import android.app.Application

import com.google.firebase.analytics.FirebaseAnalytics

internal class FbAnalyticsProvider(private val application: Application) : () -> FirebaseAnalytics {

    override fun invoke(): FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

}
