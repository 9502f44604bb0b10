/*
 * Groups the empty, error and progress bindings with a RecyclerView, all passed in by the caller.
 * It has the same shape as ListBindings but no root field.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The expanded content view components; the root view is not kept. */
public final class StateBindings {
    /**
     * view is accepted but never read, so any value, including null, has no effect.
     */
    public StateBindings(View view, EmptyStateBinding emptyState, ErrorStateBinding errorState,
                         ProgressBinding progress, RecyclerView recyclerView) {
        this.emptyState = emptyState;
        this.errorState = errorState;
        this.progress = progress;
        this.recyclerView = recyclerView;
    }

    public final EmptyStateBinding emptyState;
    public final ErrorStateBinding errorState;
    public final ProgressBinding progress;
    public final RecyclerView recyclerView;
}
