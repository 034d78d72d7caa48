package com.velberio.data.assignmentinit

import com.google.gson.annotations.SerializedName

/**
 * Only region_overrides carries an explicit serialized name; Gson maps the other properties by
 * their Kotlin names.
 */
data class RequestConfig(
    val navigation: ConfigNavigation?, var regions: String?,
    @SerializedName("region_overrides")
    var region_overrides: RegionOverrides?,
    val configuration: Configuration?, val questions_api_init_options: QuestionApiInitOptions?
)
