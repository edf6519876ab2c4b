/*
 * Value describing one block of text: visible and original strings, outer bounds, optional text
 * bounds, language, line metrics, per-line entries, and the source rectangle index and font size.
 * TextRectConverter turns lists of these into TextRectModel objects. It uses lines for the
 * sub-rectangles and originFontSizePx or lineHeight for the font size. The constructor takes every
 * field at once plus a bit mask that swaps optional arguments for defaults. equals, hashCode and
 * toString cover all thirteen fields.
 */
package app.textmodel;

import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_common.CursorUtil;

import java.util.ArrayList;
import java.util.List;

import checks.Checks;
import lorrirex.MessageBuilder;

public final class TextNode {
    public final int id;

    public final String visibleText;

    /**
     * outBounds and textBounds are non-final Rects that can be replaced after construction.
     * outBounds is checked non-null, while textBounds may be null.
     */
    public Rect outBounds;

    public final String originalText;
    public final int index;

    public Rect textBounds;
    /**
     * Not a constructor argument: it is fixed at 8388611, or -1 when mask bit 0x40 is set.
     */
    public final int gravity;

    public final String lang;

    public final Integer lineHeight;

    public final Integer lineCount;

    public final List<TextLine> lines;
    /**
     * In TextRectConverter, 0 selects defaultFontSize. Any other value selects the alternative
     * size, which must then be non-null.
     */
    public int originRectIndex;

    /**
     * Nullable. When set, TextRectConverter prefers it, truncated to int, over lineHeight.
     */
    public Float originFontSizePx;

    // Each bit of mask selects the default value for the corresponding optional argument.
    public TextNode(int id, String visibleText, Rect outBounds, String originalText, int index, Rect textBounds, String lang, Integer lineHeight, Integer lineCount, ArrayList lines, int originRectIndex, Float originFontSizePx, int mask) {
        // Only the three object arguments are checked for null. Bits 0x20 through 0x1000 of mask
        // each replace one optional argument, in field order, with null, 0 or the -1 gravity;
        // lower bits are not read. For example, mask 0x1E0 (0x20|0x40|0x80|0x100) leaves
        // textBounds, lang and lineHeight null and sets gravity to -1. lineCount, lines,
        // originRectIndex and originFontSizePx keep the values passed in.
        Checks.checkParameter(visibleText, "visibleText");
        Checks.checkParameter(outBounds, "outBounds");
        Checks.checkParameter(originalText, "originalText");
        this.id = id;
        this.visibleText = visibleText;
        this.outBounds = outBounds;
        this.originalText = originalText;
        this.index = index;
        this.textBounds = (mask & 0x20) != 0 ? null : textBounds;
        this.gravity = (mask & 0x40) != 0 ? -1 : 8388611;
        this.lang = (mask & 0x80) != 0 ? null : lang;
        this.lineHeight = (mask & 0x100) != 0 ? null : lineHeight;
        this.lineCount = (mask & 0x200) != 0 ? null : lineCount;
        // The passed list object itself is stored, so later changes the caller makes to it show up
        // in this node.
        this.lines = (mask & 0x400) != 0 ? null : lines;
        this.originRectIndex = (mask & 0x800) != 0 ? 0 : originRectIndex;
        // Same rule as the other bits, but with the test inverted: a clear 0x1000 bit keeps the
        // argument.
        this.originFontSizePx = (mask & 0x1000) == 0 ? originFontSizePx : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextNode)) {
            return false;
        }
        TextNode textNode = (TextNode) obj;
        if (this.id != textNode.id) {
            return false;
        }
        if (!Checks.areEqual(this.visibleText, textNode.visibleText)) {
            return false;
        }
        if (!Checks.areEqual(this.outBounds, textNode.outBounds)) {
            return false;
        }
        if (!Checks.areEqual(this.originalText, textNode.originalText)) {
            return false;
        }
        if (this.index != textNode.index) {
            return false;
        }
        if (!Checks.areEqual(this.textBounds, textNode.textBounds)) {
            return false;
        }
        if (this.gravity != textNode.gravity) {
            return false;
        }
        if (!Checks.areEqual(this.lang, textNode.lang)) {
            return false;
        }
        if (!Checks.areEqual(this.lineHeight, textNode.lineHeight)) {
            return false;
        }
        if (!Checks.areEqual(this.lineCount, textNode.lineCount)) {
            return false;
        }
        if (!Checks.areEqual(this.lines, textNode.lines)) {
            return false;
        }
        if (this.originRectIndex != textNode.originRectIndex) {
            return false;
        }
        return Checks.areEqual(this.originFontSizePx, textNode.originFontSizePx);
    }

    @Override
    public final int hashCode() {
        // The hash is built in field order, multiplying by 31 between fields. outBounds,
        // visibleText and originalText must be non-null, and each nullable field adds 0 when null.
        int anyHash = MessageBuilder.anyHash(this.index, CursorUtil.combineHash((this.outBounds.hashCode() + CursorUtil.combineHash(Integer.hashCode(this.id) * 31, 31, this.visibleText)) * 31, 31, this.originalText), 31);
        Rect rect = this.textBounds;
        int anyHash2 = MessageBuilder.anyHash(this.gravity, (anyHash + (rect == null ? 0 : rect.hashCode())) * 31, 31);
        String str = this.lang;
        int hashCode = (anyHash2 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.lineHeight;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.lineCount;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        List<TextLine> list = this.lines;
        int anyHash3 = MessageBuilder.anyHash(this.originRectIndex, (hashCode3 + (list == null ? 0 : list.hashCode())) * 31, 31);
        Float f = this.originFontSizePx;
        return anyHash3 + (f != null ? f.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str;
        String str2;
        String str3 = this.visibleText;
        // Both strings are abbreviated the same way as in TextLine: text over 20 characters keeps
        // its first and last 10 around "...". The bracketed length is always that of the full
        // string.
        if (str3.length() > 20) {
            String substring = str3.substring(0, 10);
            Checks.checkExpressionValue(substring, "substring(...)");
            String substring2 = str3.substring(str3.length() - 10, str3.length());
            Checks.checkExpressionValue(substring2, "substring(...)");
            str = MessageBuilder.concat(substring, "...", substring2);
        } else {
            str = str3;
        }
        int length = str3.length();
        Rect rect = this.outBounds;
        String str4 = this.originalText;
        if (str4.length() > 20) {
            String substring3 = str4.substring(0, 10);
            Checks.checkExpressionValue(substring3, "substring(...)");
            String substring4 = str4.substring(str4.length() - 10, str4.length());
            Checks.checkExpressionValue(substring4, "substring(...)");
            str2 = MessageBuilder.concat(substring3, "...", substring4);
        } else {
            str2 = str4;
        }
        int i2 = str4.length();
        int i3 = this.id;
        int i4 = this.index;
        Rect rect2 = this.textBounds;
        int i5 = this.gravity;
        String str5 = this.lang;
        Integer num = this.lineHeight;
        Integer num2 = this.lineCount;
        List<TextLine> list = this.lines;
        int i6 = this.originRectIndex;
        Float f = this.originFontSizePx;
        StringBuilder sb = new StringBuilder();
        sb.append("TextNode(id='");
        sb.append(i3);
        sb.append("', visibleText='");
        sb.append(str);
        sb.append("[length:");
        sb.append(length);
        sb.append("]', outBounds=");
        sb.append(rect);
        sb.append(", originalText='");
        sb.append(str2);
        sb.append("[length:");
        sb.append(i2);
        sb.append("]'");
        sb.append(", index='");
        sb.append(i4);
        sb.append("', textBounds='");
        sb.append(rect2);
        sb.append("', gravity='");
        sb.append(i5);
        sb.append("', lang='");
        sb.append(str5);
        sb.append("', lineHeight=");
        sb.append(num);
        sb.append(", lineCount=");
        sb.append(num2);
        sb.append(", lines=");
        sb.append(list);
        // The last two fields are printed with a colon instead of "=".
        sb.append(", originRectIndex:");
        sb.append(i6);
        sb.append(", originFontSizePx:");
        sb.append(f);
        sb.append(")");
        return sb.toString();
    }
}
