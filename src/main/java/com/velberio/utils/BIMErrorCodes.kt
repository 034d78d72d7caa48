/*
 * Lists the known server error codes, each with a developer message and a message for the user.
 * getErrorObject turns a numeric code, possibly null, into one of these entries. Any code not
 * listed resolves to INTERNAL_SERVER_ERROR, so callers always get an entry to show.
 */
package com.velberio.utils

/**
 * Each entry holds a debugging message, the text shown to the user, and the numeric code that
 * getErrorObject matches on.
 */
enum class BIMErrorCodes(val msgForDebugging:String,val userSpeicificMsg:String, val errorCode:Int) {
    ERR_MSG_LOGIN_VALIDATION_ERROR("Invalid username and/or password.","Invalid username and/or password.",4401),
    REQUIRED_PARAMS_NOT_FOUND("Required Parameter(s) Missing","Something went wrong. Please try again in some time.",4422),
    USER_NOT_FOUND_IN_DB("User was not found in the database","Something went wrong. Please try again in some time.",5001),
    ASSIGNMENT_LINK_INVALID ("This assignment link is invalid. Please contact your teacher.","Something went wrong. Please try again in some time.",5027),
    /**
     * This entry and the next have identical messages, so only errorCode tells them apart.
     */
    ASSIGNMENT_ALREADY_COLLECTED("Sorry, this assignment has already been collected.","Submitted assignments may not be downloaded. Tap 'Ok' to see updated assignment list.",5028),
    ASSIGNMENT_HAS_BEEN_LOCKED ("Sorry, this assignment has already been collected.","Submitted assignments may not be downloaded. Tap 'Ok' to see updated assignment list.",5029),
    ASSIGNMENT_ALREADY_CHECKED_OUT("Assignment has already been checked out.","Something went wrong. Please try again in some time.",5501),
    STUDENT_NOT_ENROLLED("Student is not enrolled in this assignment.","Something went wrong. Please try again in some time.",5502),
    INVALID_ASSIGNMENT_DATA("Invalid assignment data.","Something went wrong. Please try again in some time.",5503),
    ASSIGNMENT_NOT_CHECKED_OUT("Assignment has not been checked out.","Something went wrong. Please try again in some time.",5504),
    USER_HAS_NOT_STARTED_THE_ASSIGNMENT("User has not started assignment. Therefore, session id does not exist.","Something went wrong. Please try again in some time.",6002),
    INTERNAL_SERVER_ERROR("Internal server error.","Something went wrong. Please try again in some time. unexpected",8001),

}

/**
 * Maps a code to its entry through an explicit when. Null and unmatched codes, such as 404, fall
 * through to INTERNAL_SERVER_ERROR. A new enum entry is not reachable here until a branch is added
 * for it.
 */
fun getErrorObject(code: Int?) : BIMErrorCodes{
    when (code) {
        4401 -> return BIMErrorCodes.ERR_MSG_LOGIN_VALIDATION_ERROR
        4422 -> return BIMErrorCodes.REQUIRED_PARAMS_NOT_FOUND
        5001 -> return BIMErrorCodes.USER_NOT_FOUND_IN_DB
        5027 -> return BIMErrorCodes.ASSIGNMENT_LINK_INVALID
        5028 -> return BIMErrorCodes.ASSIGNMENT_ALREADY_COLLECTED
        5029 -> return BIMErrorCodes.ASSIGNMENT_HAS_BEEN_LOCKED
        5501 -> return BIMErrorCodes.ASSIGNMENT_ALREADY_CHECKED_OUT
        5502 -> return BIMErrorCodes.STUDENT_NOT_ENROLLED
        5503 -> return BIMErrorCodes.INVALID_ASSIGNMENT_DATA
        5504 -> return BIMErrorCodes.ASSIGNMENT_NOT_CHECKED_OUT
        6002 -> return BIMErrorCodes.USER_HAS_NOT_STARTED_THE_ASSIGNMENT
        // Same result as the else branch, listed so that 8001 appears explicitly.
        8001 -> return BIMErrorCodes.INTERNAL_SERVER_ERROR
        else -> return BIMErrorCodes.INTERNAL_SERVER_ERROR}
}
