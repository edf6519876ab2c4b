/*
 * Maps each TextNode, in list order, to one TextRectModel. Each model carries the node's bounds,
 * visible text, line count, a font size in pixels and the per-line sub-rectangles. The Size2
 * passed in depends on whether the node's originRectIndex is zero. The result holds exactly one
 * model per input node.
 */
package app.textmodel;

import android.graphics.Rect;

import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.ArrayList;
import java.util.List;

import collections.ListUtils;
import checks.Checks;
import textlayout.Size2;

public final class TextRectConverter {

    public static ArrayList toTextRectModels(List<TextNode> nodes, Size2 defaultFontSize, Size2 altFontSize) {
        Checks.checkParameter(nodes, "nodes");
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (Object obj : nodes) {
            // i2 is the 1-based position and feeds two model arguments. i can only be negative if
            // the counter wraps past Integer.MAX_VALUE.
            int i2 = i + 1;
            if (i < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            TextNode textNode = (TextNode) obj;
            Rect outBounds = textNode.outBounds;
            List<TextLine> lines = textNode.lines;
            int width = outBounds.width();
            int height = textNode.outBounds.height();
            Rect outBounds2 = textNode.outBounds;
            String str = textNode.visibleText;
            Integer lineCount = textNode.lineCount;
            int intValue = lineCount != null ? lineCount.intValue() : 0;
            Float originFontSizePx = textNode.originFontSizePx;
            int floatValue;
            // Font size prefers originFontSizePx truncated toward zero (14.7f gives 14), then
            // lineHeight, then 0.
            if (originFontSizePx != null) {
                floatValue = (int) originFontSizePx.floatValue();
            } else {
                Integer lineHeight = textNode.lineHeight;
                floatValue = lineHeight != null ? lineHeight.intValue() : 0;
            }
            // A copy, so changes to the model's copy do not alter the node's outBounds.
            // outBounds2, by contrast, is the node's own object.
            Rect rect = new Rect(textNode.outBounds);
            int originRectIndex = textNode.originRectIndex;
            Size2 fontSize;
            // originRectIndex 0 uses defaultFontSize. Any other value needs altFontSize: index 1
            // with a null altFontSize fails the check.
            if (originRectIndex == 0) {
                fontSize = defaultFontSize;
            } else {
                Checks.checkNotNull(altFontSize);
                fontSize = altFontSize;
            }
            // Model values the node does not give are the model's defaults (an empty sub-coordinate
            // list, one line in its block, null or zero for the rest).
            TextRectModel textRectModel = new TextRectModel(i2, width, height, outBounds2, str, null, null, 0.0f, floatValue, intValue, rect, 0.0f, i2, 0.0f, null, new ArrayList(), null, originRectIndex, 0, 0, 1, null, null, false, null, null, fontSize);
            ArrayList arrayList2 = new ArrayList();
            // A node without lines gets its whole outBounds as its single sub-rectangle. Otherwise
            // there is one sub-rectangle per line, in line order, replacing the empty list given
            // to the constructor.
            if (lines == null || lines.isEmpty()) {
                arrayList2.add(textNode.outBounds);
            } else {
                for (TextLine line : lines) {
                    arrayList2.add(line.outBounds);
                }
            }
            textRectModel.setSubCoordinates(arrayList2);
            arrayList.add(textRectModel);
            i = i2;
        }
        return arrayList;
    }
}
