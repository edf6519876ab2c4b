/*
 * Turns an MLText recognition result into a list of OcrResultModel entries, returned in a
 * ColorResult together with the language found in most blocks. buildOcrResult first votes on that
 * dominant language across all blocks. It then walks each block that has vertexes and derives an
 * average line height shared by the block's models. Next it calls addResultModel once per block
 * when the orientation is horizontal, with the block's lines joined, and once per line otherwise.
 * addResultModel appends to the one shared list and takes each id from the list's current size, so
 * the order of calls fixes the ids. padRect is a separate helper that widens a box by a
 * proportional margin or a minimum dp margin, kept inside the image.
 */
package app.ocr.hocr;

import android.graphics.Rect;

import app.activity.DensityUtils;
import app.capture.permission.BaseApplication;
import app.layout.Orientation;
import app.locale.AppUtils;
import app.translate.LocalesManager;

import com.ixbebex.ocr.OcrResultModel;
import com.huawei.hms.mlsdk.text.MLText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import collections.CollectionUtils;
import collections.ListUtils;
import collections.NumberListUtils;

import app.sheet.EntryCounter;

import model.ColorResult;

import kotlin.jvm.internal.Intrinsics;

import stats.FrequencyUtils;

import strings.StringUtils2;

public final class OcrResultBuilder {
    // Grows the box by a share of its size, but at least a few dp, clamped to the image.
    public static Rect padRect(Rect bounds, Rect imageBounds) {
        // Horizontal pad is 20% of the width and vertical pad is 8% of the height, each raised to
        // a dp floor; e.g. a 100×40 box where dp2px gives 16 and 12 yields padX = max(20, 16) = 20
        // and padY = max(3, 12) = 12.
        int dxPad = (int) (bounds.width() * 0.2f);
        BaseApplication baseApplication = BaseApplication.currentApp;
        // dp2px needs the application object, and checkNotNull throws at once if currentApp has
        // not been set.
        Intrinsics.checkNotNull(baseApplication);
        int padX = Math.max(dxPad, DensityUtils.dp2px(baseApplication, 8.0f));
        int dyPad = (int) (bounds.height() * 0.08f);
        BaseApplication baseApplication2 = BaseApplication.currentApp;
        Intrinsics.checkNotNull(baseApplication2);
        int padY = Math.max(dyPad, DensityUtils.dp2px(baseApplication2, 6.0f));
        // Left and top are clamped at 0 while right and bottom are clamped to imageBounds, so the
        // padded box stays between the origin and the image's right and bottom edges.
        int left = Math.max(bounds.left - padX, 0);
        int top = Math.max(bounds.top - padY, 0);
        int right = Math.min(bounds.right + padX, imageBounds.right);
        return new Rect(left, top, right, Math.min(bounds.bottom + padY, imageBounds.bottom));
    }

    /**
     * Appends one model to ocrResultModelList in place; the list also supplies the id, so ids run
     * 1, 2, 3 in call order across all blocks and lines of one result.
     */
    public static void addResultModel(String sourceLang, String sourceViewLanguage, Rect bounds, String text, int localHeight, String language, float p, ArrayList ocrResultModelList, float avgHeight, int id) {
        // The stored language is chosen by resolveSourceLanguage from the requested source
        // language, the result-wide dominant language, the block or line language, and the text
        // itself.
        String toSourceLanguage = AppUtils.resolveSourceLanguage(sourceLang, sourceViewLanguage, language, text);
        OcrResultModel ocrResultModel = new OcrResultModel();
        // The corners below are read from this fresh copy of the four edges, not from the caller's
        // Rect.
        Rect rect = new Rect();
        rect.left = bounds.left;
        rect.right = bounds.right;
        rect.top = bounds.top;
        rect.bottom = bounds.bottom;
        ocrResultModel.setId(ocrResultModelList.size() + 1);
        ocrResultModel.setLabel(text);
        ocrResultModel.setConfidence(p);
        ocrResultModel.setRecognizedLanguage(toSourceLanguage);
        ocrResultModel.setLineHeight(localHeight);
        // Each model counts as a single line even when it holds a whole block's joined text.
        ocrResultModel.setLineCount(1);
        // Corners are added clockwise from the top-left: (left,top), (right,top), (right,bottom),
        // (left,bottom).
        ocrResultModel.addPoints(rect.left, rect.top);
        ocrResultModel.addPoints(rect.right, rect.top);
        ocrResultModel.addPoints(rect.right, rect.bottom);
        ocrResultModel.addPoints(rect.left, rect.bottom);
        ocrResultModel.setAvgLineHeight(avgHeight);
        // blockId is the block's position in getBlocks, shared by every line model from that
        // block.
        ocrResultModel.setBlockId(id);
        ocrResultModelList.add(ocrResultModel);
    }

    /**
     * Requires non-null sourceLang and result; orientation decides whether a block becomes one
     * model or one model per line.
     */
    public static ColorResult buildOcrResult(String sourceLang, MLText result, Orientation orientation) {
        Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
        Intrinsics.checkNotNullParameter(result, "result");
        ArrayList arrayList = new ArrayList();
        List<MLText.Block> blocks = result.getBlocks();
        Intrinsics.checkNotNullExpressionValue(blocks, "getBlocks(...)");
        Iterable<MLText.Block> iterable = blocks;
        // One language per block, in block order, feeds the vote below.
        ArrayList blockLanguages = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (MLText.Block block : iterable) {
            blockLanguages.add(block.getLanguage());
        }
        // The language found in most blocks, "zh" when there is none
        Map languageCounts = app.ipc.AppUtils.groupingCounts(new EntryCounter(blockLanguages, 0));
        Iterator iterator = languageCounts.entrySet().iterator();
        Object obj;
        if (!iterator.hasNext()) {
            obj = null;
        } else {
            obj = iterator.next();
            if (iterator.hasNext()) {
                int maxCount = ((Number) ((Map.Entry) obj).getValue()).intValue();
                do {
                    Object next = iterator.next();
                    int count = ((Number) ((Map.Entry) next).getValue()).intValue();
                    // The strict comparison keeps the earlier entry on a tie, so among equally
                    // common languages the first in the map's iteration order wins.
                    if (maxCount < count) {
                        obj = next;
                        maxCount = count;
                    }
                } while (iterator.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) obj;
        String str = entry != null ? (String) entry.getKey() : null;
        String dominantLang = str == null ? "zh" : str;
        List<MLText.Block> blocks2 = result.getBlocks();
        Intrinsics.checkNotNullExpressionValue(blocks2, "getBlocks(...)");
        // blockIndex counts every block, including ones skipped below, so the id passed on is
        // always the block's position in getBlocks.
        int blockIndex = 0;
        for (MLText.Block block : blocks2) {
            int index = blockIndex;
            blockIndex++;
            // Guards against the int counter wrapping negative on overflow.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
            }
            block.getStringValue();
            block.getVertexes();
            block.getLanguage();
            // A block without vertexes produces no model at all.
            if (block.getVertexes() != null) {
                List<MLText.TextLine> contents = block.getContents();
                Intrinsics.checkNotNullExpressionValue(contents, "getContents(...)");
                Iterable<MLText.TextLine> lines = contents;
                // Border height of each line; every line must have a border or checkNotNull
                // throws.
                ArrayList heightList = new ArrayList(CollectionUtils.collectionSizeOrDefault(lines, 10));
                for (MLText.TextLine line : lines) {
                    Rect border = line.getBorder();
                    Intrinsics.checkNotNull(border);
                    heightList.add(Integer.valueOf(border.height()));
                }
                // Takes the count field of the entry FrequencyUtils reports as most frequent in
                // heightList, as a float cap for avgHeight.
                float mostCommonHeight = ((Number) FrequencyUtils.findMostFrequentEntry(heightList).count).intValue();
                List<MLText.TextLine> contents2 = block.getContents();
                Intrinsics.checkNotNull(contents2);
                Iterable<MLText.TextLine> lines2 = contents2;
                ArrayList heightList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(lines2, 10));
                for (MLText.TextLine line : lines2) {
                    Rect border2 = line.getBorder();
                    Intrinsics.checkNotNull(border2);
                    heightList2.add(Integer.valueOf(border2.height()));
                }
                NumberListUtils.median(heightList2);
                Rect border3 = block.getBorder();
                Intrinsics.checkNotNull(border3);
                // Block height divided by line count is integer division before scaling: a 100 px
                // block with 3 lines gives 33 × 0.98 = 32.34. The smaller of that value and
                // mostCommonHeight is then kept for every model from this block.
                float avgHeight = Math.min((border3.height() / block.getContents().size()) * 0.98f, mostCommonHeight);
                if (orientation == Orientation.HORIZONTAL) {
                    // The base language is lowercased with Locale.ROOT so the zh/ja check does not
                    // depend on the device locale.
                    String lowerCase = LocalesManager.getBaseLanguage(sourceLang).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    // For Chinese and Japanese, line breaks are dropped outright; for other
                    // languages they become a space, so the block reads as one run of text.
                    String text = (lowerCase.equals("zh") || lowerCase.equals("ja")) ? StringUtils2.replace(block.getStringValue(), "\n", "", false) : StringUtils2.replace(block.getStringValue(), "\n", " ", false);
                    Rect borderRect = block.getBorder();
                    Intrinsics.checkNotNull(borderRect);
                    List<MLText.TextLine> contents3 = block.getContents();
                    Intrinsics.checkNotNullExpressionValue(contents3, "getContents(...)");
                    Iterable<MLText.TextLine> lines3 = contents3;
                    ArrayList lineHeights = new ArrayList(CollectionUtils.collectionSizeOrDefault(lines3, 10));
                    for (MLText.TextLine line : lines3) {
                        Rect border4 = line.getBorder();
                        Intrinsics.checkNotNull(border4);
                        lineHeights.add(Integer.valueOf(border4.height()));
                    }
                    // The median of the line heights, truncated to int, becomes the model's line
                    // height.
                    int lineHeight = (int) NumberListUtils.median(lineHeights);
                    List<MLText.TextLine> contents4 = block.getContents();
                    Intrinsics.checkNotNullExpressionValue(contents4, "getContents(...)");
                    Iterable<MLText.TextLine> lines4 = contents4;
                    ArrayList lineLanguages = new ArrayList(CollectionUtils.collectionSizeOrDefault(lines4, 10));
                    for (MLText.TextLine line : lines4) {
                        lineLanguages.add(line.getLanguage());
                    }
                    // The language found in most lines of this block
                    Map lineLanguageCounts = app.ipc.AppUtils.groupingCounts(new EntryCounter(lineLanguages, 2));
                    Iterator iterator2 = lineLanguageCounts.entrySet().iterator();
                    Object obj2;
                    if (!iterator2.hasNext()) {
                        obj2 = null;
                    } else {
                        obj2 = iterator2.next();
                        if (iterator2.hasNext()) {
                            int maxCount2 = ((Number) ((Map.Entry) obj2).getValue()).intValue();
                            do {
                                Object next2 = iterator2.next();
                                int count2 = ((Number) ((Map.Entry) next2).getValue()).intValue();
                                if (maxCount2 < count2) {
                                    maxCount2 = count2;
                                    obj2 = next2;
                                }
                            } while (iterator2.hasNext());
                        }
                    }
                    Map.Entry entry2 = (Map.Entry) obj2;
                    // When there are no line languages to count, the block language falls back to
                    // "zh", as the result-wide vote does.
                    String str2 = entry2 != null ? (String) entry2.getKey() : null;
                    Number possibility = block.getPossibility();
                    Intrinsics.checkNotNullExpressionValue(possibility, "getPossibility(...)");
                    // The dominant language goes in as sourceViewLanguage, and the whole block's
                    // border and possibility describe the single model.
                    addResultModel(sourceLang, dominantLang, borderRect, text, lineHeight, str2 == null ? "zh" : str2, possibility.floatValue(), arrayList, avgHeight, index);
                } else {
                    // This path emits one model per line, each with its own border, height,
                    // language and possibility but with the block's avgHeight and index.
                    int lineIndex = 0;
                    for (MLText.TextLine linecopy : block.getContents()) {
                        int currentLine = lineIndex;
                        lineIndex++;
                        if (currentLine < 0) {
                            ListUtils.throwIndexOverflow();
                        }
                        String text2 = linecopy.getStringValue();
                        linecopy.getVertexes();
                        Rect borderRect2 = linecopy.getBorder();
                        Intrinsics.checkNotNull(borderRect2);
                        int localHeight = borderRect2.height();
                        linecopy.getLanguage();
                        Intrinsics.checkNotNull(text2);
                        String language = linecopy.getLanguage();
                        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                        Number possibility = linecopy.getPossibility();
                        Intrinsics.checkNotNullExpressionValue(possibility, "getPossibility(...)");
                        addResultModel(sourceLang, dominantLang, borderRect2, text2, localHeight, language, possibility.floatValue(), arrayList, avgHeight, index);
                    }
                }
            }
        }
        // The dominant language travels with the model list in the returned ColorResult.
        return new ColorResult(dominantLang, arrayList);
    }
}
