package app.filter;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;

import app.callback2.FilterResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Node filter for the Reddit package (com.reddit.frontpage). It has no view ids or classes of its own to drop: every
 * node is walked, and a node gives its text, or else its content description.
 */
public final class RedditNodeFilter extends NodeFilter {

    public static final RedditNodeFilter INSTANCE = new RedditNodeFilter();

    @Override
    public void init(String packageName, ArrayList events) {
        // No per-package setup is done; the package name is only checked for null.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
    }

    @Override
    public boolean accept(AccessibilityNodeInfo node, ArrayList events) {
        Intrinsics.checkNotNullParameter(node, "node");
        // Every node is accepted; nothing is dropped by view id or class.
        return true;
    }

    @Override
    public FilterResult buildResult(AccessibilityNodeInfo node, ArrayList events) {
        Intrinsics.checkNotNullParameter(node, "node");
        CharSequence text = node.getText();
        // An empty text is not null, so the description is only read when text is absent.
        if (text == null) {
            text = node.getContentDescription();
        }
        return text == null ? new FilterResult() : new FilterResult(1, text.toString(), true);
    }
}
