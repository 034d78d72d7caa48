package com.velberio.utils

import android.content.Context
import android.net.Uri

import com.velberio.backgroundservices.download.BIMUnzipCallBack

import fi.iki.elonen.NanoHTTPD

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipFile

/**
 * Extracts the zip at zipPath into the folder dirName beside it, then reports that folder's path,
 * or the reason when the zip cannot be read or written out.
 */
fun unZip(zipPath: String, dirName: String, bimUnzipCallBack: BIMUnzipCallBack) {
    // For example, zipPath /a/b/x.zip with dirName "x" extracts into /a/b/x.
    val targetDir = File(File(zipPath).parentFile, dirName)
    try {
        ZipFile(zipPath).use { zipFile ->
            zipFile.entries().asSequence().forEach { entry ->
                val file = File(targetDir, entry.name)
                // Zips may omit directory entries, so parents are also made for each file below.
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    file.parentFile?.mkdirs()
                    // A file already at that path is overwritten.
                    zipFile.getInputStream(entry).use { input -> FileOutputStream(file).use { input.copyTo(it) } }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // localizedMessage may be null, hence the fallback text.
        bimUnzipCallBack.onUnZipWorkFailed(e.localizedMessage ?: "Unzip failed")
        return
    }
    bimUnzipCallBack.onUnZipWorkSuccess(targetDir.absolutePath)
}

/**
 * Writes the stream to the assignment's zip download path and closes it; null when it cannot be
 * written.
 */
fun writeInputStreamToFile(userId: String, assignmentId: String, inputStream: InputStream): File? {
    return try {
        // A null download path throws here and is caught, giving null.
        val file = File(getAssignmentZipDownloadPath(userId, assignmentId)!!)
        file.parentFile?.mkdirs()
        // A file already at that path is overwritten.
        inputStream.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
        file
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Copies the content behind uri into a file of the same name in the cache folder and returns it.
 */
fun copyToCacheFile(context: Context, uri: Uri): File {
    // Without a last path segment the name is "temp"; uris with the same last segment overwrite
    // each other's copy.
    val file = File(context.cacheDir, uri.lastPathSegment ?: "temp")
    // When the resolver returns no stream, nothing is written and the returned file may not exist.
    context.contentResolver.openInputStream(uri)?.use { input ->
        FileOutputStream(file).use { input.copyTo(it) }
    }
    return file
}

object LRNUtil {
    /**
     * The mime type for the file's extension; application/octet-stream when it is not known.
     */
    fun getMimeType(path: String): String = NanoHTTPD.getMimeTypeForFile(path)
}
