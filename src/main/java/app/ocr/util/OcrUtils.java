package app.ocr.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.view.View;
import android.view.ViewGroup;

import com.ixbebex.manager.TransItem;
import com.ixbebex.ocr.OcrResultModel;

import java.util.LinkedHashMap;

import kotlin.text.CharCategory;
import kotlin.text.CharsKt;
import java.util.List;
import java.util.Map;

/**
 * Helpers shared by the OCR code and the generated view bindings: finding a bound child view by
 * id, the dialog currently shown by the OCR help flow, and the language most OCR lines share.
 */
public final class OcrUtils {
    /** The OCR-mode help or compare dialog now on screen, if any; cleared when it is dismissed. */
    public static Dialog currentDialog;
    /** The last dialog opened through the OCR settings; cleared when it is dismissed. */
    public static Dialog dialog;

    private OcrUtils() {
    }

    /**
     * Looks for the view with this id among the children of rootView, depth first; rootView
     * itself is not matched. Returns null when rootView is no ViewGroup or no child holds the id,
     * so a binding can report the missing view.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewByIdRecursive(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    /** Same lookup as {@link #findViewByIdRecursive}, under the name the Kotlin bindings use. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return findViewByIdRecursive(rootView, id);
    }

    /** The Unicode general category of c, as the layout code's punctuation checks read it. */
    public static CharCategory getCharCategory(char c) {
        return CharsKt.getCategory(c);
    }

    /** Whether c is white space (a space, a tab, a line break or another Unicode space). */
    public static boolean isWhitespaceOrSpace(char c) {
        return CharsKt.isWhitespace(c);
    }

    /**
     * The recognised language that the most lines carry; lines without a language are not
     * counted, and on a tie the language met first wins. Null when no line has a language.
     */
    public static String getMostFrequentLanguage(List<OcrResultModel> lines) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (OcrResultModel line : lines) {
            String language = line.getRecognizedLanguage();
            if (language != null) {
                Integer count = counts.get(language);
                counts.put(language, count == null ? 1 : count + 1);
            }
        }
        String best = null;
        int bestCount = 0;
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            if (entry.getValue() > bestCount) {
                best = entry.getKey();
                bestCount = entry.getValue();
            }
        }
        return best;
    }

    /**
     * Layout params that place a translated text view on its target rect in a full-screen root:
     * the rect's size, TOP|START gravity and its top-left as margins. Null while the item has no
     * target rect.
     */
    public static FrameLayout.LayoutParams createTransLayoutParams(Context context, TransItem item) {
        Rect rect = item.getTargetRect();
        if (rect == null) {
            return null;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(rect.width(), rect.height());
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.topMargin = rect.top;
        lp.leftMargin = rect.left;
        return lp;
    }

    /**
     * A copy of rect widened by a few pixels on each side, kept within bounds, so boxes that
     * overhang it slightly still count as inside.
     */
    public static Rect expandRect(Rect rect, Rect bounds) {
        Rect expanded = new Rect(rect.left - 8, rect.top - 8, rect.right + 8, rect.bottom + 8);
        if (!expanded.intersect(bounds)) {
            return new Rect(rect);
        }
        return expanded;
    }
}
