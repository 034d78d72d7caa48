/*
 * Builds JavaScript call strings for the global LearnosityItems API: init, primeOffline,
 * needsPushing, push and a single-session offline push. Callback functions are inlined as
 * JavaScript source, and each one forwards to a method on the JS_TAG bridge object. After a
 * successful single-session push, the local db2 rows for that session are deleted. Also builds a
 * standalone HTML page that hosts a Desmos calculator.
 */
package com.velberio.learnosity_offline

import androidx.appcompat.app.AppCompatActivity

/**
 * Every callback script calls methods on this object, so it must match the name under which the
 * native object is exposed to the page.
 */
const val JS_TAG = "__LRNOfflineAndroid__"

/**
 * argument is inserted raw, so it must already be valid JavaScript such as JSON. For
 * INITIALIZE_ACTIVITY with assignVarName "app", the result is "app =
 * window.LearnosityItems.init(<argument>,{errorListener…,readyListener…});". Commands not matched
 * here produce an empty string.
 */
fun getJsScriptFor(
    webviewCommand: LrnWebviewCommand,
    argument: String = "",
    assignVarName: String = "",
): String {
    var jsCommand: String
    when (webviewCommand) {
        LrnWebviewCommand.INITIALIZE_ACTIVITY -> {    //Initializing
            jsCommand =
                "$assignVarName = window.LearnosityItems.init(" + argument + "," + "$INITIALIZATION_CALLBACKS" +
                        ");"
        }
        LrnWebviewCommand.PRIME_OFFLINE -> {          //Preparing for offline
            jsCommand = "window.LearnosityItems.primeOffline(" + argument +
                    "," + "$PRIME_SUCCESS" + "," + "$PRIME_ERROR" + ");"
        }
        else -> {
            jsCommand = ""
        }
    }
    return jsCommand
}



/**
 * Loads desmos.js from the app's assets and calls Desmos.<desmosCalcType> on a full-page div. The
 * parameter must therefore name a Desmos constructor, such as GraphingCalculator.
 */
fun AppCompatActivity.getDesmos(desmosCalcType: String): String {
    return """<html>
        <body>
</body>
<script src="file:///android_asset/desmos.js"
        type='text/javascript'></script>
<div id="calculator" style="width: 100%; height: 100%;position:absolute;top:0;left:0"></div>
<script>
   Desmos.${desmosCalcType}(document.getElementById('calculator'));
</script>
</html>
"""
}

/**
 * Options object passed to init. Errors forward code, msg and detail to initializationError, and
 * readiness is reported through onAssignmentLoad.
 */
private const val INITIALIZATION_CALLBACKS = """{
        errorListener: function (e) {
        // Adds a listener to all error codes.
        //console.log("Error Code ", e.code);
        //console.log("Error Message ", e.msg);
       // console.log("Error Detail ", e.detail);
       $JS_TAG.initializationError(e.code,e.msg,e.detail);
    },

        readyListener: function () {
//        console.log("Learnosity Items API is ready");
        
        $JS_TAG.onAssignmentLoad();
    }
    }"""

/**
 * Expects a page that already has a 'calculator' element and Desmos loaded. It draws y=x^2 under
 * the id graph1.
 */
const val LOAD_DESMOS: String = """
       var elt = document.getElementById('calculator');
  var calculator = Desmos.GraphingCalculator(elt);
  calculator.setExpression({id:'graph1', latex:'y=x^2'});"""

/**
 * Functions
 */

private const val PRIME_SUCCESS = """
        function success() {
        $JS_TAG.primeOfflineSuccess();
        console.log('Prime','my success')
        }
    """

/**
 * Forwards a prime failure's code, msg and detail to primeOfflineError.
 */
private const val PRIME_ERROR = """
        function error(e) {
        $JS_TAG.primeOfflineError(e.code,e.msg,e.detail);
    }"""

/**
 * For consumer key "k" and user "u", this yields
 * "window.LearnosityItems.needsPushing('k','u',<success>,<error>);". On success the session_ids go
 * to onNeedPushingSuccessAny and then to onNeedPushingSuccess.
 */
fun getJscommandForNeedPushing(consumer_key: String, user_id: String): String {
    var finalCommand = "window.LearnosityItems.needsPushing('$consumer_key'"
    finalCommand += ",'$user_id'"
    finalCommand += ",$FUNCTION_NEED_PUSHING_SUCCESS,$FUNCTION_NEED_PUSHING_ERROR);"

return finalCommand
}



/**
 * Same shape as needsPushing. Success calls onPushSuccess with no arguments, and errors forward
 * code, msg and detail.
 */
fun getJscommandForPush(consumer_key: String, user_id: String): String {
    var finalCommand = "window.LearnosityItems.push('$consumer_key'"
    finalCommand += ",'$user_id'"
    finalCommand += ",$FUNCTION_PUSH_SUCCESS,$FUNCTION_PUSH_ERROR);"

return finalCommand
}

private const val FUNCTION_NEED_PUSHING_SUCCESS: String = """
        function success(session_ids) {
        $JS_TAG.onNeedPushingSuccessAny(session_ids);
        $JS_TAG.onNeedPushingSuccess(session_ids);
        }
    """

private const val FUNCTION_NEED_PUSHING_ERROR: String = """
        function error(e) {
        $JS_TAG.onNeedPushingError(e.code,e.msg,e.detail);
    }"""


private const val FUNCTION_PUSH_SUCCESS: String = """
        function success() {
        $JS_TAG.onPushSuccess();
        }
    """

private const val FUNCTION_PUSH_ERROR: String = """
        function error(e) {
        $JS_TAG.onPushError(e.code,e.msg,e.detail);
    }"""



// push() for particular id need to push from database


fun getJsCommandForPushSingleSession(security: String, sessionId: String): String{

    // security is inserted unquoted, so it must be a JavaScript expression. The chain runs push,
    // then deletes the responses, then deletes the session, then calls onSubmitionApiSuccess. Any
    // failure skips the remaining steps and sends the error as JSON to onSubmissionApiError, and
    // the local rows stay in place.
    var jsCommand = "window.LearnosityItems.offline(function (offlineFacade) {"

    jsCommand += "offlineFacade.push($security, '${sessionId}')"
    jsCommand += """.then(function(res){
        /*    db2.sessions
        .where("session_id").equals('$sessionId')
        .delete();*/
            return db2.questionresponses
            .where("session_id").equals('$sessionId')
            .delete();
            
        }).then(function(res){
            return db2.sessions
        .where("session_id").equals('$sessionId')
        .delete();
        })
        .then(function(res){
            $JS_TAG.onSubmitionApiSuccess();
        })
        .catch(function (err) {
//            alert("details update err "+err);
//            if(err.code)
        //db2.sessions
        //.where("session_id").equals('$sessionId')
        //.delete();
            $JS_TAG.onSubmissionApiError(JSON.stringify(err));

            console.log("ERROR_WHILE_UPLOAD_RETRYING "+err);
        })
    });"""

return jsCommand
}
