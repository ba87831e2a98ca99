// Stands in for material's CarouselLayoutManager, which the linked material 1.4.0 lacks
// (app.renravia.DeferredAction): o0 is its refreshKeylineState, posted after the RecyclerView's
// size changes, which lays the items out again.
package com.google.android.material.carousel;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void o0() {
        requestLayout();
    }
}
