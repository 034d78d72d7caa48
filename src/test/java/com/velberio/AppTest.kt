package com.velberio

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import com.velberio.data.source.AppRepository
import com.velberio.data.source.local.AppDatabase
import com.velberio.utils.dismissWaitingDialog
import keystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import schoolserver.SchoolServer
import java.util.concurrent.TimeUnit

/**
 * What the app's tests share: the app as Android starts it (BimApplication from the manifest), a
 * stand-in school server of its own on a free port with the app's stored base URL pointing at it,
 * the keystore stand-in, and the process-wide singletons cleared after each test.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {
    /**
     * Set in startServer before each test.
     */
    protected lateinit var server: SchoolServer
    protected val app: BimApplication get() = RuntimeEnvironment.getApplication() as BimApplication
    /**
     * JUnit makes a new test instance per test, so each test builds its own repository on that
     * test's application.
     */
    protected val repository: AppRepository by lazy { AppRepository(app) }

    @Before
    fun startServer() {
        AndroidKeyStoreStandIn.install()
        // Late background work of the previous test may have reopened its database.
        clearDatabases()
        // A device's network is validated; WorkManager's CONNECTED constraint needs that from API 26.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The active network gets a capability set holding only VALIDATED.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        // What work-runtime's manifest provider does on a device: Robolectric creates no providers.
        WorkManager.initialize(app, Configuration.Builder().build())
        // Port 0 lets the system pick any free port.
        server = SchoolServer.start(0)
        // Must follow start, since the url is known only once the server is bound.
        repository.changeBaseUrl(server.baseUrl())
    }

    @After
    fun clearSingletons() {
        server.stop()
        // The waiting dialog is held process-wide: it must not outlive the test's main looper.
        dismissWaitingDialog()
        clearDatabases()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            // Clears WorkManager's static instances so the next test can initialize again.
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // Cleared so the next test builds trackers on its own application.
        Trackers::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun clearDatabases() {
        for (name in listOf("appDatabase", "appDatabaseInMemory")) {
            // With the static field null, the next access builds a fresh database.
            AppDatabase::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /** Runs the main looper, and the background work that it waits on, until `done` holds. */
    protected fun idleUntil(seconds: Long = 10, done: () -> Boolean) {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
        while (!done()) {
            // Throws IllegalStateException when done still fails after the given seconds.
            check(System.nanoTime() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // The pause lets background threads progress between runs of the main looper.
            Thread.sleep(20)
        }
    }
}
