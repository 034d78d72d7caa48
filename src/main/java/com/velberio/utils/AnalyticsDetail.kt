/*
 * Immutable pairing of an analytics event name with its parameter bundle.
 */
package com.velberio.utils

import android.os.Bundle

data class AnalyticsDetail (val key:String, val bundle:Bundle) {}
