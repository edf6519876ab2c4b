/*
 * Switches a container between its content and a loading, empty or error page. The first child
 * found after inflation is kept as the content view. Each show method snapshots the children,
 * removes every child except that content view, and hides or shows it. For the three state pages
 * it then adds one view, chosen in order from an explicitly set view, a layout id from setters or
 * XML attributes, or a built-in default layout. The default empty and error layouts take their
 * message from the stored text or a string resource, and the error page wires an optional retry
 * button to the retry listener.
 */
package com.ixbebex.floating.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.ixbebex.i18n.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewGroupKt;

public final class CommonStateLayout extends FrameLayout {
    /**
     * Layout resource ids; 0 means none was given, which makes the matching show method fall back
     * to its built-in layout.
     */
    public int loadingLayout = 0;
    public int errorLayout = 0;
    public int emptyLayout = 0;
    public View contentView;//内容View
    public Runnable onErrorRetryListener;//错误重试事件
    public View loadingView;
    public View errorView;
    public View emptyView;
    public String errorText;
    public String emptyText;
    public float topOffset = 0.2f;

    public CommonStateLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Without attributes every field keeps its default; the TypedArray is recycled once all
        // indices are read.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, com.ixbebex.R$styleable.attrIdsTwelve);
            loadingLayout = ta.getResourceId(8, 0);
            errorLayout = ta.getResourceId(5, 0);
            emptyLayout = ta.getResourceId(2, 0);
            ta.getString(9);
            ta.getDrawable(7);
            errorText = ta.getString(6);
            ta.getDrawable(4);
            emptyText = ta.getString(3);
            ta.getDrawable(1);
            ta.getBoolean(10, false);
            topOffset = ta.getFloat(11, topOffset);
            ta.getBoolean(0, false);
            ta.recycle();
        }

    }

    /**
     * 设置缺省页
     */
    public final void setEmptyView(View view) {
        // A view set here wins over emptyLayout and is re-added as the same instance on each
        // showEmpty.
        emptyView = view;
    }

    public final void setEmptyText(String text) {
        emptyText = text;
    }

    /**
     * 设置缺省页
     */
    public final void setEmptyLayout(@LayoutRes int layoutId) {
        // Used only while emptyView is null; passing 0 returns to the default layout.
        emptyLayout = layoutId;
    }

    /**
     * 设置错误页
     */
    public final void setErrorView(View errorView) {
        this.errorView = errorView;
    }

    /**
     * 设置错误页
     */
    public final void setErrorLayout(@LayoutRes int layoutId) {
        errorLayout = layoutId;
    }

    /**
     * 设置加载页
     */
    public final void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }

    /**
     * 设置加载页
     */
    public final void setLoadingLayout(@LayoutRes int layoutId) {
        loadingLayout = layoutId;
    }

    /**
     * 设置错误重试事件
     */
    public final void setOnErrorRetryListener(@Nullable Runnable onErrorRetryListener) {
        // The retry button reads this field at click time, so a listener set after showError still
        // takes effect.
        this.onErrorRetryListener = onErrorRetryListener;
    }

    /**
     * 显示内容页
     */
    public final void showContent() {
        // 先复制子View列表，避免遍历时移除子View
        Iterator iterator = ViewGroupKt.iterator(this);
        // The snapshot takes one of three shapes, an empty list, a one-element list or a filled
        // ArrayList, and in each case the loop below iterates that copy rather than the live
        // children.
        List list;
        if (!iterator.hasNext()) {
            list = EmptyList.INSTANCE;
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                list = CollectionsKt.listOf(first);
            } else {
                ArrayList children = new ArrayList<>();
                children.add(first);
                while (iterator.hasNext()) {
                    children.add(iterator.next());
                }
                list = children;
            }
        }
        // Removes every state page added earlier and makes the content view visible; if
        // contentView is null, every child is removed and nothing is shown.
        for (View view : (List<View>) list) {
            if (!Intrinsics.areEqual(view, contentView)) {
                removeView(view);
            } else {
                view.setVisibility(VISIBLE);
            }
        }
    }

    public final void showLoading() {
        Iterator iterator = ViewGroupKt.iterator(this);
        List list;
        if (!iterator.hasNext()) {
            list = EmptyList.INSTANCE;
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                list = CollectionsKt.listOf(first);
            } else {
                ArrayList children = new ArrayList<>();
                children.add(first);
                while (iterator.hasNext()) {
                    children.add(iterator.next());
                }
                list = children;
            }
        }
        for (View view : (List<View>) list) {
            if (!Intrinsics.areEqual(view, contentView)) {
                removeView(view);
            } else {
                view.setVisibility(GONE);
            }
        }
        // A preset loadingView is reused as the same object, and removing all non-content children
        // first ensures it has no parent when it is added again. Inflated views use attachToRoot
        // false, so they get this layout's params but are attached only by addView.
        View loadingView = this.loadingView;
        if (loadingView == null) {
            if (loadingLayout != 0) {
                loadingView = LayoutInflater.from(getContext()).inflate(loadingLayout, this, false);
            } else {
                loadingView = LayoutInflater.from(getContext()).inflate(R.layout.layout_common_loading, this, false);
            }
        }

        addView(loadingView);
    }

    public final void showEmpty() {
        Iterator iterator = ViewGroupKt.iterator(this);
        List list;
        if (!iterator.hasNext()) {
            list = EmptyList.INSTANCE;
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                list = CollectionsKt.listOf(first);
            } else {
                ArrayList children = new ArrayList<>();
                children.add(first);
                while (iterator.hasNext()) {
                    children.add(iterator.next());
                }
                list = children;
            }
        }
        for (View view : (List<View>) list) {
            if (!Intrinsics.areEqual(view, contentView)) {
                removeView(view);
            } else {
                view.setVisibility(GONE);
            }
        }
        View emptyView = this.emptyView;
        if (emptyView == null) {
            if (emptyLayout != 0) {
                emptyView = LayoutInflater.from(getContext()).inflate(emptyLayout, this, false);
            } else {
                // Only the built-in layout receives emptyText or the fallback string; a custom
                // layout or view is added as it is.
                emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_common_empty_no_image, this, false);
                ((TextView) emptyView.findViewById(R.id.txt_msg)).setText(emptyText != null ? emptyText : getResources().
                        getString(R.string.msg_common_state_empty));
            }
        }
        addView(emptyView);
    }

    public final void showError() {
        Iterator iterator = ViewGroupKt.iterator(this);
        List list;
        if (!iterator.hasNext()) {
            list = EmptyList.INSTANCE;
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                list = CollectionsKt.listOf(first);
            } else {
                ArrayList children = new ArrayList<>();
                children.add(first);
                while (iterator.hasNext()) {
                    children.add(iterator.next());
                }
                list = children;
            }
        }
        for (View view : (List<View>) list) {
            if (!Intrinsics.areEqual(view, contentView)) {
                removeView(view);
            } else {
                view.setVisibility(GONE);
            }
        }
        // As with the other pages, a set errorView wins over errorLayout, which wins over the
        // built-in layout with errorText or the default error string.
        View errorView = this.errorView;
        if (errorView == null) {
            if (errorLayout != 0) {
                errorView = LayoutInflater.from(getContext()).inflate(errorLayout, this, false);
            } else {
                errorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_common_error_no_image, this, false);
                ((TextView) errorView.findViewById(R.id.txt_msg)).setText(errorText != null ?
                        errorText : getResources().getString(R.string.msg_common_state_error));
            }
        }
        // The retry button is looked up on whichever error view was chosen; a page without
        // btn_refresh gets no click handling, and with no listener a click does nothing.
        View btnRefresh = errorView.findViewById(R.id.btn_refresh);
        if (btnRefresh != null) {
            btnRefresh.setOnClickListener(commonStateLayout -> {
                if (onErrorRetryListener != null) {
                    onErrorRetryListener.run();
                }
            });
        }

        addView(errorView);
    }

    public final void setTopOffset(float topOffset) {
        this.topOffset = topOffset;
    }

    public final Runnable getOnErrorRetryListener() {
        return onErrorRetryListener;
    }

    public final void setCenterInParent(boolean centerInParent) {
    }


    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Captures the first XML child as the content view, or null if there is none.
        // onFinishInflate runs only for XML inflation, so a layout built in code keeps contentView
        // null unless the public field is assigned, and then every show method removes all
        // children.
        contentView = getChildAt(0);
    }
}
