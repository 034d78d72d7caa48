/*
 * Wraps a response detail that Gson maps to the JSON key "meta".
 */
package com.velberio.data.assiognmentsubmission

import com.google.gson.annotations.SerializedName

data class LearnosityRequestResponse(
    @SerializedName("meta")
    val responseDetail: LearnosityResponseDetail
)
