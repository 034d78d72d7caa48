/*
 * String constants naming the player's events and actions, kept in a companion object so they read
 * as LearnosityPlayerEvent.NAME with no instance, plus a marker annotation for them. Callers
 * compare or pass these exact strings, so a changed value changes what matches.
 */
package com.velberio.learnosity_offline

import kotlin.annotation.AnnotationRetention

class LearnosityPlayerEvent {

    companion object {

        /**
         * Success and error keys come in pairs; a value is only a plain string, so a listener
         * matches it by exact text, including case and spaces.
         */
        const val PRIME_OFFLINE_SUCCESS = "prime_offline_status"
        const val PRIME_OFFLINE_ERROR = "prime_offline_error"

        const val SESSION_UPDATE_SUCCESS = "session_update_success"
        const val SESSION_UPDATE_ERROR = "session_update_error"

        /**
         * Unlike the keys above, these values use spaces instead of underscores, so they must be
         * reproduced exactly where they are compared.
         */
        const val DB_TRANSACTION_SUCCESS = "db transaction success"
        const val DB_TRANSACTION_ERRPR = "db transaction error"

        const val PUSH_SUCCESS = "Pushing Success"
        const val PUSH_ERROR = "Push Error"

        const val ASSIGNMENT_LOAD_COMPLETE = "activity_load_complete" //On Assignment Load Complete

        const val ASSIGNMENT_LOAD_ERROR = "activity_load_error" //On Assignment Load Error

        const val ASSIGNMENT_SAVE_ERROR = "activity_save_error" //On activity save error

        const val ASSIGNMENT_SAVE_SUCCESS = "activity_save_success" //On activity save success

        const val ASSIGNMENT_SUBMISSION_SUCCESS = "activity_submission_success" //On activity submission success

        const val ASSIGNMENT_SUBMISSION_ERROR = "activity_submission_error" //On activity submission error

        const val ASSIGNMENT_SUBMISSION_API_ERROR = "activity_submission_api_error" //On Api submission error for assignment

        const val ASSIGNMENT_SUBMISSION_API_SUCCESS = "activity_submission_api_success" //On Api submission for assignment

        const val ASSIGNMENT_START = "activity_assess_start"

        const val ASSIGNMENT_ASSESS_CLOSE = "activity_assess_close"


        const val NEED_PUSHING_ERROR = "need pushing error"
        const val NEED_PUSHING_SUCCESS = "need pushing success"
        const val NEED_PUSHING_STATUS_UPDATE_SUCCESS= "need pushing status update success"
        const val NEED_PUSHING_STATUS_UPDATE_ERROR= "need pushing status error"

        const val ASSIGNMENT_QUESTION_ATTEMPTED = "assignment question attempted"
        const val ASSIGNMENT_ITEM_CHANGE = "assignment item change"
        const val ASSIGNMENT_SESSION_FLUSH_SUCCESS = "assignment session flush"

        /**
         * Action names, kept apart from the event names: they say which user action was chosen
         * rather than what happened.
         */
        const val ASSIGNMENT_ACTION_EXIT = "exit"
        const val ASSIGNMENT_ACTION_SAVE = "save"
        const val ASSIGNMENT_ACTION_SUBMIT = "submit"

        const val INDEXED_DB_CREATION_SUCCESS="db creation success"
        const val INDEXED_DB_CREATION_ERROR="db creation error"


    }


    /**
     * SOURCE retention means the compiler drops this annotation, so it is not visible at runtime
     * through reflection.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class LearnosityEvent


}
