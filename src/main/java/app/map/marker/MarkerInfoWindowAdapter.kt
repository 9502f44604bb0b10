package app.map.marker

import android.content.Context
import android.os.RemoteException
import android.view.View
import app.db.quizz.QuizzEntity
import app.client.main.view.MarkerInfoView
import m.c.a.b.h.a.a_2
import m.c.a.b.h.g.b
import m.c.a.b.h.g.d
import java.lang.ref.WeakReference

class MarkerInfoWindowAdapter(context: Context) : a_2 {

    private val infoWindowView = MarkerInfoView(context)
    /**
     * Held weakly, so once the list is collected, bindMarker leaves the view showing its last
     * binding.
     */
    var markerListRef: WeakReference<List<QuizzEntity>>? = null

    fun bindMarker(marker: b) {
        // Throws ClassCastException if the marker's value is not a Long.
        val markerId: Long = marker.a() as Long

        markerListRef?.get()?.let { quizzList ->
            if (quizzList.isNotEmpty()) {
                // With no quizz for this id, return early and keep the previous binding.
                val targetQuizz = quizzList.firstOrNull { it.quizzId == markerId } ?: return
                val title: String = try {
                    marker.a.title
                } catch (e: RemoteException) {
                    // A RemoteException is wrapped and rethrown, with no fallback value.
                    throw d(e)
                }
                val latitude = try {
                    marker.a.n0()
                } catch (e: RemoteException) {
                    throw d(e)
                }.e
                val longitude = try {
                    marker.a.n0()
                } catch (e: RemoteException) {
                    throw d(e)
                }.f
                infoWindowView.bind(title = title,
                        latitude = latitude,
                        longitude = longitude,
                        enabled = targetQuizz.active,
                        done = targetQuizz.finished)

            }
        }
    }


    /**
     * Both overrides return one reused view, rebound on every call.
     */
    override fun a(marker: b): View {
        bindMarker(marker);
        return infoWindowView
    }

    override fun b(marker: b): View {
        bindMarker(marker);
        return infoWindowView
    }
}
