/*
 * Turns connectivity broadcasts into LiveData: observers see isConnectedToNetwork's answer for the
 * latest broadcast, and no value before the first broadcast arrives.
 */
package com.velberio.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Registered for ACTION_CONNECTIVITY_CHANGE; each broadcast posts whether the device is now
 * connected.
 */
class NetworkConnectivityReceiver : BroadcastReceiver() {
    companion object {
        const val ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE"
    }

    val connectionStatusLiveData: LiveData<Boolean> = MutableLiveData()

    /**
     * Sets value rather than posting it, so this must run on the main thread; the intent's
     * contents are ignored.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        (connectionStatusLiveData as MutableLiveData<Boolean>).value = isConnectedToNetwork(context)
    }
}
