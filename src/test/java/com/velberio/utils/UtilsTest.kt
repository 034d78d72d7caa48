/*
 * Robolectric tests for the helper functions in com.velberio.utils. These cover writing a
 * downloaded stream to an assignment's zip path and extracting it beside it, appending query
 * parameters to a URL, enqueueing the two background workers, and posting assignment reminders.
 * unZipReport turns the unzip callback into one string, so a single assert checks both the outcome
 * and the extraction path.
 */
package com.velberio.utils

import android.app.NotificationManager
import androidx.work.WorkManager
import com.velberio.AppTest
import com.velberio.R
import com.velberio.backgroundservices.assignmentsyncing.AssignmentSyncingService
import com.velberio.backgroundservices.download.BIMUnzipCallBack
import com.velberio.backgroundservices.sessionflush.AssignmentSessionIndexDBFlushService
import com.velberio.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class UtilsTest : AppTest() {

    /** Unzips `zipPath` into item_bank and returns what the callback reported. */
    private fun unZipReport(zipPath: String): String {
        // The report is read right after unZip returns, so this relies on unZip calling back
        // before it returns; an empty string means neither callback ran.
        var report = ""
        unZip(zipPath, "item_bank", object : BIMUnzipCallBack {
            override fun onUnZipWorkSuccess(path: String) { report = "ok $path" }
            override fun onUnZipWorkFailed(failureReason: String) { report = "failed" }
        })
        return report
    }

    @Test
    fun aDownloadedZipIsWrittenAndExtractedBesideItAndBadInputFails() {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            zip.putNextEntry(ZipEntry("vendor/"))
            zip.putNextEntry(ZipEntry("vendor/learnosity/itembank/manifest.json"))
            zip.write("{\"activities\":{}}".toByteArray())
        }
        val zip = writeInputStreamToFile("stu-9", "asg-9", bytes.toByteArray().inputStream())!!
        assertEquals(getAssignmentZipDownloadPath("stu-9", "asg-9"), zip.path)
        // Extraction goes into item_bank in the zip's own folder, and success reports that
        // folder's absolute path.
        assertEquals("ok ${File(zip.parentFile, "item_bank").absolutePath}", unZipReport(zip.path))
        assertEquals("{\"activities\":{}}", File(getAssignmentManifestFilePath("stu-9", "asg-9")).readText())

        // A stream broken mid-download gives no file; a package that is no zip fails to extract.
        val broken = object : InputStream() { override fun read(): Int = throw IOException("connection reset") }
        // A stream that throws on its first read gives null rather than a File.
        assertNull(writeInputStreamToFile("stu-9", "asg-10", broken))
        val notZip = writeInputStreamToFile("stu-9", "asg-11", "<html>error</html>".byteInputStream())!!
        // Bytes that are not a zip are still written to a file; only the extraction fails.
        assertEquals("failed", unZipReport(notZip.path))
    }

    @Test
    fun paramsAfterAQueryOfOneParamJoinItWithAnAmpersand() {
        // The existing query is kept, and the added parameter ends with '&'.
        assertEquals("https://sso.example/auth?district=7&response_type=code&",
            getEncodedURL("https://sso.example/auth?district=7", mapOf("response_type" to "code")))
    }

    @Test
    fun workerStartersEnqueueWorkThatStartsItsService() {
        startAssignmentSyncWorker()
        startAssignmetSessionIndexDBFlushWorker()
        val started = HashSet<String>()
        // Each worker starts its service when it runs, in either order, so class names are
        // gathered into a set until two distinct ones are seen.
        idleUntil { shadowOf(app).nextStartedService?.let { started.add(it.component!!.className) }; started.size == 2 }
        assertEquals(setOf(AssignmentSyncingService::class.java.name, AssignmentSessionIndexDBFlushService::class.java.name), started)
    }

    @Test
    fun aReminderIsShownWithItsTextAndOpensHome() {
        val title = app.getString(R.string.label_assignment_duesoon)
        val body = app.getString(R.string.label_assignment_notification_format_label, "Simple equations", "Nov 14, 2023")
        shootNotificationForAssignmentStatus(app, NotificationDetails(title, body, R.drawable.ic_notification, 40))
        // The next reminder takes the next id and stands beside the first.
        shootNotificationForAssignmentStatus(app, NotificationDetails(title, "other", R.drawable.ic_notification, 41))

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Both reminders stay listed because their ids, 40 and 41, differ.
        assertEquals(2, manager.size())
        val shown = manager.getNotification(40)
        assertEquals(title, shadowOf(shown).contentTitle.toString())
        assertEquals(body, shadowOf(shown).contentText.toString())
        // Auto-cancel removes the reminder when it is tapped, and the content intent opens
        // HomeActivity.
        assertTrue(shown.flags and android.app.Notification.FLAG_AUTO_CANCEL != 0)
        assertEquals(HomeActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }
}
