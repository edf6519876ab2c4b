package app.nodetree;

import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import app.textmodel.EditTextNode;

import java.util.List;

/**
 * Walks an accessibility node tree and collects the editable text fields shown on screen.
 */
public final class PointMatrixUtils {
    private PointMatrixUtils() {
    }

    /**
     * Adds to nodes every visible editable node of the tree under node whose screen bounds lie on
     * the screen of the given size, meet window (when given) and are not covered by overlay (when
     * given). With contentDesc, a field without text is read through its content description.
     */
    public static void collectInto(AccessibilityNodeInfo node, Point screenSize, boolean contentDesc,
            List<EditTextNode> nodes, Rect overlay, Rect window, int depth) {
        // An invisible node is skipped together with its whole subtree.
        if (node == null || !node.isVisibleToUser()) {
            return;
        }
        // Only editable nodes are collected, but the walk still descends through every visible
        // node.
        if (node.isEditable()) {
            Rect bounds = new Rect();
            node.getBoundsInScreen(bounds);
            // Zero-size bounds are dropped. Partial overlap is enough: on a 1080x2400 screen,
            // bounds (1000,100,1200,200) are kept.
            boolean onScreen = bounds.width() > 0 && bounds.height() > 0
                    && Rect.intersects(bounds, new Rect(0, 0, screenSize.x, screenSize.y));
            boolean inWindow = window == null || Rect.intersects(bounds, window);
            // A field counts as covered only when the overlay holds all of its bounds; a partly
            // hidden field is kept.
            boolean covered = overlay != null && overlay.contains(bounds);
            if (onScreen && inWindow && !covered) {
                CharSequence text = node.getText();
                // The content description is used only when the text is empty and contentDesc is
                // set.
                if (TextUtils.isEmpty(text) && contentDesc) {
                    text = node.getContentDescription();
                }
                // A missing package name becomes "", and missing text becomes "" as well.
                String packageName = node.getPackageName() != null ? node.getPackageName().toString() : "";
                String originalText = text != null ? text.toString() : "";
                // hashCode is the key findNodesByHash uses to find this field again. The flag is
                // true only when there is text.
                nodes.add(new EditTextNode(packageName, node.hashCode(), bounds, originalText,
                        !TextUtils.isEmpty(originalText), node.isFocused()));
            }
        }
        // depth only grows by one per level; nothing here limits how deep the walk goes.
        int count = node.getChildCount();
        for (int i = 0; i < count; i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            // A child that cannot be fetched is skipped.
            if (child != null) {
                collectInto(child, screenSize, contentDesc, nodes, overlay, window, depth + 1);
            }
        }
    }

    /**
     * Adds to nodes every node of the tree under node whose hashCode is hash (the nodeHashCode an
     * EditTextNode keeps), so a field found earlier is found again in the live tree.
     */
    public static void findNodesByHash(int hash, AccessibilityNodeInfo node, List nodes) {
        if (node == null) {
            return;
        }
        // A match does not end the walk: children are still searched, so several nodes may be
        // added.
        if (node.hashCode() == hash) {
            nodes.add(node);
        }
        int count = node.getChildCount();
        for (int i = 0; i < count; i++) {
            // A null child is handled by the check at the top.
            findNodesByHash(hash, node.getChild(i), nodes);
        }
    }

    /** Adds to nodes every node under node whose text equals one of texts. */
    public static void findNodesByTexts(String[] texts, AccessibilityNodeInfo node, List nodes) {
        findNodesWithTexts(texts, node, nodes, false);
    }

    /** Adds to nodes every node under node whose text contains one of texts. */
    public static void findNodesContainingTexts(String[] texts, AccessibilityNodeInfo node, List nodes) {
        findNodesWithTexts(texts, node, nodes, true);
    }

    private static void findNodesWithTexts(String[] texts, AccessibilityNodeInfo node, List nodes, boolean contains) {
        if (node == null) {
            return;
        }
        CharSequence text = node.getText();
        if (text != null) {
            // Only the node's text is trimmed; the candidates are compared exactly as given.
            String value = text.toString().trim();
            for (String candidate : texts) {
                if (contains ? value.contains(candidate) : value.equals(candidate)) {
                    nodes.add(node);
                    // Stops at the first matching candidate, so each node is added at most once.
                    break;
                }
            }
        }
        // Children are searched whether or not this node matched.
        int count = node.getChildCount();
        for (int i = 0; i < count; i++) {
            findNodesWithTexts(texts, node.getChild(i), nodes, contains);
        }
    }
}
