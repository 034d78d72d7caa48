/*
 * Describes a Desmos calculator option by name, label and icon class.
 */
package com.velberio.data.assignmentinit

import com.google.gson.annotations.SerializedName

/**
 * Defaults let DesmosOptionClass() build the complete entry.
 */
data class DesmosOptionClass(
    @SerializedName("name")
    val name: String = "desmos",
    @SerializedName("label")
    val label: String = "Desmos Calculator",
    @SerializedName("icon_class")
    val icon_class: String = "lrn-desmos-calculator"
)
