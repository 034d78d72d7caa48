/*
 * Builds JavaScript source strings meant to run in a page holding a player object named refName,
 * and links that object to a native bridge object called __LRNOfflineAndroid__.
 * jsCommandForEventCallback registers the handler snippets below in one call, and each handler
 * forwards its event to a bridge method. The other command strings save, submit, read responses or
 * watch questions. refName goes into every snippet, and initializers run top to bottom, so a
 * string embedded in another must be declared above it.
 */
package com.velberio.learnosity_offline

data class ItemAppPlayerInitRef(
  val refName: String = "itemApp",
 ) {
  /**
   * Registers only the item:changed handler; jsCommandForEventCallback binds the same handler
   * along with all the others.
   */
  private val jsCommandForItemChange: String
    get() = "$refName.on('item:changed',$functionItemChange);"

  /**
   * One on() call with an event map; the submit custom button routes to onSaveClick, and
   * time:change rewrites submit buttons rather than reporting time.
   */
  val jsCommandForEventCallback: String
    get() = "$refName.on({" +
        "'item:changed':$functionItemChange," +
        "'test:start':$functionTestStart," +
        "'test:submit':$functionSubmitClick," +
        "'test:submit:success':$functionTestSubmitSuccess," +
        "'test:submit:error':$functionTestSubmitError," +
        "'test:save:success':$functionTestSaveSuccess," +
        "'test:save:error':$functionTestSaveError," +
        "'test:close':$functionCloseClick," +
        "'button:desmos:clicked':$functionDesmosClick," +
        "'button:save_custom_button:clicked':$functionSaveAndExitClick," +
        "'button:submit_custom_button:clicked':$functionSaveClick," +
        "'time:change':$functionTimeClick," +
        "'test:finished:save':$functionExitAndSubmitClick" +
        "});"
  /**
   * Attaches a changed listener to each question returned by questions(), so the bridge hears
   * onQuestionAttempted on every response edit, not only the first.
   */
  val jsCommandForQuestionAttempted: String
    get() {
      return "Object.values($refName.questions()).forEach(${functionQuestionAttempted});"
    }
  /**
   * Starts a submission directly, with no dialog; jsCommandForFinishAssignment reaches submission
   * only through the bridge's startSubmission after its yes button.
   */
  val jsCommandForStartSubmitAssignment: String
    get() = "$refName.submit();"
  // Saves, then asks for confirmation (with the unattempted count) before starting the submission
  val jsCommandForFinishAssignment: String
    get() = """
            $refName.save();
            var dialog=$refName.assessApp().dialogs();
            
            var unAttempted = Object.keys($refName.assessApp().getItems()).length - Object.keys($refName.assessApp().attemptedItems()).length;
            console.log('unattempted question'+unAttempted)
           
            var customDialog=JSON.parse(__LRNOfflineAndroid__.getCustomDialogDetailForUnattemptedQuestion(unAttempted,'button_submit_yes','button_submit_no'));
            console.log('customDialog ->'+customDialog);
            $refName.assessApp().off('button:button_submit_yes:clicked');
            $refName.assessApp().once('button:button_submit_yes:clicked', function () {
                console.log('Primary clicked');
                $refName.assessApp().dialogs().custom.hide();
                __LRNOfflineAndroid__.startSubmission()
            });

        $refName.once('button:button_submit_no:clicked', function () {
            console.log('Secondary clicked');
            $refName.assessApp().dialogs().custom.hide();
        });
            dialog.custom.show(customDialog);
        """.trimMargin()
  /**
   * Reads all responses from the player, logs them, and passes them to the bridge as one JSON
   * string, so the native side receives text rather than a JS object.
   */
  val jsCommandForResponses: String
    get() {
      return """
            var responses=$refName.getResponses()
            console.log('responses ->'+responses)
            __LRNOfflineAndroid__.onResponsesUpdate(JSON.stringify(responses));""".trimIndent()
    }
  /**
   * Built once on first access; refName is a val, so the cached string stays correct. It saves
   * through assessApp(), unlike jsCommandForFinishAssignment, which calls save() on refName.
   */
  val jsCommandForSaveAssignment: String by lazy {
    """
            $refName.assessApp().save();
        """.trimIndent()
  }

  /**
   * Receives the new item index from the item:changed event and passes it unchanged to the bridge.
   */
  private val functionItemChange: String = """
        function(itemIndex) {
        __LRNOfflineAndroid__.onItemChange(itemIndex);
        }
    """

  private val functionTestStart: String = """
        function() {
        __LRNOfflineAndroid__.onAssignmentStart();
        }
    """

  private val functionTestSubmitSuccess: String = """
        function() {
        __LRNOfflineAndroid__.onSubmitSuccess();
        }
    """

  private val functionTestSubmitError: String = """
        function() {
        __LRNOfflineAndroid__.onSubmitError();
        }
    """

  private val functionTestSaveSuccess: String = """
        function() {
        __LRNOfflineAndroid__.onSaveSuccess();
        }
    """

  private val functionTestSaveError: String = """
        function() {
        __LRNOfflineAndroid__.onSaveError();
        }
    """

  /**
   * Passed as the forEach callback in jsCommandForQuestionAttempted, so it runs once per question
   * object and binds that question's changed event.
   */
  private val functionQuestionAttempted: String = """
        function(question) {
            question.on('changed',function(){
                __LRNOfflineAndroid__.onQuestionAttempted();
            })
        }
        """

  /**
   * Bound to test:submit; the outcome arrives separately through functionTestSubmitSuccess or
   * functionTestSubmitError.
   */
  private val functionSubmitClick: String = """
        function() {
        __LRNOfflineAndroid__.onSubmitClick();
        }
    """

  /**
   * Used twice: as the submit custom button handler and as the click listener on the cloned submit
   * buttons in functionTimeClick, so it must stay declared above that property.
   */
  private val functionSaveClick: String = """
        function() {
        __LRNOfflineAndroid__.onSaveClick();
        }
    """

  private val functionCloseClick: String = """
        function() {
        __LRNOfflineAndroid__.onCloseClick();
        }
    """

  /**
   * Bound to the button:desmos:clicked event; it passes no event data to the bridge.
   */
  private val functionDesmosClick: String = """
        function() {
        __LRNOfflineAndroid__.onDemosClick();
        }
    """

  /**
   * Bound to test:finished:save, and calls the same onExitClick as the yes button of the
   * save-and-exit dialog.
   */
  private val functionExitAndSubmitClick: String = """
        function() {
        __LRNOfflineAndroid__.onExitClick();
        console.log("Exit");
        }
    """

  /**
   * The yes button listener is bound through assessApp() while the no button is bound through
   * refName; both use once(), so each click detaches its own listener, and a yes listener left by
   * an earlier Resume is removed before the new one is bound.
   */
  private val functionSaveAndExitClick: String = """
        function() {
        var dialog=$refName.assessApp().dialogs();
            var customDialog=JSON.parse(__LRNOfflineAndroid__.getCustomDialogDetailForSaveAndExit('button_exit_yes','button_exit_no'));
            console.log('customDialog ->'+customDialog);
            $refName.assessApp().off('button:button_exit_yes:clicked');
            $refName.assessApp().once('button:button_exit_yes:clicked', function () {
                console.log('Primary clicked');
                $refName.assessApp().dialogs().custom.hide();
                __LRNOfflineAndroid__.onExitClick();
                console.log("Exit");
            });

        $refName.once('button:button_exit_no:clicked', function () {
            console.log('Secondary clicked');
            $refName.assessApp().dialogs().custom.hide();
        });
            dialog.custom.show(customDialog);
        }
    """

  /**
   * Interpolated into functionTimeClick as the selector and as the text removed from each clone's
   * class, so a clone no longer matches the selector; it must stay declared above that property
   * because initializers run top to bottom.
   */
  val submitBtnActionClass = "test-submit"

  // Replaces each submit button with a clone that saves instead of submitting
  private val functionTimeClick: String =
      """
        function(){
//			var submitBtnActionClass = "test-submit";
			document.querySelectorAll('.$submitBtnActionClass').forEach((elm, i) => {
				var cloneAttr = "data-clone";
				if (!elm.hasAttribute(cloneAttr)) {
					console.log("yep");
					var newButton = elm.cloneNode(true);
					newButton.setAttribute(cloneAttr, true);
					newButton.setAttribute("class", elm.getAttribute("class").toString().replace('$submitBtnActionClass',''));
					newButton.addEventListener("click", $functionSaveClick);
					elm.parentNode.replaceChild(newButton, elm);
				}
			});
		}
    """

  /**
   * An object literal of submit callbacks that only log the ids, error event or progress object
   * they receive.
   */
  private val submitSettings = """
        {
    success: function (response_ids) {
        // Receives a list of the submitted user responses as [response_id]
        console.log("submit has been successful", response_ids);
    },
    error: function (e) {
        // Receives the event object defined in the Event section
        console.log("submit has failed",e);
    },
    progress: function (e) {
        // Client custom progress event handler
        // e: uses the progress object defined bellow
        // See the Progress Event section for more information on this
        console.log("progress",e);
    }
}
    """.trimIndent()

}
