/*
 * Adds a 30-pixel gap below every row except the last.
 */
package com.veltenex.search.app.custom.adapter.decoration;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 底部间隔
 */
public class BottomGapItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Compares with the adapter's item count: with 5 items, positions 0 to 3 get the gap and
        // position 4 gets none.
        if (parent.getChildLayoutPosition(view) != state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 30);
        }
    }
}
