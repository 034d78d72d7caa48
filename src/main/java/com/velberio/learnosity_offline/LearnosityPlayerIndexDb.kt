/*
 * Builds JavaScript source strings that a WebView runs against a Dexie IndexedDB database held in
 * the global db2, with two tables: questionresponses and sessions. The string from
 * getJsCommandForCreateIndexedDB must run first, because every other script refers to db2. Results
 * go back to native code through methods on the JS_TAG bridge object. Session ids are pasted into
 * single-quoted JavaScript literals, and data objects are embedded as whatever getGsonString
 * returns.
 */
package com.velberio.learnosity_offline

import com.velberio.data.assignmentsessionstuff.AssignmentQuestionResponses
import com.velberio.data.assignmentsessionstuff.SessionData
import com.velberio.utils.getGsonString
import com.velberio.utils.notifyUserWithLog

class LearnosityPlayerIndexDb {

    private val DB_REF = "IDB"

    /**
     * Tests for 'indexedDB' on window and calls dbCallback with one of two fixed strings, 'db
     * enable' or 'db not enable'.
     */
    val checkIndexDbEnable: String = """
        if (!('indexedDB' in window))
            $JS_TAG.dbCallback('db not enable')
        else
            $JS_TAG.dbCallback('db enable')
        """

    /**
     * A bare expression that evaluates to true or false, for a caller that reads the value of
     * evaluateJavascript-style execution.
     */
    val isIndexDEnable: String =
        "('indexedDB' in window)"

    /**
     * Only passes a log message to notifyUserWithLog; it does not produce or run any script.
     */
    fun checkIndexDbEnable() {
        notifyUserWithLog(message = "JS-> Executing DB Command")
    }

    /**
     * The '!' in the Dexie mode "rw!" asks for a new top-level transaction. needPushing is written
     * inside quotes, so the stored needs_pushing is the text 'true' or 'false', not a boolean.
     * canCallNeedPushingCommand is handed back unchanged in both outcomes, so the native side can
     * choose its next step.
     */
    fun getJsCommandForUpdateNeedPushingStatus(
        session_id: String, needPushing: Boolean,
        canCallNeedPushingCommand: Boolean = false
    ): String =
        """
        new Promise(function (resolve, reject) {
        db2.transaction("rw!", db2.sessions, function () {
            var session=db2.sessions.where("session_id").equals('${session_id}')
            session.modify({needs_pushing:'${needPushing}'})
        })
        .then(function(res){
        console.log(res)
            $JS_TAG.needPushingUpdateStatus(true,$canCallNeedPushingCommand);
        }).catch(function (err) {
//            alert("details update err "+err);
            $JS_TAG.needPushingUpdateStatus(false,$canCallNeedPushingCommand);
            console.log("details update err "+err);
        })
    })
        """.trimIndent()


    /**
     * Reads one session by its primary key and sends it to onSessionUpdate as JSON text. A failed
     * read is only logged, so the bridge hears nothing in that case.
     */
    fun getSessionCommand(session_id: String) = """
            db2.sessions.get('$session_id').then(function (session) {
            $JS_TAG.onSessionUpdate(JSON.stringify(session))
          }).catch(function(error) {
             console.log("error->"+JSON.stringify(error))
          });

        """.trimIndent()

    /**
     * Every put runs inside one transaction, so which bridge callback fires depends on whether the
     * whole transaction commits, not on any single put.
     */
    fun getJscommandForQustionResponse(
        sessionData: ArrayList<AssignmentQuestionResponses>?
    ) =
        """
            new Promise(function (resolve, reject) {
          db2.transaction("rw!", db2.questionresponses, function () {
             var sessionData=${getGsonString(sessionData)}
             sessionData.forEach((data, index) => {
                db2.questionresponses.put(data)
                    .then(result => {
                        console.log('responses saved');
                })
             })
        }).then(result => {
            $JS_TAG.onSessionUpdateSuccess()
        }).catch(err => {
            console.log("Question Responses Error" +err);
            $JS_TAG.onSessionUpdateError("Session Resp err"+err);
        })

    })
        """.trimIndent()


    /**
     * put inserts the row or replaces an existing one with the same session_id. The outcome is
     * only logged and no bridge method is called.
     */
    fun getJscommandForUpdateSession(sessionData: SessionData) =
        """

            new Promise(function (resolve, reject) {
          var sessionData=${getGsonString(sessionData)}
              return db2.sessions.put(sessionData)

        }).then(result => {
            console.log("session data write");
        }).catch(err => {
            console.log("Session data write Error" +err);
        })
        """.trimIndent()


    /**
     * Declares the global db2 with schema version 0.1. The first key listed for each table is its
     * primary key (id, session_id), and the rest are indexes. dbCreationStatus(true) is called as
     * soon as the schema is declared, and Dexie opens the database lazily on first use. The bridge
     * name is written out here, but it equals JS_TAG.
     */
    fun getJsCommandForCreateIndexedDB(
    ) = """
     var db2 = new Dexie("LrnQuestionsApi");
    db2.version(0.1).stores({
    questionresponses: 'id,needs_pushing,session_id',
    sessions: 'session_id,needs_pushing'
    }
    );
//    __LRNOfflineAndroid__.dbCallbackNew(${getGsonString(LearnosityPlayerEvent.INDEXED_DB_CREATION_SUCCESS)});
__LRNOfflineAndroid__.dbCreationStatus(true);
    console.log('Db created');
        """.trimIndent()

    /**
     * Queries through the session_id index. When no rows match, an empty JSON array is still sent
     * to onResponsesUpdate.
     */
    fun getJsCommandForResponses(session_id: String) = """
            db2.questionresponses.where("session_id").equals('$session_id')
            .toArray(function (responses) {
            console.log("responses ...."+responses.map(JSON.stringify).join('\n'));
            $JS_TAG.onResponsesUpdate(JSON.stringify(responses))
  });
        """.trimIndent()

    /**
     * A count above zero resolves to doesSessionExist(true). Zero, or a failed count, rejects and
     * reports false. For example, three stored responses give true and none give false.
     */
    fun getJsCommandForCheckResponseExist(session_id: String) =
        """ new Promise(function(resolve, reject){
            var count = db2.questionresponses.where("session_id").equals('${session_id}').count();
             console.log('Count'+count);
             count.then(count => {
             console.log('result'+count);
             if (count > 0) {
                resolve(true);
            } else {
                reject(new Error('error'));
            }
                        
                })
            
}).then(result => 
        {
            $JS_TAG.doesSessionExist(true)
        })
        .catch(err => {
            console.log('Error'+err)
            $JS_TAG.doesSessionExist(false)
        })
            """

    /**
     * Generator-style transaction.
     */
    fun getJsCommandForDeleteResponses(session_id: String) =
        """
           db2.transaction('rw', db2.questionresponses, function* () {
    var deleteCount = yield db2.questionresponses
        .where("session_id").equals('$session_id')
        .delete();

    console.log ("Successfully deleted " + deleteCount + " items");
}).catch (e => {
    console.error (e);
}); 
        """


    /**
     * Delegates to deleteSessionCommand.
     */
    fun getJsCommandForDeleteSession(session_id: String): String {

        return deleteSessionCommand(session_id)
    }

    /**
     * Deletes the responses and then the session in one transaction over both tables, so either
     * both deletions commit or neither does. onFlushSuccess is called after a commit and also
     * after a failure.
     */
    fun deleteSessionCommand(session_id: String) = """
            db2.transaction('rw', db2.questionresponses, db2.sessions, async ()=>{

    //
    // Transaction Scope
    //

   /* const friend = await db.friends.get({name: "David"});
    ++friend.age;
    await db.friends.put(friend);*/
    await db2.questionresponses
        .where("session_id").equals('$session_id')
        .delete();
    await db2.sessions
        .where("session_id").equals('$session_id')
        .delete()

}).then(() => {

    //
    // Transaction Complete
    //

    console.log("Transaction committed");
    console.log("Session flush successfully");
            $JS_TAG.onFlushSuccess();

}).catch(err => {

    //
    // Transaction Failed
    //

    console.error(err.stack);
    console.log("Session flush error"+err);
            $JS_TAG.onFlushSuccess();
});
        """.trimIndent()


    /**
     * Sets submit:true on the matching session, then calls performSubmission whether the update
     * succeeded or failed.
     */
    fun getAssignmentSubmissionCommand(session_id: String)  = """ new Promise(function (resolve, reject) {
            db2.transaction("rw!", db2.sessions, function () {
                var session=db2.sessions.where("session_id").equals('$session_id')

                session.modify({submit:true})
            })
                .then(function(res){
                    $JS_TAG.performSubmission()
                }).catch(function (err) {
                    //            alert("details update err "+err);
                    $JS_TAG.performSubmission()
                    console.log("details update err "+err);
                })
        })
        """


}
