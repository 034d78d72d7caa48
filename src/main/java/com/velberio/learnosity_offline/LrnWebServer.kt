/*
 * Serves an offline Learnosity assignment over HTTP on the loopback address from one shared
 * instance. getInstance creates the instance and records the caller's client type. setAssignmentId
 * sets the folder that item-bank requests read from, while serve answers all other paths from
 * bundled www assets. startServer and stopServer post numeric status codes to a shared LiveData,
 * and stopServer shuts down only once every client type has been removed.
 */
package com.velberio.learnosity_offline

import android.content.res.AssetManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velberio.BimApplication
import com.velberio.data.applicationstuff.ServerClientType
import com.velberio.data.applicationstuff.ServerState
import com.velberio.data.applicationstuff.ServerStatus
import com.velberio.utils.LRNUtil
import com.velberio.utils.getAssignmentZipExtractedPath
import com.velberio.utils.notifyUserWithLog
import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

class LrnWebServer private constructor() : NanoHTTPD("127.0.0.1", PORT_FOR_ASSIGNMENT_ACTIVITY) {

    var assignmentZipExtractedPath: String = ""
    private var assignmentId: String = ""

    companion object {

        const val PORT_FOR_PRIME_SERVICE = 65432
        const val PORT_FOR_ASSIGNMENT_ACTIVITY = 65432

        val TAG = LrnWebServer::class.java.simpleName

        /**
         * Kept in the companion so the status outlives the instance, which is dropped on stop.
         * postValue is asynchronous, so value can still read null right after creation, and
         * startServer treats null as 4.
         */
        private val serverProgressLiveData: LiveData<ServerState> by lazy {

            val temp = MutableLiveData<ServerState>()
            temp.postValue(ServerState(4))
            temp
        }

        /**
         * Holds the client types using the server. Because it is a Set, registering the same type
         * twice needs only one removal.
         */
        private val serverClientSet: MutableSet<Int> by lazy { mutableSetOf<Int>() }
        var server: LrnWebServer? = null

        private const val ITEM_BANK_PREFIX = "/vendor/learnosity/itembank"

        /**
         * Registers clientType on every call, whether the instance is new or reused.
         */
        fun getInstance(@ServerClientType clientType: Int): LrnWebServer? {

            if (server == null) {

                server = LrnWebServer()
            }

            server?.addClient(clientType)

            return server
        }
    }

    private fun addClient(@ServerClientType clientType: Int) {

        serverClientSet.add(clientType)
    }

    private fun removeClient(@ServerClientType clientType: Int) {

        serverClientSet.remove(clientType)
    }

    fun getServerProgressLivedata(): LiveData<ServerState> {
        return serverProgressLiveData
    }


    /**
     * Must run before item-bank requests arrive. If the helper returns null, the path becomes an
     * empty string.
     */
    fun setAssignmentId(userId: String, assignmentId: String) {
        this.assignmentId = assignmentId
        this.assignmentZipExtractedPath = getAssignmentZipExtractedPath(userId = userId, assignmentId = assignmentId).orEmpty()
    }

    private val pathSeparator: String by lazy { File.separator.trim() }
    private val assetManager by lazy {
        BimApplication.instance?.applicationContext?.assets
    }


    @Throws(IOException::class)
    fun restartServer() {
        // Starts with NanoHTTPD's socket read timeout and non-daemon threads, skipping
        // startServer's alive check and status updates.
        super.start(SOCKET_READ_TIMEOUT, false)
    }


    override fun serve(session: IHTTPSession): Response {
        val stringBuilder = StringBuilder()
        val uri = session.uri?.trim().orEmpty()
        notifyUserWithLog(TAG, "${uri}\n pathseparator->$pathSeparator")

        var inputStream: InputStream? = null
        try {
            // For example, "/vendor/learnosity/itembank/items/a.json" is read from disk at the
            // extracted path plus that URI, and anything else is opened from the assets.
            val path: String = if (isUriExternal(uri)) {
                stringBuilder.append(assignmentZipExtractedPath + uri).toString().also {
                    val file = File(it)
                    // Rejects URIs such as ".../itembank/../../x" that resolve outside the folder.
                    // The throw lands in the catch and yields 404.
                    if (!isInsideBase(assignmentZipExtractedPath, file)) {
                        throw IOException("Requested path is outside of the assignment folder")
                    }
                    inputStream = FileInputStream(file)
                }
            } else {
                stringBuilder.append("www").apply {
                    // A request for the root alone serves www/syncing_assignment_index.html.
                    if (uri.equals(pathSeparator, true)) {
                        append("/syncing_assignment_index.html")
                    } else {
                        append(uri)
                    }
                }.toString().also {
                    inputStream = assetManager?.open(it)
                }
            }

            notifyUserWithLog(TAG, path)
            // The length comes from available(). A null stream, for example when there is no asset
            // manager, gives 0.
            return newFixedLengthResponse(
                Response.Status.OK,
                LRNUtil.getMimeType(path),
                inputStream,
                inputStream?.available()?.toLong() ?: 0L
            )
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
            notifyUserWithLog(TAG, "exception->\n" + exception.localizedMessage)
        }
        // Any failure, including a missing file or asset, ends here as an empty 404.
        return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "")
    }

    private fun isInsideBase(base: String, target: File): Boolean {
        val basePath = File(base).canonicalPath
        val targetPath = target.canonicalPath
        // The added separator stops sibling folders from matching: base /a/b accepts /a/b/c but
        // not /a/bc.
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return targetPath == basePath || targetPath.startsWith(prefix)
    }

    private fun isUriExternal(uri: String?): Boolean {

        // The prefix may appear anywhere in the URI, not just at its start.
        return if (uri?.contains(ITEM_BANK_PREFIX) ?: false) {
            true
        } else {
            false
        }
    }

    private fun changeServerProgress(@ServerStatus serverStatus: Int) {

        if (serverProgressLiveData.value?.severStatus != serverStatus) {
            (serverProgressLiveData as MutableLiveData<ServerState>).postValue(ServerState(serverStatus))
        }
    }


    fun startServer(): Boolean? {

        if (isAlive) {
            notifyUserWithLog(message = "Server already started")
            return true
        }

        // Status 0 is posted before the attempt only when the current status is 2 or 4. On failure
        // this method returns null, never false.
        if (serverProgressLiveData.value?.severStatus ?: 4 == 2 || serverProgressLiveData.value?.severStatus ?: 4 == 4) {
            changeServerProgress(0)
        }

        return try {
            super.start()
            changeServerProgress(1)
            notifyUserWithLog(message = "Server started")
            true
        } catch (exception: Exception) {
            notifyUserWithLog(message = "Server not started ${exception.localizedMessage}")
            changeServerProgress(2)
            null
        }
    }

    fun stopServer(@ServerClientType clientType: Int) {

        // The client is removed first, so the server stops only when this was the last registered
        // type.
        removeClient(clientType)

        if (canStopServer()) {

            try {
                super.stop()
                notifyUserWithLog("SERVER", "stop")
            } catch (exception: Exception) {
                notifyUserWithLog(TAG, exception.localizedMessage ?: "")
            }

            // The next getInstance builds a new instance, while the status LiveData and client set
            // carry over.
            server = null

            changeServerProgress(4)
        }
    }

    fun canStopServer(): Boolean {
        notifyUserWithLog("SERVER->", serverClientSet.size.toString())
        return serverClientSet.isEmpty()
    }
}
