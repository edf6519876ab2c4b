package app.filter;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.callback2.FilterResult;
import app.activity.Logger;

import collections.EmptyLists;
import collections.ListUtils;
import collections.NumberListUtils;


import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils2;

/**
 * Node filter for the Facebook package. It rejects input and button classes and skips a specific
 * three-child ViewGroup layout.
 */
public final class FacebookFilter extends NodeFilter {

    public static final FacebookFilter INSTANCE = new FacebookFilter();
    public static final List BUTTON_CLASSES = ListUtils.singletonListOf("android.widget.Button");
    public static final List EXCLUDED_CLASSES = NumberListUtils.listOf(new String[]{"android.widget.AutoCompleteTextView", "android.widget.Button"});
    /**
     * idSource is empty, so skipIds and filterIds both start out empty and the id checks never
     * match.
     */
    public static final EmptyLists idSource = EmptyLists.INSTANCE;
    public static final ArrayList skipIds;
    public static final ArrayList filterIds;

    static {
        ArrayList arrayList = new ArrayList();
        Iterator it = idSource.iterator();
        while (it.hasNext()) {
            arrayList.add(fullResourceId("com.facebook.katana", (String) it.next()));
        }
        skipIds = arrayList;

        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = idSource.iterator();
        while (it2.hasNext()) {
            arrayList2.add(fullResourceId("com.facebook.katana", (String) it2.next()));
        }
        filterIds = arrayList2;
    }

    @Override
    public void init(String packageName, ArrayList events) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
    }

    @Override
    public boolean accept(AccessibilityNodeInfo node, ArrayList events) {
        Intrinsics.checkNotNullParameter(node, "node");
        if (ListUtils.contains(EXCLUDED_CLASSES, node.getClassName())) {
            return false;
        }
        String viewIdResourceName = node.getViewIdResourceName();
        if (viewIdResourceName != null && filterIds.contains(viewIdResourceName)) {
            return false;
        }
        try {
            // A ViewGroup holding exactly three empty ViewGroups is skipped
            if (Intrinsics.areEqual(node.getClassName(), "android.view.ViewGroup") && node.getChildCount() == 3) {
                AccessibilityNodeInfo child = node.getChild(0);
                // Each child must be a ViewGroup with no children of its own. A null child fails
                // the class check before getChildCount is called on it.
                if (Intrinsics.areEqual(child != null ? child.getClassName() : null, "android.view.ViewGroup") && node.getChild(0).getChildCount() == 0) {
                    AccessibilityNodeInfo child2 = node.getChild(1);
                    if (Intrinsics.areEqual(child2 != null ? child2.getClassName() : null, "android.view.ViewGroup") && node.getChild(1).getChildCount() == 0) {
                        AccessibilityNodeInfo child3 = node.getChild(2);
                        if (Intrinsics.areEqual(child3 != null ? child3.getClassName() : null, "android.view.ViewGroup") && node.getChild(2).getChildCount() == 0) {
                            return false;
                        }
                    }
                }
            }
            return true;
        } catch (Exception e) {
            Logger.error("FaceBookFilter", "", e);
            return true;
        }
    }

    @Override
    public FilterResult buildResult(AccessibilityNodeInfo node, ArrayList events) {
        Intrinsics.checkNotNullParameter(node, "node");
        if (ListUtils.contains(BUTTON_CLASSES, node.getClassName())) {
            return new FilterResult();
        }
        String viewIdResourceName = node.getViewIdResourceName();
        if (viewIdResourceName != null && skipIds.contains(viewIdResourceName)) {
            return new FilterResult();
        }
        CharSequence contentDescription = node.getContentDescription();
        if (contentDescription != null && StringUtils2.containsText(contentDescription.toString(), "(channel)")) {
            return new FilterResult();
        }
        CharSequence text = node.getText();
        if (text == null) {
            text = node.getContentDescription();
        }
        // A node with neither text nor a content description, such as a layout container, yields
        // an empty FilterResult.
        if (text == null) {
            return new FilterResult();
        }
        String string = text.toString();
        return new FilterResult(1, string, true);
    }
}
