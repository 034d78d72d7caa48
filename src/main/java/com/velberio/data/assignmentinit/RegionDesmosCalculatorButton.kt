/*
 * Nests a Desmos option whose serialized key is options, not desmosOptionClass.
 */
package com.velberio.data.assignmentinit

import com.google.gson.annotations.SerializedName

data class RegionDesmosCalculatorButton(
    @SerializedName("options")
    val desmosOptionClass: DesmosOptionClass?
)
