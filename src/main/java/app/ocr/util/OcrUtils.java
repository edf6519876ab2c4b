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

    /**
     * Only static members; never instantiated.
     */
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
        // Children are searched in index order, and the first child whose subtree holds the id
        // wins.
        for (int i = 0; i < count; i++) {
            // View.findViewById also matches the child itself, so direct children count while
            // rootView does not.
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
        // LinkedHashMap keeps first-seen order, which decides ties below.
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
            // The strict comparison keeps the earlier language on a tie, e.g. en, ja, ja, en gives
            // en.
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
        // The rect's top-left becomes the margins, which only works with the TOP|START gravity set
        // next.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(rect.width(), rect.height());
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.topMargin = rect.top;
        lp.leftMargin = rect.left;
        return lp;
    }

    /**
     * The part of rect that lies within bounds, as a new rect; an empty rect when they do not
     * overlap.
     */
    public static Rect intersectRect(Rect rect, Rect bounds) {
        // Rect.intersect changes its receiver, so the caller's rect is copied first and stays
        // unchanged.
        Rect clipped = new Rect(rect);
        if (!clipped.intersect(bounds)) {
            return new Rect();
        }
        return clipped;
    }

    /**
     * A copy of rect widened by a few pixels on each side, kept within bounds, so boxes that
     * overhang it slightly still count as inside.
     */
    public static Rect expandRect(Rect rect, Rect bounds) {
        // Widens by 8 px per side, then clips, e.g. (4,10,20,30) in (0,0,100,100) gives
        // (0,2,28,38).
        Rect expanded = new Rect(rect.left - 8, rect.top - 8, rect.right + 8, rect.bottom + 8);
        // When even the widened rect misses bounds, an unclipped copy of rect is returned.
        if (!expanded.intersect(bounds)) {
            return new Rect(rect);
        }
        return expanded;
    }

    /**
     * Recognised text of the on-device engine as OCR result models, with the language found on
     * most lines ("en" when none): in HORIZONTAL orientation one model per block with its lines
     * joined (without a separator for zh and ja, else with a space), otherwise one model per line.
     * Every model carries its block's index as block id.
     */
    public static core.ColorResult toOcrResult(String sourceLang, com.google.mlkit.vision.text.Text text, app.layout.Orientation orientation) {
        // Null languages are collected as well and filtered out in the next loop.
        java.util.ArrayList<String> languages = new java.util.ArrayList<>();
        for (Object block : text.getTextBlocks()) {
            for (Object line : ((com.google.mlkit.vision.text.Text.TextBlock) block).getLines()) {
                languages.add(((com.google.mlkit.vision.text.Text.Line) line).getRecognizedLanguage());
            }
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String language : languages) {
            // Empty and "und" (undetermined) tags are not counted, so "en" remains unless a real
            // language is found.
            if (language != null && !language.isEmpty() && !"und".equals(language)) {
                counts.merge(language, 1, Integer::sum);
            }
        }
        String dominantLang = "en";
        int best = 0;
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            if (entry.getValue() > best) {
                dominantLang = entry.getKey();
                best = entry.getValue();
            }
        }
        // A null sourceLang counts as "", which joins with a space; "zh-Hans" or "ja" join with
        // nothing.
        String base = sourceLang == null ? "" : sourceLang.toLowerCase(java.util.Locale.ROOT);
        String joiner = base.startsWith("zh") || base.startsWith("ja") ? "" : " ";
        java.util.ArrayList<OcrResultModel> models = new java.util.ArrayList<>();
        int blockId = 0;
        for (Object blockItem : text.getTextBlocks()) {
            com.google.mlkit.vision.text.Text.TextBlock block = (com.google.mlkit.vision.text.Text.TextBlock) blockItem;
            List lines = block.getLines();
            // Blocks with no box or no lines are skipped but still advance blockId, so ids stay
            // equal to block indexes.
            if (block.getBoundingBox() != null && !lines.isEmpty()) {
                if (orientation == app.layout.Orientation.HORIZONTAL) {
                    StringBuilder joined = new StringBuilder();
                    int heightSum = 0;
                    float confidence = 0f;
                    for (Object lineItem : lines) {
                        com.google.mlkit.vision.text.Text.Line line = (com.google.mlkit.vision.text.Text.Line) lineItem;
                        if (joined.length() > 0) {
                            joined.append(joiner);
                        }
                        joined.append(line.getText());
                        // Lines with no box add 0 but still count in the divisor: heights 20, 22
                        // and none give 42 / 3 = 14.
                        heightSum += line.getBoundingBox() != null ? line.getBoundingBox().height() : 0;
                        confidence += line.getConfidence();
                    }
                    com.google.mlkit.vision.text.Text.Line first = (com.google.mlkit.vision.text.Text.Line) lines.get(0);
                    // The model takes the mean confidence and the first line's language (or
                    // dominantLang) and angle.
                    addOcrModel(models, block.getBoundingBox(), joined.toString(), heightSum / lines.size(), lines.size(),
                            first.getRecognizedLanguage() != null ? first.getRecognizedLanguage() : dominantLang, confidence / lines.size(), first.getAngle(), blockId);
                } else {
                    for (Object lineItem : lines) {
                        com.google.mlkit.vision.text.Text.Line line = (com.google.mlkit.vision.text.Text.Line) lineItem;
                        // In per-line mode a line with no box yields no model.
                        if (line.getBoundingBox() != null) {
                            addOcrModel(models, line.getBoundingBox(), line.getText(), line.getBoundingBox().height(), 1,
                                    line.getRecognizedLanguage() != null ? line.getRecognizedLanguage() : dominantLang, line.getConfidence(), line.getAngle(), blockId);
                        }
                    }
                }
            }
            blockId++;
        }
        return new core.ColorResult(dominantLang, models);
    }

    private static void addOcrModel(List<OcrResultModel> models, Rect bounds, String label, int lineHeight, int lineCount, String language, float confidence, float angle, int blockId) {
        OcrResultModel model = new OcrResultModel();
        // Ids are 1-based positions in models across all blocks, not per block.
        model.setId(models.size() + 1);
        model.setLabel(label);
        model.setConfidence(confidence);
        model.setAngle(angle);
        model.setRecognizedLanguage(language);
        model.setLineHeight(lineHeight);
        model.setLineCount(lineCount);
        // Corners go clockwise from top-left.
        model.addPoints(bounds.left, bounds.top);
        model.addPoints(bounds.right, bounds.top);
        model.addPoints(bounds.right, bounds.bottom);
        model.addPoints(bounds.left, bounds.bottom);
        // The average line height is the same value as lineHeight.
        model.setAvgLineHeight(lineHeight);
        model.setBlockId(blockId);
        models.add(model);
    }
}
