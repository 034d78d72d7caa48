/*
 * Builds a new HmacSignatureGenerationUtil on each invoke, reading the consumer key and consumer
 * secret from string resources.
 */
package com.velberio.data.source

import android.app.Application

import com.velberio.R
import com.velberio.data.HmacSignatureGenerationUtil

internal class HmacSignatureGenerationUtilProvider(private val application: Application) :
    () -> HmacSignatureGenerationUtil {

    override fun invoke(): HmacSignatureGenerationUtil {
        return HmacSignatureGenerationUtil(
            application.getString(R.string.consumer_key),
            application.getString(R.string.consumer_secret)
        )
    }

}
