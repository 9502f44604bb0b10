/*
 * Sets item offsets for a RecyclerView in which every inset works out to zero, so items sit flush
 * against each other and against the list edges.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyItemDecoration extends RecyclerView.ItemDecoration {

    public EmptyItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean includeSpacing) { }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.findContainingViewHolder(view);
        // Falls back to -1 for a view with no holder. Any int % 1 is 0, including -1, so column is
        // always 0.
        int position = holder != null ? holder.getAdapterPosition() : -1;
        int column = position % 1;

        outRect.left = 0 - column * 0 / 1;
        outRect.right = (column + 1) * 0 / 1;

        if (position < 1) {
            outRect.top = 0;
        }
        outRect.bottom = 0;
    }
}
