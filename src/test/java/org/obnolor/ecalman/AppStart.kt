/*
 * Runs the app under Robolectric until its home screen stops changing, then prints the texts it
 * shows and writes the whole window to a PNG file. AppRun supplies the activity, texts() and
 * until(), which keeps checking the given condition. The loop here counts how many checks in a row
 * see the same non-empty list of texts.
 */
package org.obnolor.ecalman

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README: `mvn -q test -Dtest=AppStart`): the app under Robolectric from its manifest
 * with the museum API stand-in serving; prints what the home screen shows and writes
 * target/app-start.png. Not a test: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        AppRun().use { run ->
            var shown = emptyList<String>()
            var steady = 0
            run.until("a screen that stops changing") {
                val now = run.texts()
                // The count goes back to zero whenever the texts change or nothing is shown. So 50
                // checks in a row must see the same non-empty list before the wait ends.
                steady = if (now.isNotEmpty() && now == shown) steady + 1 else 0
                shown = now
                steady == 50
            }
            println("${run.activity.javaClass.name} shows:")
            run.texts().forEach { println("  $it") }
            val decor = run.activity.window.decorView
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            // Quality 100 has no effect here because PNG compression is lossless.
            File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("window written to target/app-start.png")
        }
    }
}
