/*
 * One line of text with its bounding rectangle and a line height, compared by value and printed
 * with long text abbreviated.
 */
package app.textmodel;

import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_common.CursorUtil;
import checks.Checks;
import lorrirex.MessageBuilder;

public final class TextLine {

    public final String text;

    /**
     * Not final, so the rectangle can be replaced after construction; equals and hashCode read
     * whichever one is current.
     */
    public Rect outBounds;
    public final int lineHeight;

    public TextLine(Rect outBounds, String text, int i) {
        this.outBounds = outBounds;
        this.text = text;
        this.lineHeight = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLine)) {
            return false;
        }
        TextLine textLine = (TextLine) obj;
        if (!Checks.areEqual(this.outBounds, textLine.outBounds)) {
            return false;
        }
        if (!Checks.areEqual(this.text, textLine.text)) {
            return false;
        }
        return this.lineHeight == textLine.lineHeight;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null outBounds; lineHeight is added last.
        return Integer.hashCode(this.lineHeight) + CursorUtil.combineHash(this.outBounds.hashCode() * 31, 31, this.text);
    }

    @Override
    public final String toString() {
        String str;
        String str2 = this.text;
        Rect rect = this.outBounds;
        // Text longer than 20 characters prints as its first 10 characters, then "...", then its
        // last 10. For example, a 25-character text shows characters 0–9, "...", then 15–24,
        // followed by [length:25]. Text of exactly 20 characters prints whole, and text must be
        // non-null here.
        if (str2.length() > 20) {
            String substring = str2.substring(0, 10);
            Checks.checkExpressionValue(substring, "substring(...)");
            String substring2 = str2.substring(str2.length() - 10, str2.length());
            Checks.checkExpressionValue(substring2, "substring(...)");
            str = MessageBuilder.concat(substring, "...", substring2);
        } else {
            str = str2;
        }
        int length = str2.length();
        int i = this.lineHeight;
        StringBuilder sb = new StringBuilder();
        sb.append("TextLine(outBounds=");
        sb.append(rect);
        sb.append(", text='");
        sb.append(str);
        sb.append("[length:");
        sb.append(length);
        sb.append("]', lineHeight=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }
}
