package com.dorrivik.elderlyhealthservices.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.util.ActivityUtil;

/**
 * Spacing of the two-column goods grids: 4dp on each side of a card (with the list's own 4dp
 * margins that makes 8dp everywhere) and 8dp below it.
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int side = ActivityUtil.dpToPx(4);
        outRect.set(side, 0, side, ActivityUtil.dpToPx(8));
    }
}
