/*
 * Wraps a message type and data; success means either flag is true, and null data or null flags
 * count as failure.
 */
package com.velberio.learnosity_offline

data class JSMessageDetails(
  val type : String?,
  val data: JSDataResponse?,
){
  val isCommandExecutedSuccessfully : Boolean
  get() {
    if (data?.complete == true){
      return true
    }
    else if (data?.success == true){
      return true
    }
    else return false
  }
}
