/*
 * Observes request results for the map screen, switches between the loading, content and error
 * views, and hands successful quiz lists to the fragment to redraw markers. NETWORK_SUCCESS and
 * FINISHED match no case and are ignored.
 */
package app.map.marker;

import app.data.strategy.RequestResult;
import app.databinding.LceeBaseBinding;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Observer;

public final class MapObserver<T> implements Observer {
    public final MapFragment fragment;
    public final LceeBaseBinding binding;

    public MapObserver(MapFragment fragment, LceeBaseBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onChanged(Object o) {
        RequestResult result = (RequestResult) o;
        // Ordinals of RequestResult.Status: 1 = SUCCESS, 2 = ERROR, 3 = LOADING
        switch (result.status.ordinal()) {
            case 1:
                // data must be a List or null; any other type fails these casts with a
                // ClassCastException.
                Collection data = (Collection) result.data;
                // Content shows only for a non-empty list, yet an empty list is still stored and
                // the markers refreshed below.
                if (!(data == null || data.isEmpty())) {
                    this.binding.lceeView.showContent();
                }
                List items = (List) result.data;
                if (items != null) {
                    fragment.quizzItems = items;
                    fragment.updateMarkers();
                }
                return;
            case 2:
                Collection collection = fragment.quizzItems;
                // An error replaces the view only when no items are loaded yet; otherwise the
                // earlier markers stay visible.
                if (collection == null || collection.isEmpty()) {
                    this.binding.lceeView.showError(result.message);
                } else {
                    this.binding.lceeView.showContent();
                }
                return;
            case 3:
                this.binding.lceeView.showLoading();
                return;
        }
    }
}
