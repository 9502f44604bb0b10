/*
 * Starts the app for end-to-end tests. First a MuseumApiServer serves data on the port that the
 * app's base URL names. Then the launcher activity from the package manager's launch intent is
 * driven through setup. until idles the main looper and sleeps between checks, and texts reads
 * what is on screen for conditions and failure messages. close tears the activity down before
 * stopping the server.
 */
package org.obnolor.ecalman

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import museumapi.MuseumApiServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URI
import java.nio.file.Path

/**
 * The app as it starts: the museum API stand-in on the port of the app's base-URL setting, then
 * the manifest's launcher activity (Robolectric has created the application from the manifest).
 * The stand-in serves [data].
 */
class AppRun(private val data: Path = MuseumApiServer.DEFAULT_DATA) : AutoCloseable {
    val app = RuntimeEnvironment.getApplication()
    /**
     * Serving on the configured port lets the app reach the server with no other address.
     */
    val server: HttpServer = serve(URI(app.getString(R.string.api_base_url)).port)
    /**
     * The launcher activity from the manifest; a missing launch intent fails here.
     */
    private val launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val controller: ActivityController<out Activity> =
        Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup()
    val activity: Activity get() = controller.get()

    /** Runs the main looper (and waits for background work) until [done] holds, or fails. */
    fun until(what: String, done: () -> Boolean) {
        // Up to 500 rounds with 20 ms of sleep, about ten seconds of waiting.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("the app never showed $what; it shows: ${texts()}")
    }

    /** The texts that the window shows, in layout order. */
    fun texts(root: View = activity.window.decorView): List<String> = when {
        // Hidden views and their children add nothing; blank texts are dropped too.
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The stand-in on [port]; another run holding the port is waited for. */
    private fun serve(port: Int): HttpServer {
        // A BindException means the port is in use; the call retries every 200 ms for about two
        // minutes.
        repeat(600) {
            try {
                return MuseumApiServer.start(port, data)
            } catch (e: java.net.BindException) {
                Thread.sleep(200)
            }
        }
        throw AssertionError("port $port stays taken")
    }

    override fun close() {
        // The activity goes down first, so it makes no more calls to the server being stopped.
        controller.pause().stop().destroy()
        server.stop(0)
    }
}
