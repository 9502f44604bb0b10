/*
 * Retry action for the map's state view: invoking it calls switchSource on the fragment's current
 * view model items and returns Unit.
 */
package app.map.marker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final MapFragment fragment;

    @Override
    public Unit invoke() {
        // Read at invoke time, so the action throws if the view model was never created.
        QuizListViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.items.switchSource();
        return Unit.INSTANCE;
    }

    public MapRetryAction(MapFragment mapFragment) {
        super(0);
        this.fragment = mapFragment;
    }
}
