/*
 * Converts a finished text-recognition result into overlay text rectangles and reports them
 * through an OcrCallback; in a second role it chains a further recognition pass. One class acts as
 * a success listener for two task APIs and as a Continuation, and the int mode selects the
 * behaviour, with the untyped fields cast to different types for each mode. Mode 0 builds models
 * through OcrResultBuilder, filters them, and post-processes vertical text. Any other mode from
 * the first constructor matches blocks, lines and words to accessibility text nodes by their
 * bounds, merges each node's matches, de-duplicates them and reports the result. The second
 * constructor sets mode 2 for use through then, which runs a second recognizer and passes both
 * results to OcrResultChainLambda.
 */
package app.ocr.hocr;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.ixbebex.model.OcrEngineType;
import com.ixbebex.ocr.OcrResultModel;
import com.ixbebex.ocr.SimpleOcrRect;
import com.ixbebex.overlaymask.data.TextRectModel;
import com.huawei.hms.mlsdk.text.MLText;
import com.huawei.hms.mlsdk.text.entity.textplate.impl.MLTextBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.activity.Logger;
import app.ipc.AppUtils;
import app.layout.Orientation;
import app.locale.TimePatternMatcher;
import app.mocr.MOcrService;
import app.mocr.OcrResultChainLambda;
import app.ocr.calc.OcrRectCalculator;
import app.textmodel.TextNode;
import a11y.cyrerel.CallbackDispatcher;
import com.google.mlkit.vision.text.TextRecognizer;
import textlayout.Size2;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.common.InputImage;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import model.ColorResult;
import collections.CollectionUtils;
import collections.EmptyLists;
import collections.ListUtils;
import collections.NumberListUtils;
import kotlin.jvm.internal.Ref;
import checks.NullChecks;
import callbacks.OcrCallback;
import strings.StringUtils;
import comparators.ItemComparator;
import app.sheet.EntryCounter;
import lorrirex.MessageBuilder;

/**
 * Each instance fixes its role when it is built: the same fields hold different types depending on
 * the constructor and mode, so every reader casts them according to that role.
 */
public final class HocrRecognitionTask implements OnSuccessListener, com.huawei.hmf.tasks.OnSuccessListener, Continuation {
    /**
     * Holds an Orientation in mode 0, a List of TextNode in the other first-constructor modes, and
     * a Ref.BooleanRef in the continuation role.
     */
    public final Object extra;
    public final Bitmap bitmap;
    /**
     * Holds an OcrCallback for the listener role and a CallbackDispatcher for the continuation
     * role.
     */
    public final Object resultCallback;
    /**
     * Holds the source-language string for the listener role or a recognized Text container for
     * the continuation role.
     */
    public final Object languageInfo;
    /**
     * Holds the record id string, which is passed back to onResult, or the InputImage that then
     * processes again.
     */
    public final Object input;
    /**
     * Selects the onSuccess branch: 0 runs the orientation-based conversion and any other value
     * runs the text-node matching branch.
     */
    public final int mode;
    /**
     * Baseline for the elapsed time written to the success log: with a start of 1000 and a clock
     * of 1350, the log shows "time:350 ms".
     */
    public final long startTime;

    /**
     * With mode 0 the extra argument must be an Orientation; with any other mode it must be a List
     * of TextNode. Otherwise the casts in onSuccess throw.
     */
    public HocrRecognitionTask(String recordId, Bitmap bitmap, long startTime, String languageInfo, Object extra, OcrCallback callback, int mode) {
        this.mode = mode;
        this.input = recordId;
        this.bitmap = bitmap;
        this.startTime = startTime;
        this.languageInfo = languageInfo;
        this.extra = extra;
        this.resultCallback = callback;
    }

    /**
     * The task role stores the image, text container, request and dispatcher in the shared fields;
     * then casts them back to these types.
     */
    public HocrRecognitionTask(InputImage inputImage, Text textContainer, long startTime, Ref.BooleanRef imageRequest, Bitmap bitmap, CallbackDispatcher callbackDispatcher) {
        // The mode is fixed at 2 here, so this role can never reach the case 0 branch.
        this.mode = 2;
        this.input = inputImage;
        this.languageInfo = textContainer;
        this.startTime = startTime;
        this.extra = imageRequest;
        this.bitmap = bitmap;
        this.resultCallback = callbackDispatcher;
    }

    @Override
    public void onSuccess(Object obj) {
        int i = mode;
        Object holder = resultCallback;
        Object extraValue = extra;
        Object languageValue = languageInfo;
        long start = startTime;
        // These casts run before the switch. A task built with the second constructor would fail
        // here, so it must only be used through then.
        String recordId = (String) input;
        String sourceLang = (String) languageValue;
        switch (i) {
            case 0: {
                // In mode 0, extra is the orientation. It is used both to build the models and to
                // decide whether the vertical post-processing runs.
                Orientation orientation = (Orientation) extraValue;
                OcrCallback callback = (OcrCallback) holder;
                MLText mlText = (MLText) obj;
                Object[] objArr = new Object[1];
                // Elapsed time is measured from startTime, which the caller supplies, so it
                // includes any work done before recognition started.
                long currentTimeMillis = System.currentTimeMillis();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int size = mlText.getBlocks().size();
                StringBuilder builder = new StringBuilder("hocr runModel success, recordId:");
                builder.append(recordId);
                builder.append(", image:");
                builder.append(width);
                builder.append("x");
                builder.append(height).append(", size:").append(size).append(", time:");
                objArr[0] = builder.append(currentTimeMillis - start).append(" ms").toString();

                Logger.log("HOcrService", objArr);
                // The returned pair carries the detected language string as its key and a List of
                // OcrResultModel as its value.
                ColorResult result = OcrResultBuilder.buildOcrResult(sourceLang, mlText, orientation);
                String language = (String) result.key;
                List list = (List) result.value;
                ArrayList arrayList = new ArrayList();
                Size2 originSize = new Size2(bitmap.getWidth(), bitmap.getHeight());
                // Boxes rejected by isValidOcrBox are dropped. Each kept box carries the bitmap
                // size as its origin size, so later consumers know which image its coordinates
                // refer to.
                for (OcrResultModel model : (List<OcrResultModel>) list) {
                    if (!AppUtils.isValidOcrBox(model)) {
                        continue;
                    }
                    TextRectModel textRectModel = model.toTextRectModel();
                    textRectModel.setOcrOriginSize(originSize);
                    arrayList.add(textRectModel);
                }
                List extraRects;
                // For vertical text, nearest-rect margins are computed over the kept rectangles
                // before removeComicJapaneseHiragana runs. That call's returned list is reported
                // as the separate extra-rectangle argument; other orientations report an empty
                // list there.
                if (orientation == Orientation.VERTICAL) {
                    OcrRectCalculator.calculateNearestRectMargins(arrayList);
                    extraRects = OcrRectCalculator.removeComicJapaneseHiragana(arrayList);
                } else {
                    extraRects = EmptyLists.EMPTY_LIST;
                }
                // Reports success with engine type FastLocal, the builder's language, the kept
                // rectangles, the extra rectangles and the same bitmap.
                callback.onResult(recordId, OcrEngineType.FastLocal, Boolean.TRUE, language, arrayList, extraRects, bitmap, 0);
                return;
            }
            default: {
                // In this branch, extra is the list of accessibility text nodes that the
                // recognized text is aligned to.
                List textNodes = (List) extraValue;
                OcrCallback callback2 = (OcrCallback) holder;
                MLText mlText2 = (MLText) obj;
                Object[] objArr2 = new Object[1];
                long currentTimeMillis2 = System.currentTimeMillis();
                int width2 = bitmap.getWidth();
                int height2 = bitmap.getHeight();
                int size2 = mlText2.getBlocks().size();
                StringBuilder builder2 = new StringBuilder("hocr runModel success, recordId:");
                builder2.append(recordId);
                builder2.append(", image:");
                builder2.append(width2);
                builder2.append("x");
                builder2.append(height2).append(", size:").append(size2).append(", time:");
                objArr2[0] = builder2.append(currentTimeMillis2 - start).append(" ms").toString();
                Logger.log("HOcrService", objArr2);
                // Full-image bounds, passed as the second argument to every padRect call below.
                Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                // Each of these checks throws if sourceLang or the node list is null.
                NullChecks.checkNotNullParameter(sourceLang, "sourceLang");
                NullChecks.checkNotNullParameter(textNodes, "a11yTextNodes");
                List<MLText.Block> blocks = mlText2.getBlocks();
                NullChecks.checkNotNullExpressionValue(blocks, "getBlocks(...)");
                // Collects one language per block, in block order. A block may report a null
                // language, and that null is counted like any other value.
                ArrayList languages = new ArrayList(CollectionUtils.collectionSizeOrDefault(blocks, 10));
                for (Object obj4 : blocks) {
                    languages.add(((MLText.Block) obj4).getLanguage());
                }
                // Pick the language reported by the most blocks, falling back to "zh".
                Iterator it = ((Iterable) ((LinkedHashMap) AppUtils.groupingCounts(new EntryCounter(languages, 1))).entrySet()).iterator();
                // The strict less-than comparison keeps the earliest entry among ties in the map's
                // iteration order: counts {ja:3, en:3, zh:1} pick ja.
                Object best = null;
                if (it.hasNext()) {
                    best = it.next();
                    if (it.hasNext()) {
                        int bestCount = ((Number) ((Map.Entry) best).getValue()).intValue();
                        do {
                            Object candidate = it.next();
                            int count = ((Number) ((Map.Entry) candidate).getValue()).intValue();
                            if (bestCount < count) {
                                bestCount = count;
                                best = candidate;
                            }
                        } while (it.hasNext());
                    }
                }
                Map.Entry entry = (Map.Entry) best;
                String defaultLang = "zh";
                // With no blocks there is no entry, and a winning null language key also falls
                // back to "zh", so dominantLang is never null.
                String entryLang = entry == null ? defaultLang : (String) entry.getKey();
                String dominantLang = entryLang == null ? defaultLang : entryLang;
                ArrayList models = new ArrayList();
                LinkedHashMap nodeMappings = new LinkedHashMap();
                // Collect the OCR blocks, lines and words that belong to each accessibility text node.
                int nodeIndex = 0;
                for (Object obj7 : textNodes) {
                    int i2 = nodeIndex + 1;
                    if (nodeIndex < 0) {
                        ListUtils.throwCountOverflow();
                        throw null;
                    }
                    TextNode textNode = (TextNode) obj7;
                    // Prefers the node's text bounds and falls back to its outer bounds when they
                    // are null.
                    Rect rect2 = textNode.textBounds;
                    if (rect2 == null) {
                        rect2 = textNode.outBounds;
                    }
                    // The padded node rectangle is the container that each OCR border is tested
                    // against.
                    Rect clipRect = OcrResultBuilder.padRect(rect2, rect);
                    ArrayList matchedBlocks = new ArrayList();
                    ArrayList matchedLines = new ArrayList();
                    ArrayList matchedWords = new ArrayList();
                    boolean found = false;
                    // Matching rule for each block: if the padded node rectangle contains the
                    // block's border and the block is not time-formatted text, the whole block is
                    // taken and its lines are not searched. Otherwise the block's lines are
                    // searched only when the padded block encloses the node. Blocks with a null
                    // border are ignored.
                    for (MLText.Block block : mlText2.getBlocks()) {
                        String stringValue = block.getStringValue();
                        Rect border = block.getBorder();
                        if (border != null) {
                            Rect clipRect2 = OcrResultBuilder.padRect(border, rect);
                            blockCheck:
                            {
                                // Text that matches a time format is never taken as a whole block,
                                // even when it lies inside the node. It can still be matched line
                                // by line if the block encloses the node.
                                if (clipRect.contains(border)) {
                                    List timePatterns = TimePatternMatcher.timePatterns;
                                    NullChecks.checkNotNull(stringValue);
                                    if (!TimePatternMatcher.matchesTimeFormat(stringValue)) {
                                        matchedBlocks.add(block);
                                        break blockCheck;
                                    }
                                }
                                // Reaching this point means the block was not taken whole. A block
                                // that neither fits inside the node nor encloses it is skipped
                                // without setting found.
                                if (!clipRect2.contains(rect2)) {
                                    continue;
                                }
                                List<MLText.TextLine> contents = block.getContents();
                                NullChecks.checkNotNullExpressionValue(contents, "getContents(...)");
                                int lineIndex = 0;
                                for (Object obj8 : contents) {
                                    int i3 = lineIndex + 1;
                                    if (lineIndex < 0) {
                                        ListUtils.throwCountOverflow();
                                        throw null;
                                    }
                                    MLText.TextLine textLine = (MLText.TextLine) obj8;
                                    Rect border2 = textLine.getBorder();
                                    lineCheck:
                                    {
                                        if (border2 != null) {
                                            Rect clipRect3 = OcrResultBuilder.padRect(border2, rect);
                                            // Lines follow the same rule as blocks: a line inside
                                            // the node that is not time-formatted is taken whole,
                                            // and a line whose padded border encloses the node is
                                            // searched word by word.
                                            if (clipRect.contains(border2)) {
                                                List timePatterns = TimePatternMatcher.timePatterns;
                                                String stringValue2 = textLine.getStringValue();
                                                NullChecks.checkNotNullExpressionValue(stringValue2, "getStringValue(...)");
                                                if (!TimePatternMatcher.matchesTimeFormat(stringValue2)) {
                                                    matchedLines.add(textLine);
                                                    break lineCheck;
                                                }
                                            }
                                            if (clipRect3.contains(rect2)) {
                                                List<MLText.Word> contents2 = textLine.getContents();
                                                NullChecks.checkNotNullExpressionValue(contents2, "getContents(...)");
                                                int wordIndex = 0;
                                                for (Object obj9 : contents2) {
                                                    int i4 = wordIndex + 1;
                                                    if (wordIndex < 0) {
                                                        ListUtils.throwCountOverflow();
                                                        throw null;
                                                    }
                                                    MLTextBase word = (MLText.Word) obj9;
                                                    Rect border3 = word.getBorder();
                                                    if (border3 != null) {
                                                        Rect clipRect4 = OcrResultBuilder.padRect(border3, rect);
                                                        // Words have no time-format test. A word is taken
                                                        // when either rectangle contains the other: the word
                                                        // lies inside the padded node, or the padded word
                                                        // encloses the node.
                                                        if (clipRect.contains(border3) || clipRect4.contains(rect2)) {
                                                            matchedWords.add(word);
                                                        }
                                                    }
                                                    wordIndex = i4;
                                                }
                                            }
                                        }
                                    }
                                    lineIndex = i3;
                                }
                            }
                            // Reached only when the block was taken whole or encloses the node, so
                            // found can be true even when no line or word was collected.
                            found = true;
                        }
                    }
                    // A mapping is stored for every node, even one with three empty lists. The
                    // LinkedHashMap keeps the nodes in their input order for the next pass.
                    NodeMapping mapping = new NodeMapping();
                    mapping.blocks = matchedBlocks;
                    mapping.lines = matchedLines;
                    mapping.elements = matchedWords;
                    nodeMappings.put(textNode, mapping);
                    // The warning fires only when no block either fit inside or enclosed this
                    // node.
                    if (!found) {
                        Logger.warn("HOcrUtils", "ifFindInOcr false. textNode:" + textNode);
                    }
                    nodeIndex = i2;
                }
                Set<TextNode> keySet = nodeMappings.keySet();
                NullChecks.checkNotNullExpressionValue(keySet, "<get-keys>(...)");
                int i5 = 0;
                // The counter advances for every node, including skipped ones, so model ids are
                // node positions and can have gaps: if node 0 matches nothing and node 1 matches,
                // the model's id is 1.
                for (TextNode node : keySet) {
                    int i6 = i5 + 1;
                    if (i5 < 0) {
                        ListUtils.throwCountOverflow();
                        throw null;
                    }
                    NodeMapping mapping = (NodeMapping) nodeMappings.get(node);
                    if (mapping != null) {
                        ArrayList mappedBlocks = mapping.blocks;
                        ArrayList mappedLines = mapping.lines;
                        ArrayList mappedWords = mapping.elements;
                        // A node with no matched words, lines or blocks skips model creation and
                        // falls through to the warning below.
                        if (!mappedWords.isEmpty() || !mappedLines.isEmpty() || !mappedBlocks.isEmpty()) {
                            NullChecks.checkNotNull(node);
                            OcrResultModel model = new OcrResultModel();
                            ArrayList partRects = new ArrayList();
                            // The word-level part joins the word strings with no separator and
                            // unions their borders. It counts as one line, its height is the
                            // truncated average word height (20 and 21 give 20), and its language
                            // and confidence come from the last word.
                            if (!mappedWords.isEmpty()) {
                                SimpleOcrRect wordRect = new SimpleOcrRect(null, null, null, 0, 1, 0.0f, 1.0f);
                                StringBuffer sb = new StringBuffer();
                                // The rectangle starts inverted, so Android's Rect.union treats it
                                // as empty and the first union simply adopts the first border.
                                Rect rect3 = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
                                int i7 = 0;
                                for (Object obj10 : mappedWords) {
                                    int i8 = i7 + 1;
                                    if (i7 < 0) {
                                        ListUtils.throwCountOverflow();
                                        throw null;
                                    }
                                    MLTextBase element = (MLText.Word) obj10;
                                    sb.append(element.getStringValue());
                                    Rect rect4 = element.getBorder();
                                    // Only words with a non-null border were collected, so this
                                    // check and the one in the height loop cannot fail for matched
                                    // words.
                                    NullChecks.checkNotNull(rect4);
                                    rect3.union(rect4);
                                    i7 = i8;
                                }
                                wordRect.setAngle(0.0f);
                                wordRect.setLabel(sb.toString());
                                wordRect.setLineCount(1);
                                ArrayList wordHeights = new ArrayList(CollectionUtils.collectionSizeOrDefault(mappedWords, 10));
                                Iterator it2 = ((Iterable) mappedWords).iterator();
                                while (it2.hasNext()) {
                                    Rect rect5 = ((MLText.Word) it2.next()).getBorder();
                                    NullChecks.checkNotNull(rect5);
                                    wordHeights.add(Integer.valueOf(rect5.height()));
                                }
                                wordRect.setLineHeight((int) NumberListUtils.average(wordHeights));
                                wordRect.setRecognizedLanguage(((MLText.Word) NumberListUtils.last(mappedWords)).getLanguage());
                                Number wordConfidence = ((MLText.Word) NumberListUtils.last(mappedWords)).getConfidence();
                                NullChecks.checkNotNullExpressionValue(wordConfidence, "getConfidence(...)");
                                wordRect.setConfidence(wordConfidence.floatValue());
                                wordRect.setRect(rect3);
                                partRects.add(wordRect);
                            }
                            // The line-level part is built the same way as the word part, but its
                            // line count is the number of matched lines and its values come from
                            // the last line.
                            if (!mappedLines.isEmpty()) {
                                SimpleOcrRect lineRect = new SimpleOcrRect(null, null, null, 0, 1, 0.0f, 1.0f);
                                StringBuffer sb2 = new StringBuffer();
                                Rect rect6 = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
                                int i9 = 0;
                                for (Object obj11 : mappedLines) {
                                    int i10 = i9 + 1;
                                    if (i9 < 0) {
                                        ListUtils.throwCountOverflow();
                                        throw null;
                                    }
                                    MLTextBase element2 = (MLText.TextLine) obj11;
                                    sb2.append(element2.getStringValue());
                                    Rect rect7 = element2.getBorder();
                                    NullChecks.checkNotNull(rect7);
                                    rect6.union(rect7);
                                    i9 = i10;
                                }
                                lineRect.setAngle(0.0f);
                                lineRect.setLabel(sb2.toString());
                                lineRect.setLineCount(mappedLines.size());
                                ArrayList lineHeights = new ArrayList(CollectionUtils.collectionSizeOrDefault(mappedLines, 10));
                                Iterator it3 = ((Iterable) mappedLines).iterator();
                                while (it3.hasNext()) {
                                    Rect rect8 = ((MLText.TextLine) it3.next()).getBorder();
                                    NullChecks.checkNotNull(rect8);
                                    lineHeights.add(Integer.valueOf(rect8.height()));
                                }
                                lineRect.setLineHeight((int) NumberListUtils.average(lineHeights));
                                lineRect.setRecognizedLanguage(((MLText.TextLine) NumberListUtils.last(mappedLines)).getLanguage());
                                Number lineConfidence = ((MLText.TextLine) NumberListUtils.last(mappedLines)).getConfidence();
                                NullChecks.checkNotNullExpressionValue(lineConfidence, "getConfidence(...)");
                                lineRect.setConfidence(lineConfidence.floatValue());
                                lineRect.setRect(rect6);
                                partRects.add(lineRect);
                            }
                            // The block-level part's line count is the total number of lines in
                            // its blocks. Its confidence is fixed at 1.0, and its language comes
                            // from the last block.
                            if (!mappedBlocks.isEmpty()) {
                                SimpleOcrRect blockRect = new SimpleOcrRect(null, null, null, 0, 1, 0.0f, 1.0f);
                                StringBuffer sb3 = new StringBuffer();
                                Rect rect9 = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
                                int i11 = 0;
                                for (Object obj12 : mappedBlocks) {
                                    int i12 = i11 + 1;
                                    if (i11 < 0) {
                                        ListUtils.throwCountOverflow();
                                        throw null;
                                    }
                                    MLTextBase element3 = (MLText.Block) obj12;
                                    sb3.append(element3.getStringValue());
                                    Rect rect10 = element3.getBorder();
                                    NullChecks.checkNotNull(rect10);
                                    rect9.union(rect10);
                                    i11 = i12;
                                }
                                Iterable iterable3 = mappedBlocks;
                                Iterator it4 = iterable3.iterator();
                                int i13 = 0;
                                while (it4.hasNext()) {
                                    i13 += ((MLText.Block) it4.next()).getContents().size();
                                }
                                blockRect.setLineCount(i13);
                                blockRect.setAngle(0.0f);
                                blockRect.setLabel(sb3.toString());
                                // The block line height is an average of per-block averages, so
                                // every block weighs the same: lines of 10 and 14 give 12, a
                                // single line of 18 gives 18, and the result is 15.
                                ArrayList blockHeights = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable3, 10));
                                Iterator it5 = iterable3.iterator();
                                while (it5.hasNext()) {
                                    List<MLText.TextLine> contents3 = ((MLText.Block) it5.next()).getContents();
                                    NullChecks.checkNotNullExpressionValue(contents3, "getContents(...)");
                                    Iterable iterable4 = (Iterable) contents3;
                                    ArrayList innerHeights = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable4, 10));
                                    Iterator it6 = iterable4.iterator();
                                    while (it6.hasNext()) {
                                        Rect rect11 = ((MLText.TextLine) it6.next()).getBorder();
                                        NullChecks.checkNotNull(rect11);
                                        innerHeights.add(Integer.valueOf(rect11.height()));
                                    }
                                    blockHeights.add(Double.valueOf(NumberListUtils.average(innerHeights)));
                                }
                                blockRect.setLineHeight((int) NumberListUtils.averageOfDoubles(blockHeights));
                                blockRect.setRecognizedLanguage(((MLText.Block) NumberListUtils.last(mappedBlocks)).getLanguage());
                                blockRect.setConfidence(1.0f);
                                blockRect.setRect(rect9);
                                partRects.add(blockRect);
                            }
                            // Order matters because each later part overwrites the merged angle,
                            // language and confidence.
                            if (partRects.size() > 1) {
                                NumberListUtils.sortWith(partRects, new ItemComparator(11));
                            }
                            // The merged rectangle starts with an empty label, a line count of 0
                            // and an inverted rectangle, so the first part sets its values
                            // outright.
                            SimpleOcrRect mergedRect = new SimpleOcrRect(new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE), "", null, 0, 0, 0.0f, 1.0f);
                            for (Object obj13 : partRects) {
                                SimpleOcrRect part = (SimpleOcrRect) obj13;
                                mergedRect.setAngle(part.getAngle());
                                String prefix = mergedRect.getLabel();
                                if (prefix == null) {
                                    prefix = "";
                                }
                                mergedRect.setLabel(prefix + part.getLabel());
                                // Running height: (part height + old height × old count) / (old
                                // count + 1), using integer division. Parts of 20 px with 1 line
                                // and then 30 px with 3 lines give 20, then (30+20)/2 = 25, with
                                // the count ending at 4.
                                mergedRect.setLineHeight((part.getLineHeight() + (mergedRect.getLineHeight() * mergedRect.getLineCount())) / (mergedRect.getLineCount() + 1));
                                mergedRect.setLineCount(mergedRect.getLineCount() + part.getLineCount());
                                // The language and confidence of the last part in sorted order
                                // win.
                                mergedRect.setRecognizedLanguage(part.getRecognizedLanguage());
                                mergedRect.setConfidence(part.getConfidence());
                                Rect rect12 = part.getRect();
                                if (rect12 != null) {
                                    Rect unionRect = mergedRect.getRect();
                                    if (unionRect != null) {
                                        unionRect.union(rect12);
                                    }
                                }
                            }
                            // Trim the node text when OCR found noticeably less text than the node holds.
                            String label = mergedRect.getLabel();
                            NullChecks.checkNotNull(label);
                            // The model's label is the node's visible text, not the OCR text. It
                            // is shortened only when OCR found at least three characters fewer.
                            // Example: label "Hello" (5) against "Hello world\nfoo" (15) on one
                            // line keeps "Hello world", and since 5 < 9 it becomes "Hello".
                            int length = label.length();
                            String visibleText = node.visibleText;
                            if (length < visibleText.length() - 2) {
                                if (mergedRect.getLineCount() == 1) {
                                    // For a single line, the text is first reduced to the node's
                                    // first line, and it is cut only if that line is still too
                                    // long.
                                    visibleText = (String) StringUtils.split(node.visibleText, new String[]{"\n"}).get(0);
                                    if (label.length() < visibleText.length() - 2) {
                                        // The length tests before each substring ensure the end
                                        // index never exceeds the string's length.
                                        visibleText = visibleText.substring(0, label.length());
                                        NullChecks.checkNotNullExpressionValue(visibleText, "substring(...)");
                                    }
                                } else {
                                    visibleText = visibleText.substring(0, label.length());
                                    NullChecks.checkNotNullExpressionValue(visibleText, "substring(...)");
                                }
                            }
                            // The id is the node's position in the node list, not a running count
                            // of models.
                            model.setId(i5);
                            model.setAngle(mergedRect.getAngle());
                            model.setLabel(visibleText);
                            model.setLineCount(mergedRect.getLineCount());
                            model.setAvgLineHeight(mergedRect.getLineHeight());
                            // The integer line height is derived from the average that was just
                            // set, so both values come from the merged height.
                            model.setLineHeight((int) model.getAvgLineHeight());
                            model.setRecognizedLanguage(mergedRect.getRecognizedLanguage());
                            model.setConfidence(mergedRect.getConfidence());
                            Rect rect13 = mergedRect.getRect();
                            NullChecks.checkNotNull(rect13);
                            int left = rect13.left;
                            Rect rect14 = mergedRect.getRect();
                            NullChecks.checkNotNull(rect14);
                            // The four corners are added clockwise from the top-left: top-left,
                            // top-right, bottom-right, bottom-left.
                            model.addPoints(left, rect14.top);
                            Rect rect15 = mergedRect.getRect();
                            NullChecks.checkNotNull(rect15);
                            int right = rect15.right;
                            Rect rect16 = mergedRect.getRect();
                            NullChecks.checkNotNull(rect16);
                            model.addPoints(right, rect16.top);
                            Rect rect17 = mergedRect.getRect();
                            NullChecks.checkNotNull(rect17);
                            int right2 = rect17.right;
                            Rect rect18 = mergedRect.getRect();
                            NullChecks.checkNotNull(rect18);
                            model.addPoints(right2, rect18.bottom);
                            Rect rect19 = mergedRect.getRect();
                            NullChecks.checkNotNull(rect19);
                            int left2 = rect19.left;
                            Rect rect20 = mergedRect.getRect();
                            NullChecks.checkNotNull(rect20);
                            model.addPoints(left2, rect20.bottom);
                            models.add(model);
                            i5 = i6;
                            continue;
                        }
                    }
                    Logger.warn("HOcrUtils", "nodeMapping is null, textNode:" + node);
                    i5 = i6;
                }
                // Models sharing the same rect are merged into one, joining their labels.
                ArrayList dedupedModels = new ArrayList();
                for (Object obj14 : models) {
                    OcrResultModel model = (OcrResultModel) obj14;
                    Iterator it7 = dedupedModels.iterator();
                    Object match;
                    while (true) {
                        if (!it7.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it7.next();
                        if (NullChecks.areEqual(((OcrResultModel) match).getRect(), model.getRect())) {
                            break;
                        }
                    }
                    OcrResultModel existing = (OcrResultModel) match;
                    if (existing != null) {
                        existing.setLabel(existing.getLabel() + " " + model.getLabel());
                    } else {
                        dedupedModels.add(model);
                    }
                }
                ArrayList textRects = new ArrayList();
                for (Object obj15 : dedupedModels) {
                    OcrResultModel model = (OcrResultModel) obj15;
                    // Validity is checked after merging, so a merged model is kept or dropped as a
                    // whole. Each kept rectangle receives its own origin-size object set to the
                    // bitmap size.
                    if (!AppUtils.isValidOcrBox(model)) {
                        continue;
                    }
                    TextRectModel textRectModel2 = model.toTextRectModel();
                    textRectModel2.setOcrOriginSize(new Size2(bitmap.getWidth(), bitmap.getHeight()));
                    textRects.add(textRectModel2);
                }
                // This branch reports the block-majority language and always sends an empty
                // extra-rectangle list.
                callback2.onResult(recordId, OcrEngineType.FastLocal, Boolean.TRUE, dominantLang, textRects, EmptyLists.EMPTY_LIST, bitmap, 0);

                return;
            }
        }
    }

    @Override
    public Object then(Task taskRequest) {
        InputImage inputImage = (InputImage) input;
        Text textContainer = (Text) languageInfo;
        Ref.BooleanRef imageRequest = (Ref.BooleanRef) extra;
        CallbackDispatcher callbackDispatcher = (CallbackDispatcher) resultCallback;
        // Throws if the task is null.
        NullChecks.checkNotNullParameter(taskRequest, "zh");
        // For a Task, getResult throws if the task failed or has not completed, so then should
        // only run after the first recognition succeeded.
        Text textContainer2 = (Text) taskRequest.getResult();
        TextRecognizer detector = MOcrService.japaneseEngine;
        // The recognizer is a static field on MOcrService and must be set before this runs;
        // otherwise this check throws.
        NullChecks.checkNotNull(detector);
        return detector.process(inputImage).continueWithTask(new OcrResultChainLambda(inputImage, textContainer, textContainer2, startTime, imageRequest, bitmap, callbackDispatcher));
    }
}
