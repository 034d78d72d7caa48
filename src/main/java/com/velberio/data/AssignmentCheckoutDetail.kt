/*
 * Pairs a job reference with its download package URL and local path.
 */
package com.velberio.data

data class AssignmentCheckoutDetail(
        val jobRef:String = "",
        var downloadPackageUrl:String ="",
        var localPathURI:String = ""
)
