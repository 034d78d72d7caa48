/*
 * Holds the optional complete and success flags of a message's data.
 */
package com.velberio.learnosity_offline

data class JSDataResponse(val complete:Boolean?,val success:Boolean?);
