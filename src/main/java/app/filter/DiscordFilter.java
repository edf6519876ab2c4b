package app.filter;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.callback2.FilterResult;

import collections.ListUtils;
import collections.NumberListUtils;


import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils2;

/**
 * Node filter for the Discord package. It drops Button nodes and text from the listed view ids.
 */
public final class DiscordFilter extends NodeFilter {

    public static final DiscordFilter INSTANCE = new DiscordFilter();
    public static final List ALL_VIEW_IDS = NumberListUtils.listOf(new String[]{"author_name", "timestamp", "middle_text", "reply_author_name", "reply_text", "chat_input_edit_text"});
    public static final List FILTERED_CLASSES = ListUtils.singletonListOf("android.widget.Button");
    public static final ArrayList FILTERED_RESOURCE_IDS;

    static {
        ArrayList arrayList = new ArrayList();
        Iterator it = ALL_VIEW_IDS.iterator();
        while (it.hasNext()) {
            // Resource ids are stored fully qualified, e.g. "com.discord:id/author_name", to match
            // what getViewIdResourceName returns.
            arrayList.add(fullResourceId("com.discord", (String) it.next()));
        }
        FILTERED_RESOURCE_IDS = arrayList;
    }

    @Override
    public void init(String packageName, ArrayList events) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
    }

    @Override
    public boolean accept(AccessibilityNodeInfo node, ArrayList events) {
        Intrinsics.checkNotNullParameter(node, "node");
        return !ListUtils.contains(FILTERED_CLASSES, node.getClassName());
    }

    @Override
    public FilterResult buildResult(AccessibilityNodeInfo node, ArrayList events) {
        Intrinsics.checkNotNullParameter(node, "node");
        String viewIdResourceName = node.getViewIdResourceName();
        // A node with a listed id or a "(channel)" description yields an empty FilterResult
        // instead of text.
        if (viewIdResourceName != null && FILTERED_RESOURCE_IDS.contains(viewIdResourceName)) {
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
