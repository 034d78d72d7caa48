/*
 * Wraps a nullable, mutable scientific_option flag under the same serialized key.
 */
package com.velberio.data.assignmentinit

import com.google.gson.annotations.SerializedName

data class RegionCalculatorButton(
    @SerializedName("scientific_option") var scientific_option: Boolean?
)
