/*
 * Room type converters that turn each listed data type into text with one shared Gson instance and
 * back again. Every to-string method goes through toJson, and every from-string method calls
 * gson.fromJson with either the target class or, for the two ArrayList types, a full generic type.
 * Room pairs these methods by their parameter and return types, not by their names.
 * PageLoadingContentDao_Impl also creates its own instance to convert the paged-loading status
 * column.
 */
package com.velberio.data.source.local

import androidx.room.TypeConverter

import com.velberio.data.AssignmentActionStatus
import com.velberio.data.AssignmentCheckoutDetail
import com.velberio.data.AssignmentIcon
import com.velberio.data.AssignmentStatus
import com.velberio.data.AssignmentUserResponses
import com.velberio.data.AssignmentUserSession
import com.velberio.data.FlushStatus
import com.velberio.data.LearnositySignature
import com.velberio.data.PagedLoadingStatus
import com.velberio.data.applicationstuff.ApplicationState
import com.velberio.data.applicationstuff.ServerClientDetail
import com.velberio.data.applicationstuff.ServerState
import com.velberio.data.assignmentinit.AssignmentInit
import com.velberio.data.assignmentsessionstuff.AssignmentQuestionResponses
import com.velberio.data.assignmentsessionstuff.SessionDetail
import com.velberio.data.assignmentsessionstuff.SessionResponse
import com.velberio.data.lrnoffline.LRNActivity
import com.velberio.data.source.AssignmentQuestionResponsesListTypeToken
import com.velberio.login.LoginType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores each non-primitive column as its Gson JSON text; a null value is stored as NULL and reads
 * back as null.
 */
class RoomDataTypeConvertor {
    /**
     * With Gson's default settings fields are written under their names, so renaming a field in a
     * stored class leaves that key in old rows unread.
     */
    private val gson = Gson()

    /**
     * Returns null for null input so the column stores NULL rather than the text null that
     * gson.toJson would give.
     */
    private fun toJson(value: Any?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun convertAssignmentStatusToString(value: AssignmentStatus?): String? = toJson(value)

    /**
     * Text that is not valid JSON for the type makes gson.fromJson throw, which fails the whole
     * read.
     */
    @TypeConverter
    fun convertStringToAssignmentStatus(value: String?): AssignmentStatus? = gson.fromJson(value, AssignmentStatus::class.java)

    @TypeConverter
    fun convertAssignmentIconToString(value: AssignmentIcon?): String? = toJson(value)

    @TypeConverter
    fun convertStringToAssignmentIcon(value: String?): AssignmentIcon? = gson.fromJson(value, AssignmentIcon::class.java)

    @TypeConverter
    fun convertAssignmentActionStatusToString(value: AssignmentActionStatus?): String? = toJson(value)

    @TypeConverter
    fun convertStringToAssignmentActionStatus(value: String?): AssignmentActionStatus? = gson.fromJson(value, AssignmentActionStatus::class.java)

    @TypeConverter
    fun convertAssignmentCheckoutDetailToString(value: AssignmentCheckoutDetail?): String? = toJson(value)

    @TypeConverter
    fun convertStringToAssignmentCheckoutDetail(value: String?): AssignmentCheckoutDetail? = gson.fromJson(value, AssignmentCheckoutDetail::class.java)

    @TypeConverter
    fun convertAssignmentInitToString(value: AssignmentInit?): String? = toJson(value)

    @TypeConverter
    fun convertStringToAssignmentInit(value: String?): AssignmentInit? = gson.fromJson(value, AssignmentInit::class.java)

    @TypeConverter
    fun convertSessionResponseToString(value: SessionResponse?): String? = toJson(value)

    @TypeConverter
    fun convertStringToSessionResponse(value: String?): SessionResponse? = gson.fromJson(value, SessionResponse::class.java)

    @TypeConverter
    fun convertLrnActivityToString(value: LRNActivity?): String? = toJson(value)

    @TypeConverter
    fun convertStringToLrnActivity(value: String?): LRNActivity? = gson.fromJson(value, LRNActivity::class.java)

    /**
     * The list is written as one JSON array of its elements.
     */
    @TypeConverter
    fun convertAssignmentSessionDataListToString(value: ArrayList<AssignmentQuestionResponses>?): String? = toJson(value)

    /**
     * The type comes from AssignmentQuestionResponsesListTypeToken rather than a class literal,
     * since ArrayList::class.java alone carries no element type and Gson would fill the list with
     * generic maps.
     */
    @TypeConverter
    fun convertStringToAssignmentSessionDataList(value: String?): ArrayList<AssignmentQuestionResponses>? =
        gson.fromJson(value, AssignmentQuestionResponsesListTypeToken().type)

    @TypeConverter
    fun convertSessionDetailToString(value: SessionDetail?): String? = toJson(value)

    @TypeConverter
    fun convertJsonStringToSessionDetail(value: String?): SessionDetail? = gson.fromJson(value, SessionDetail::class.java)

    @TypeConverter
    fun convertAssignmentUserResponsesToString(value: AssignmentUserResponses?): String? = toJson(value)

    @TypeConverter
    fun StringToAssignmentUserResponses(value: String?): AssignmentUserResponses? = gson.fromJson(value, AssignmentUserResponses::class.java)

    @TypeConverter
    fun convertAssignmentUserSessionToString(value: AssignmentUserSession?): String? = toJson(value)

    @TypeConverter
    fun StringToAssignmentUserSession(value: String?): AssignmentUserSession? = gson.fromJson(value, AssignmentUserSession::class.java)

    @TypeConverter
    fun convertLoginTypeToString(value: LoginType?): String? = toJson(value)

    @TypeConverter
    fun convertStringToLoginType(value: String?): LoginType? = gson.fromJson(value, LoginType::class.java)

    @TypeConverter
    fun convertLearnositySignatureToString(value: LearnositySignature?): String? = toJson(value)

    @TypeConverter
    fun convertStringToLearnositySignature(value: String?): LearnositySignature? = gson.fromJson(value, LearnositySignature::class.java)

    @TypeConverter
    fun convertApplicationStateToString(value: ApplicationState?): String? = toJson(value)

    @TypeConverter
    fun convertStringToApplicationState(value: String?): ApplicationState? = gson.fromJson(value, ApplicationState::class.java)

    @TypeConverter
    fun convertServerStateToString(value: ServerState?): String? = toJson(value)

    @TypeConverter
    fun convertStringToServerState(value: String?): ServerState? = gson.fromJson(value, ServerState::class.java)

    @TypeConverter
    fun convertServerClientListToString(value: ArrayList<ServerClientDetail>?): String? = toJson(value)

    /**
     * The anonymous TypeToken subclass captures ArrayList<ServerClientDetail> with its element
     * type, so each element is rebuilt as ServerClientDetail; a new token is built on every call.
     */
    @TypeConverter
    fun convertStringToServerClientList(value: String?): ArrayList<ServerClientDetail>? =
        gson.fromJson(value, object : TypeToken<ArrayList<ServerClientDetail>>() {}.type)

    /**
     * PageLoadingContentDao_Impl uses this for both the insert binding and the status update, so
     * the status text it writes is this method's output.
     */
    @TypeConverter
    fun convertPagedLoadingStatusToString(value: PagedLoadingStatus?): String? = toJson(value)

    /**
     * Reads status text for get, getLiveData and getCurrentStatusLivedata; it must accept whatever
     * the method above wrote, so both go through the same gson.
     */
    @TypeConverter
    fun convertStringToPagedLoadingStatus(value: String?): PagedLoadingStatus? = gson.fromJson(value, PagedLoadingStatus::class.java)

    @TypeConverter
    fun convertFlushStatusToString(value: FlushStatus?): String? = toJson(value)

    @TypeConverter
    fun convertStringToFlushStatus(value: String?): FlushStatus? = gson.fromJson(value, FlushStatus::class.java)
}
