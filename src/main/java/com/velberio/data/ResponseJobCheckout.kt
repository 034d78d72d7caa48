package com.velberio.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * The JSON key job_response_body maps onto the camel-case property.
 */
data class ResponseJobCheckout(
        @SerializedName("job_response_body")
        val jobResponseBody: JobResponseBody?) {

    /**
     * Returns the package URL only when the first result is completed, otherwise null.
     */
    fun getPkgUrl(): String? {
        try {
            if (this.jobResponseBody != null) {
                // The body is a JSON string parsed again into response data.
                this.jobResponseBody.body?.let {
                    val learnResDat =
                            Gson().fromJson<LearnocityResponseData>(it, object : TypeToken<LearnocityResponseData>() {}.type)
                    // The status match ignores case, so "Completed" also counts.
                    return if (learnResDat.data.isNotEmpty() && (learnResDat.data[0] as LearnocityResponse).status.equals("completed", true)) {
                        (learnResDat.data[0] as LearnocityResponse).results?.package_url
                    } else {
                        null
                    }
                }
                // Reached when the body is null.
                return null
            }
        } catch (e: Exception) {
            // an unparsable body yields no package URL
        }
        return null

    }
}
