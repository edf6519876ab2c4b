package app.filter;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;

import app.callback2.FilterResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Per-package strategy: accept decides whether a node is walked, and buildResult extracts its
 * text.
 */
public abstract class NodeFilter {

    /** Builds a full view resource id such as "package:id/name". */
    public static String fullResourceId(String packageName, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return packageName + ":id/" + id;
    }

    public abstract void init(String packageName, ArrayList events);

    public abstract boolean accept(AccessibilityNodeInfo node, ArrayList events);

    public abstract FilterResult buildResult(AccessibilityNodeInfo node, ArrayList events);

    /**
     * By default no node is skipped. Subclasses may override this.
     */
    public boolean shouldSkip(AccessibilityNodeInfo node, ArrayList events) {
        Intrinsics.checkNotNullParameter(node, "node");
        return false;
    }
}
