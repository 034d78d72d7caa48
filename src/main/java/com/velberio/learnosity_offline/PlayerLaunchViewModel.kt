package com.velberio.learnosity_offline

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.velberio.base.BaseViewModel
import com.velberio.data.Assignment
import com.velberio.data.AssignmentActionStatus

/**
 * Shared by ActivityPlayerLaunch and its DesmosCalcBottomSheet; initialize must run before the
 * LiveData below are read.
 */
class PlayerLaunchViewModel(application: Application) : BaseViewModel(application) {

    var assignmentID: String? = null

    /**
     * Lazy, so the id is fixed on first read: a read before initialize binds to "" and a later
     * initialize does not rebind it.
     */
    val assignmentLivedata: LiveData<Assignment> by lazy { appRepository.getAssignmentLivedata(assignmentID ?: "") }

    /**
     * Emits null while no assignment row exists for the id.
     */
    val assignmentNameLiveData: LiveData<String?> by lazy { Transformations.map(assignmentLivedata) { it?.assignmentName } }

    val isAssignmentStateInitialLiveData: LiveData<Boolean?> by lazy {
        // Null when any step of the chain is missing, so observers must treat null apart from
        // false.
        Transformations.map(assignmentLivedata) { it?.assignmentInit?.assignmentInfo?.request?.isAssignmentStateInitial }
    }

    fun initialize(assignmentId: String) {
        assignmentID = assignmentId
    }

    /**
     * An assignment opened in the player leaves UPLOAD_DISABLE, so its row's upload button is enabled.
     */
    fun enableUploadButton() {
        // Reads only the current value: before the LiveData has loaded, nothing is updated.
        if (assignmentLivedata.value?.assignmentActionDetail?.assignmentActionStatus == AssignmentActionStatus.UPLOAD_DISABLE)
            appRepository.updateAssignmentActionStatus(assignmentID ?: "", AssignmentActionStatus.UPLOAD)
    }

    /**
     * Null when the assignment's desmosType matches none of the calculator types.
     */
    fun getDesmosCalcType(assignmentId: String?): String? {
        // A null id is looked up as "".
        val desmosType = appRepository.getAssignment(assignmentId ?: "")?.assignmentDetail?.desmosType
        // The first calculator type whose type equals desmosType wins.
        return DesmosCalcBottomSheet.DESMOS_CALC_TYPE.values().firstOrNull { it.type == desmosType }?.value
    }

    // The player asks only when submitting
    fun checkCanSyncAssignmentProgressToServer(assignmentId: String) =
        appRepository.canSyncAssignmentProgressToServer(assignmentId, true)

    fun uploadOrSubmitAssignment(assignmentId: String, isSubmitted: Boolean) =
        appRepository.uploadOrSubmitAssignment(assignmentId, isSubmitted)

    fun checkInAssignment(assignmentId: String) = appRepository.checkinAssignment(assignmentId)
}
