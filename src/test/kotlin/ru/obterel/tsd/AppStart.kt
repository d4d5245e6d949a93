/*
 * A smoke run rather than an assertion test. It launches AppActivity and advances the main looper
 * in 20 ms steps for a set number of real seconds, then prints every visible text and saves a PNG
 * of the decor view. NATIVE graphics mode lets draw render real pixels into the bitmap.
 */
package ru.obterel.tsd

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.obterel.tsd.view.activity.AppActivity
import java.io.File
import java.time.Duration

/**
 * The start: the host's part of a device under Robolectric. Creates the app from the manifest and its launcher
 * activity, lets the main looper run, then prints the texts on the screen and saves a PNG of the window.
 * Run with: mvn -B test -Dtest=AppStart [-Dtsd.server=http://127.0.0.1:PORT] [-Dtsd.start.seconds=N]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // The wait defaults to 3 seconds; -Dtsd.start.seconds=5 puts the deadline 5000 ms ahead.
        val until = System.currentTimeMillis() + 1000L * (System.getProperty("tsd.start.seconds") ?: "3").toLong()
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        val root = activity.window.decorView
        texts(root).forEach { println("screen: $it") }
        // coerceAtLeast(1) keeps createBitmap from failing when the window reports a zero size.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/app-start.png")
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved: ${png.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Blank text falls back to the hint in brackets: an empty field with the hint Login prints
        // [Login], and a view with neither adds nothing.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
