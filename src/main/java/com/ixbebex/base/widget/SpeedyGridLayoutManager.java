/*
 * A GridLayoutManager that replaces the smooth-scroll entry point: it builds an OooOo_2 request
 * from the RecyclerView's context with argument 1, sets the target position and passes the request
 * to o000OOo. Only the four-argument constructor exists, so instances come from layout attributes.
 */
package com.ixbebex.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.OooOo_2;

import scroll.ScrollRequest;

public class SpeedyGridLayoutManager extends GridLayoutManager {
    public SpeedyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Starts a smooth scroll to the given position with the custom scroller.
    @Override
    public final void o0O0O00(RecyclerView recyclerView, int position) {
        ScrollRequest linearSmoothScroller = new OooOo_2(recyclerView.getContext(), 1);
        // The position is set before the request is handed on, so o000OOo receives it complete.
        linearSmoothScroller.targetPosition = position;
        o000OOo(linearSmoothScroller);
    }

}
