/*
 * Keeps a global handle to the running application and, at startup, turns on Stetho debugging only
 * when the feature config enables it.
 */
package com.velberio

import android.app.Application

import com.velberio.utils.BIMFeatureConfig
import com.facebook.stetho.Stetho

class BimApplication : Application() {
    companion object {
        var instance: BimApplication? = null
            private set
    }

    override fun onCreate() {
        super.onCreate()
        // Set first in onCreate so code running later can reach the application through the
        // companion.
        instance = this
        if (BIMFeatureConfig.getInstance().enableStetho()) {
            Stetho.initializeWithDefaults(this)
        }
    }

}
