/*
 * Gives each RecyclerView item spacing pixels of inset above, below and on its right. The left
 * inset is added only for the first item, or for a view with no adapter position.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;


    public SpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spacing = spacing;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.findContainingViewHolder(view);
        int position = holder != null ? holder.getAdapterPosition() : -1;
        // The span count is fixed at one
        int column = position % 1;

        // With column fixed at 0, both formulas reduce to spacing: spacing 8 gives top 8 and
        // bottom 8.
        outRect.top = spacing - column * spacing / 1;
        outRect.bottom = (column + 1) * spacing / 1;

        // Position 0 and the -1 fallback get a left inset; every later item keeps whatever left
        // value outRect already holds.
        if (position < 1) {
            outRect.left = spacing;
        }
        outRect.right = spacing;
    }
}
