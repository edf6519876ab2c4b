/*
 * Grid layout manager that reports no scrolling on either axis, so a RecyclerView using it lays
 * out its grid in place and never scrolls it itself.
 */
package com.ixbebex.cn.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class PurchaseCoinsEmbedFragment$onCreateView$1 extends GridLayoutManager {
    @Override
    public final boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    public PurchaseCoinsEmbedFragment$onCreateView$1(Context context, int spanCount) {
        super(context, spanCount);
    }
}
