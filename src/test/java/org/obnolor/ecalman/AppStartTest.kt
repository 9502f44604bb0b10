/*
 * Starts the app through AppRun and passes once any shown text contains the museum's description,
 * leaving the repeated checking to AppRun.until.
 */
package org.obnolor.ecalman

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app starts from its manifest and its home screen shows the museum that the API serves. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun homeShowsTheMuseumDescriptionServedByTheApi() {
        AppRun().use { run ->
            run.until("the museum's description") { run.texts().any { it.contains("A small museum of paintings and models by the sea.") } }
        }
    }
}
