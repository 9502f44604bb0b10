/*
 * Supplies Google Maps info windows from one MarkerInfoView that is created with the adapter and
 * reused. Both getInfoWindow and getInfoContents bind the marker into that view and return it.
 * bindMarker reads the marker tag as a quizz id and looks it up in the list held by markerListRef.
 * If the reference is unset, cleared or empty, or no id matches, the view keeps whatever it showed
 * last.
 */
package app.map.marker

import android.content.Context
import android.view.View
import app.db.quizz.QuizzEntity
import app.client.main.view.MarkerInfoView
import com.google.android.gms.maps.GoogleMap.InfoWindowAdapter
import com.google.android.gms.maps.model.Marker
import java.lang.ref.WeakReference

class MarkerInfoWindowAdapter(context: Context) : InfoWindowAdapter {

    private val infoWindowView = MarkerInfoView(context)
    /**
     * Held weakly so the adapter does not keep the list alive; the caller must assign it before
     * markers are shown.
     */
    var markerListRef: WeakReference<List<QuizzEntity>>? = null

    fun bindMarker(marker: Marker) {
        // Precondition: every marker tag is a non-null Long quizz id.
        val markerId: Long = marker.tag as Long

        markerListRef?.get()?.let { quizzList ->
            if (quizzList.isNotEmpty()) {
                // If ids repeat, the first matching entry is used.
                val targetQuizz = quizzList.firstOrNull { it.quizzId == markerId } ?: return
                val title: String = marker.title
                val latitude = marker.position.latitude
                val longitude = marker.position.longitude
                infoWindowView.bind(title = title,
                        latitude = latitude,
                        longitude = longitude,
                        enabled = targetQuizz.active,
                        done = targetQuizz.finished)

            }
        }
    }


    /**
     * A non-null view here makes Maps use it as the whole window, so getInfoContents is not
     * consulted.
     */
    override fun getInfoWindow(marker: Marker): View {
        bindMarker(marker);
        return infoWindowView
    }

    override fun getInfoContents(marker: Marker): View {
        bindMarker(marker);
        return infoWindowView
    }
}
