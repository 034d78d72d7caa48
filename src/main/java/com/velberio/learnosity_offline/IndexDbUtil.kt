/*
 * Creates an IndexedDB database inside a WebView by running a generated JavaScript string.
 * createDB turns on JavaScript and storage settings and exposes a shared JsDbCallback to the page
 * under JS_BRIDGE_TAG. It then evaluates the script from getCommandForCreatIndexDB and logs the
 * result. That script opens the database at version 1 and, during its upgrade step, creates the
 * questionresponses and sessions stores with their indexes. functionForCreateDB and
 * functionForUpgradeDb hold a second form of the script that calls idb.open and reports events
 * through the bridge, but createDB does not run it.
 */
package com.velberio.learnosity_offline

import android.webkit.WebView

import com.velberio.utils.getGsonString
import com.velberio.utils.mainThread
import com.velberio.utils.notifyUserWithLog

private const val INDEX_SESSION_ID = "session_id"
private const val INDEX_NEED_PUSHING = "needs_pushing"
/**
 * Sessions are keyed by session_id and also indexed on it; question responses are keyed by id.
 */
private const val OBJECT_STORE_SESSIONS_KEY_PATH ="session_id"
private const val OBJECT_STORE_SESSIONS = "sessions"
private const val OBJECT_STORE_QUESTION_RESPONSES = "questionresponses"
private const val OBJECT_STORE_QUESTION_RESPONSES_KEY_PATH = "id"
/**
 * Upgrade code runs only when the stored database version is below this one, so with version 1 it
 * runs once, on first creation.
 */
private const val INDEX_DB_VER_NUM = 1
private const val DB_NAME = "LrnQuestionsApi"
private const val JS_BRIDGE_TAG = "DroidWebBridge"
private const val INDEX_DB_REF_VAR_NAME = "indexDb"

/**
 * One bridge object is shared by every WebView passed to createDB and is built on the first call.
 */
private val jsDBCallback: JsDbCallback by lazy {
    JsDbCallback()
}

/**
 * The text is interpolated when this property initializes, so the embedded callback payload is
 * fixed and not rebuilt per call.
 */
private val functionForUpgradeDb = """
    function(upgradeDb) {
    console.log('making a new object store');
    if (!upgradeDb.objectStoreNames.contains('$OBJECT_STORE_QUESTION_RESPONSES')) {
      var questionresponses=upgradeDb.createObjectStore('$OBJECT_STORE_QUESTION_RESPONSES',
      {keyPath: '$OBJECT_STORE_QUESTION_RESPONSES_KEY_PATH'});
      questionresponses.createIndex('$INDEX_NEED_PUSHING', '$INDEX_NEED_PUSHING', {unique: false});
      questionresponses.createIndex('$INDEX_SESSION_ID', '$INDEX_SESSION_ID', {unique: false});
    }
    if (!upgradeDb.objectStoreNames.contains('$OBJECT_STORE_SESSIONS')) {
      var sessions=upgradeDb.createObjectStore('$OBJECT_STORE_SESSIONS',
      {keyPath: '${OBJECT_STORE_SESSIONS_KEY_PATH}'});
      sessions.createIndex('${INDEX_SESSION_ID}', '${INDEX_SESSION_ID}', {unique: false});
    }
    $JS_BRIDGE_TAG.dbCallback(${getGsonString(DBCallback(DBEVENT.CREATION_SUCCESS))});
  }
"""

/**
 * The upgrade function text is spliced in as the third argument to idb.open.
 */
private val functionForCreateDB = """
    (function() {
//  'use strict';

  //check for support
  if (!('indexedDB' in window)) {
    console.log('This browser doesn\'t support IndexedDB');
    $JS_BRIDGE_TAG.dbCallback(${getGsonString(DBCallback(DBEVENT.INDEX_DB_NOT_SUPPORTED))});
    return;
  }
  $JS_BRIDGE_TAG.dbCallback(${getGsonString(DBCallback(DBEVENT.INDEX_DB_SUPPORTED))});
  var $INDEX_DB_REF_VAR_NAME = idb.open('$DB_NAME', $INDEX_DB_VER_NUM,$functionForUpgradeDb);
  })();

""".trimIndent()



fun WebView.createDB(){
    notifyUserWithLog(msg = "DB creation")
    settings.javaScriptEnabled = true
    settings.javaScriptCanOpenWindowsAutomatically=true
    settings.allowContentAccess=true
    settings.allowFileAccessFromFileURLs=false
    settings.allowFileAccess=true
    settings.allowUniversalAccessFromFileURLs=false
     settings.databaseEnabled=true
    // This is the name that the bridge calls in these scripts use.
    addJavascriptInterface(jsDBCallback, JS_BRIDGE_TAG)
    mainThread {
        val command = getCommandForCreatIndexDB()
        notifyUserWithLog(msg = "executing command $command")
        // The callback receives the script's result; the wrapping function returns nothing, so no
        // database state arrives here.
        this.evaluateJavascript(
            command
        ) {
            notifyUserWithLog(msg = " JS Callback->$it")
        }
    }

}


/**
 * Uses native indexedDB.open with an onupgradeneeded handler; its bridge calls are commented out,
 * so support status reaches only the console.
 */
private fun getCommandForCreatIndexDB():String{
    return """
        (function() {
    //  'use strict';

      //check for support
      if (!('indexedDB' in window)) {
        console.log('This browser doesn\'t support IndexedDB');
//         ${JS_BRIDGE_TAG}.dbCallback({"dbevent":"INDEX_DB_NOT_SUPPORTED","msg":""})
        return;
      }
//       ${JS_BRIDGE_TAG}.dbCallback({"dbevent":"INDEX_DB_SUPPORTED","msg":""})
     var $INDEX_DB_REF_VAR_NAME = indexedDB.open('$DB_NAME', $INDEX_DB_VER_NUM);
     $INDEX_DB_REF_VAR_NAME.onupgradeneeded = function(event) {
      var upgradeDb = event.target.result;
      console.log('making a new object store');
      if (!upgradeDb.objectStoreNames.contains('$OBJECT_STORE_QUESTION_RESPONSES')) {
        var questionresponses=upgradeDb.createObjectStore('$OBJECT_STORE_QUESTION_RESPONSES',
        {keyPath: '$OBJECT_STORE_QUESTION_RESPONSES_KEY_PATH'});
        questionresponses.createIndex('$INDEX_NEED_PUSHING', '$INDEX_NEED_PUSHING', {unique: false});
        questionresponses.createIndex('$INDEX_SESSION_ID', '$INDEX_SESSION_ID', {unique: false});
      }
      if (!upgradeDb.objectStoreNames.contains('$OBJECT_STORE_SESSIONS')) {
        var sessions=upgradeDb.createObjectStore('$OBJECT_STORE_SESSIONS',
        {keyPath: '${OBJECT_STORE_SESSIONS_KEY_PATH}'});
        sessions.createIndex('${INDEX_SESSION_ID}', '${INDEX_SESSION_ID}', {unique: false});
      }
console.log('This browser  support IndexedDB');
    };
      })();

    """.trimIndent()
}
