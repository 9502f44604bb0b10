/*
 * Groups an already-found root view with the bindings for its empty, error and progress states and
 * its RecyclerView. Nothing is looked up here; callers pass in every part.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The expanded list view components. */
public final class ListBindings {
    public ListBindings(final View view, EmptyStateBinding emptyState,
                        ErrorStateBinding errorState, ProgressBinding progress,
                        RecyclerView recyclerView) {
        this.root = view;
        this.emptyState = emptyState;
        this.errorState = errorState;
        this.progress = progress;
        this.recyclerView = recyclerView;
    }

    /**
     * Unlike StateBindings, this class keeps the root view.
     */
    public final View root;
    public final EmptyStateBinding emptyState;
    public final ErrorStateBinding errorState;
    public final ProgressBinding progress;
    public final RecyclerView recyclerView;
}
