/*
 * Lists the commands LrnWebview accepts, each paired with a methodName string.
 */
package com.velberio.learnosity_offline

@Suppress("unused")
enum class LrnWebviewCommand(val methodName: String) {
    PRIME_OFFLINE("primeOffline"),
    INITIALIZE_ACTIVITY("bootstrap"),
    SAVE_ACTIVITY("saveActivity"),
    /**
     * LrnWebview.executeCommand has no branch for this command or ATTEMPTED_QUESTION, so both do
     * nothing there.
     */
    SUBMIT_ACTIVITY("submitActivity"),
    SYNC_ACTIVITY("syncActivity"),
    ATTEMPTED_QUESTION("attemptedItems"),
    SESSION_UPDATE("session_update"),
    CREATE_INDEX_DB("create index db"),
    FLUSH_INDEX_DB("flush index db")
    ;

}
