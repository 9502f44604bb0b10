package app.map.marker;

import q.Unit;
import q.p.b.Function0;
import q.p.c.Intrinsics;
import q.p.c.Lambda;

/**
 * Retry handler for the map's error view. It reloads the items of the fragment's viewModel.
 */
public final class MapRetryAction extends Lambda implements Function0<Unit> {
    public final MapFragment fragment;

    @Override
    public Unit invoke() {
        QuizListViewModel viewModel = this.fragment.viewModel;
        // If this runs before onCreateView has set viewModel, it ends in an exception instead of
        // being skipped.
        if (viewModel == null) {
            Intrinsics.k("viewModel");
            throw null;
        }
        viewModel.items.reload();
        return Unit.INSTANCE;
    }

    public MapRetryAction(MapFragment mapFragment) {
        super(0);
        this.fragment = mapFragment;
    }
}
