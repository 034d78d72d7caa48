/*
 * Holds fixed user-facing texts for error dialogs and notices as compile-time constants, so every
 * caller shows the same wording for each case.
 */
package com.velberio.utils

const val ERROR_TITLE = "Error!!"

const val ERR_MSG_SOMETHING_WENT_WRONG: String = "Something went wrong. Please try again in some time."

/**
 * Pairs with ERR_MSG_NO_Internet_TITLE below; message and title are separate constants, so each
 * has to be set on the dialog on its own.
 */
const val ERR_MSG_NO_Internet_MSG: String = "Internet Not available. Please enable internet and try again!"

const val ERR_MSG_NO_Internet_TITLE: String = "Network Error!"

const val ERR_MSG_BODY_NULL = "Response body null, Something went wrong. Please try again in some time."

/**
 * Same wording as ERR_MSG_SOMETHING_WENT_WRONG plus the trailing word unexpected, so the two cases
 * can be told apart on screen.
 */
const val ERR_MSG_UNEXPECTED_INTERNAL_SERVER_ERROR = "Something went wrong. Please try again in some time. unexpected"

const val ERR_MSG_SOMETHING_WENT_WRONG_IN_LEARNOSITY = "Something went wrong in uploading data to learnosity"

const val ERR_MSG_PKG_URL_NULL = "Pkg Url Null."

const val ERR_MSG_LOGIN_VALIDATION_ERROR = "Unable to login, Please check your username or password."

const val ERR_MSG_DOWNLOAD_FAIL = "Download unsuccessful. Please try again."

const val ERR_MSG_UPLOAD_FAIL = "Upload unsuccessful. Please try again."

const val MSG_SUBMIT_ASSIGNMENT_ON_INTERNET_CONNECTED = "Your assignment has been saved and will be submitted"

const val ERR_ONLY_STUDENT_ALLOWED = "Invalid role, only students can login"

const val ERR_MSG_ASSIGNMENT_ALREADY_SUBMITTED = "Assignment already submitted"

const val ERR_MSG_ASSIGNMENT_ALREADY_DOWNLOAD = "Assignment is already downloaded on another device."

/**
 * This text and the two below tell the user to tap OK, so they only read correctly in a dialog
 * that has a positive button.
 */
const val ERR_MSG_ASSIGNMENT_IN_PROGRESS = "Assignment updated on the web app or another device. Tap 'OK' to see updated assignment list."

const val ERR_MSG_ASSIGNMENT_SUBMITTED_UPLOAD = "Assignment submitted on the web app or another device. Tap 'OK' to see updated assignment list."

const val ERR_MSG_ASSIGNMENT_SUBMITTED_DOWNLOAD = "Submitted assignments may not be downloaded. Tap 'Ok' to see updated assignment list."

const val ERR_MSG_LIST_DOWNLOAD_ASSIGNMENT = "Download to continue"

/**
 * Ends with a space, so text appended directly stays separated.
 */
const val ERR_ASSIGNMENT_WILL_BE_CANCELLED = "Opening this assignment will cancel upload. "
