package com.velberio

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (not a test: its name keeps it out of the normal test run):
 * `mvn -B test -Dtest=StartApp`. Android's part, done by Robolectric: BimApplication from the
 * manifest, the stand-in server with the base URL pointing at it (AppTest), then the manifest's
 * launcher activity started by its MAIN/LAUNCHER intent. It saves the screen as
 * target/start-screen.png and prints the screen's visible texts.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val screen = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(screen, launch).setup().get()
        // Fifty rounds move the looper clock 1 s in 20 ms steps. The real 20 ms sleeps let
        // background threads post their results before the screen is drawn.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }

        val decor = activity.window.decorView
        // createBitmap throws on a zero width or height, so the decor must already be laid out by
        // setup().
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("Started ${screen.name}; screen saved to ${png.absolutePath}; visible texts:")
        printTexts(decor)
    }

    private fun printTexts(view: View) {
        // isShown is false if this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown) return
        if (view is TextView) {
            // The hint is printed too, so an empty field still shows its prompt.
            for (text in listOf(view.text, view.hint)) {
                if (!text.isNullOrBlank()) println("  $text")
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
        }
    }
}
