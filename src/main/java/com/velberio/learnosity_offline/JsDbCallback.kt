/*
 * Logs whatever value the script bridge passes to dbCallback, without parsing it.
 */
package com.velberio.learnosity_offline

import com.velberio.utils.notifyUserWithLog

class JsDbCallback {
    fun  dbCallback(dbCallBackJsonString: Any){
        notifyUserWithLog(msg = "DB Callback msg:->${dbCallBackJsonString}")
    }
}
