/*
 * Turns the output of one native recognition into results for an OcrCallback, always reporting the
 * engine as AccurateLocal. It works in one of two modes, chosen by the constructor. The
 * orientation mode forwards the raw models, plus a filtered list for vertical text. The text-node
 * mode assigns OCR lines to accessibility text nodes by bounds and builds one model per matched
 * node, whose label comes from the node's own text. It then joins models with equal bounds and
 * converts them to TextRectModels sized to the bitmap.
 */
package app.ocr.pocr;

import app.function.TripleCallback;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.ixbebex.model.OcrEngineType;
import com.ixbebex.ocr.OcrResultModel;
import com.ixbebex.ocr.SimpleOcrRect;
import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import app.locale.TimePatternMatcher;

import app.layout.Orientation;
import app.ocr.calc.OcrRectCalculator;
import app.textmodel.TextNode;
import app.translate.LocalesManager;
import app.activity.Logger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import callbacks.OcrCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ocr.util.OcrUtils;

import comparators.ItemComparator;

import textlayout.Size2;

public final class RecognizeResultCallback implements Function3, TripleCallback {
    /**
     * Either 0, the orientation mode, or 1, the text-node mode. invoke treats any value other than
     * 0 as the text-node mode.
     */
    public final int mode;
    public final String recordId;
    public final String sourceLang;
    public final Bitmap bitmap;
    public final long startTimeMillis;
    public final OcrCallback resultListener;
    /**
     * Holds an Orientation in mode 0 and a List of TextNode in mode 1. invoke casts it according
     * to mode.
     */
    public final Object payload;

    public RecognizeResultCallback(String recordId, String sourceLang, Bitmap bitmap, long startTimeMillis, Orientation orientation, OcrCallback resultListener) {
        this.mode = 0;
        this.recordId = recordId;
        this.sourceLang = sourceLang;
        this.bitmap = bitmap;
        this.startTimeMillis = startTimeMillis;
        this.payload = orientation;
        this.resultListener = resultListener;
    }

    public RecognizeResultCallback(String recordId, String sourceLang, Bitmap bitmap, long startTimeMillis, OcrCallback resultListener, List<TextNode> textNodes) {
        this.mode = 1;
        this.recordId = recordId;
        this.sourceLang = sourceLang;
        this.bitmap = bitmap;
        this.startTimeMillis = startTimeMillis;
        this.resultListener = resultListener;
        this.payload = textNodes;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.mode) {
            case 0:
            {
                Orientation orientation = (Orientation) this.payload;
                Boolean result = (Boolean) p1;
                String idLang = (String) p2;
                List ocrResultModels = (List) p3;
                long currentTimeMillis = System.currentTimeMillis();
                Bitmap bitmap = this.bitmap;
                Logger.d("POcrSimpleService", "pocr runModel success, recordId:" + this.recordId + ", isScreenShot:false, sourceLang:" + this.sourceLang + ", image:" + bitmap.getWidth() + "x" + bitmap.getHeight() + ", result:" + result + ", size:" + (ocrResultModels != null ? Integer.valueOf(ocrResultModels.size()) : null) + ", idLang:" + idLang + ", time:" + (currentTimeMillis - this.startTimeMillis) + " ms");
                List filteredResults;
                // Only vertical, non-empty results are processed. calculateNearestRectMargins runs
                // first because it works on the same model list before removeComicJapaneseHiragana
                // builds the filtered list from it.
                if (ocrResultModels != null && !ocrResultModels.isEmpty() && orientation == Orientation.VERTICAL) {
                    OcrRectCalculator.calculateNearestRectMargins(ocrResultModels);
                    filteredResults = OcrRectCalculator.removeComicJapaneseHiragana(ocrResultModels);
                } else {
                    // Horizontal text, a null list and an empty list all give an empty filtered
                    // list. The raw models are still forwarded.
                    filteredResults = EmptyList.INSTANCE;
                }
                OcrEngineType accurateLocal = OcrEngineType.AccurateLocal;
                this.resultListener.onResult(this.recordId, accurateLocal, result, idLang, ocrResultModels, filteredResults, bitmap, 0);
                return Unit.INSTANCE;
            }
            default:
            {
                List textNodes = (List) this.payload;
                Boolean result = (Boolean) p1;
                String idLang = (String) p2;
                List ocrResults = (List) p3;
                long currentTimeMillis = System.currentTimeMillis();
                Bitmap bitmap = this.bitmap;
                Logger.d("POcrSimpleService", "pocr runModel success, recordId:" + this.recordId + ", isScreenShot:true, sourceLang:" + this.sourceLang + ", image:" + bitmap.getWidth() + "x" + bitmap.getHeight() + ", result:" + result + ", size:" + (ocrResults != null ? Integer.valueOf(ocrResults.size()) : null) + ", idLang:" + idLang + ", time:" + (currentTimeMillis - this.startTimeMillis) + " ms");
                // With no OCR lines there is nothing to match against the nodes, so an empty list
                // and a null filtered list are reported right away.
                if (ocrResults == null || ocrResults.isEmpty()) {
                    this.resultListener.onResult(this.recordId, OcrEngineType.AccurateLocal, result, idLang, EmptyList.INSTANCE, null, this.bitmap, 0);
                    return Unit.INSTANCE;
                }
                // The full bitmap area is used to clip node bounds and line bounds before they are
                // compared.
                Rect rect = new Rect(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight());
                // Assign to every accessibility text node the OCR lines that lie inside it or contain it
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                int i = 0;
                for (Object item : textNodes) {
                    int nextIndex = i + 1;
                    // Guards against the running index wrapping past Integer.MAX_VALUE. The index
                    // itself is otherwise unused in this loop.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    TextNode textNode = (TextNode) item;
                    NodeMapping nodeMapping = new NodeMapping();
                    Rect nodeBounds = textNode.textBounds;
                    // Falls back to outBounds when the node has no textBounds.
                    if (nodeBounds == null) {
                        nodeBounds = textNode.outBounds;
                    }
                    Rect intersectRect = OcrUtils.intersectRect(nodeBounds, rect);
                    ArrayList matchedLines = new ArrayList();
                    boolean isTextNodeMatched = false;
                    for (OcrResultModel ocrResultModel : (List<OcrResultModel>) ocrResults) {
                        Rect ocrRect = ocrResultModel.getRect();
                        Rect intersectRect2 = OcrUtils.intersectRect(ocrRect, rect);

                        String label = ocrResultModel.getLabel();
                        // A line matches when it lies wholly inside the clipped node bounds and
                        // its label is not a time string. Failing that, it matches when its own
                        // clipped bounds enclose the whole node. A line can therefore be assigned
                        // to several nodes, and it keeps the order of the OCR result list.
                        if (intersectRect.contains(ocrRect) && !TimePatternMatcher.matchesTimeFormat(label)) {
                            matchedLines.add(ocrResultModel);
                            textNode.toString();
                            intersectRect.toString();
                            ocrRect.toString();
                            intersectRect2.toString();
                            isTextNodeMatched = true;
                        } else if (intersectRect2.contains(nodeBounds)) {
                            matchedLines.add(ocrResultModel);
                            textNode.toString();
                            intersectRect.toString();
                            ocrRect.toString();
                            intersectRect2.toString();
                            isTextNodeMatched = true;
                        }
                    }
                    nodeMapping.lines = matchedLines;
                    // Nodes that are equal as map keys share one entry: it keeps the first
                    // position and the last mapping.
                    linkedHashMap.put(textNode, nodeMapping);
                    if (!isTextNodeMatched) {
                        Logger.w("POcrV2", "ifFindInOcr false. textNode:" + textNode);
                    }
                    i = nextIndex;
                }
                List mergedModels = new ArrayList();
                Iterator it = linkedHashMap.keySet().iterator();
                // nodeIndex counts every node, including those skipped for having no lines, so ids
                // can have gaps. For example, nodes 0, 1 and 2 where node 1 matched nothing give
                // models with ids 0 and 2.
                int nodeIndex = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextNodeIndex = nodeIndex + 1;
                    if (nodeIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    TextNode node = (TextNode) next;
                    NodeMapping mapping = (NodeMapping) linkedHashMap.get(node);
                    Objects.toString(mapping);
                    if (mapping == null || mapping.lines.isEmpty()) {
                        Logger.w("POcrV2", "nodeMapping is null, textNode:" + node);
                    } else {
                        OcrResultModel mergedModel = new OcrResultModel();
                        List nodeList = new ArrayList();
                        List lines = mapping.lines;
                        if (!lines.isEmpty()) {
                            SimpleOcrRect rectModel = new SimpleOcrRect();
                            StringBuffer stringBuffer = new StringBuffer();
                            // Starts as an inverted, empty rect. Rect.union replaces an empty rect
                            // with the first non-empty line rect, then widens it for each later
                            // line.
                            Rect rectUnion = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
                            int lineIndex = 0;
                            for (Object line : lines) {
                                int nextLineIndex = lineIndex + 1;
                                if (lineIndex < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                OcrResultModel lineModel = (OcrResultModel) line;
                                // Labels are joined with no separator, in matching order.
                                stringBuffer.append(lineModel.getLabel());
                                rectUnion.union(lineModel.getRect());
                                lineIndex = nextLineIndex;
                            }
                            rectModel.setAngle(0.0f);
                            rectModel.setLabel(stringBuffer.toString());
                            rectModel.setLineCount(lines.size());
                            List lineHeights = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
                            for (Object line : lines) {
                                lineHeights.add(Integer.valueOf(((OcrResultModel) line).getRect().height()));
                            }
                            // Gives the integer part of the mean line height. For example, heights
                            // 20 and 25 average 22.5, which becomes 22.
                            rectModel.setLineHeight((int) CollectionsKt.averageOfInt(lineHeights));
                            // Language and confidence are taken from the last matched line only.
                            rectModel.setRecognizedLanguage(((OcrResultModel) CollectionsKt.last(lines)).getRecognizedLanguage());
                            rectModel.setConfidence(((OcrResultModel) CollectionsKt.last(lines)).getConfidence());
                            rectModel.setRect(rectUnion);
                            nodeList.add(rectModel);
                        }
                        if (nodeList.size() > 1) {
                            CollectionsKt.sortWith(nodeList, new ItemComparator(25));
                        }
                        Rect bounds = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
                        SimpleOcrRect lineText = new SimpleOcrRect(bounds, "", null, 0, 0, 0.0f, 1.0f);
                        for (Object simpleOcrRect : nodeList) {
                            SimpleOcrRect part = (SimpleOcrRect) simpleOcrRect;
                            lineText.setAngle(part.getAngle());
                            String currentLabel = lineText.getLabel();
                            if (currentLabel == null) {
                                currentLabel = "";
                            }
                            lineText.setLabel(currentLabel + part.getLabel());
                            // Running average that weights the previous height by the accumulated
                            // line count and counts the new part as a single line.
                            lineText.setLineHeight((lineText.getLineHeight() * lineText.getLineCount() + part.getLineHeight()) / (lineText.getLineCount() + 1));
                            lineText.setLineCount(lineText.getLineCount() + part.getLineCount());
                            lineText.setRecognizedLanguage(part.getRecognizedLanguage());
                            lineText.setConfidence(part.getConfidence());
                            Rect partBounds = part.getRect();
                            if (partBounds != null) {
                                Rect mergedBounds = lineText.getRect();
                                if (mergedBounds != null) {
                                    mergedBounds.union(partBounds);
                                }
                            }
                        }
                        String mergedLabel = lineText.getLabel();
                        // The OCR text is used only for its length. The model's label comes from
                        // the node's visibleText below.
                        int length = mergedLabel.length();
                        String nodeText = node.visibleText;
                        // Prefer the node's own text, trimmed when OCR found noticeably less of it
                        if (length < nodeText.length() - 2) {
                            // With one OCR line, the node's first text line is used and cut to the
                            // OCR length if it is still more than two characters longer. For
                            // visibleText "Hello world\nSecond" and OCR "Hello", the first line
                            // "Hello world" becomes "Hello". For OCR "Hello worl", 10 is not below
                            // 11 minus 2, so "Hello world" is kept.
                            if (lineText.getLineCount() == 1) {
                                nodeText = (String) StringsKt.split(node.visibleText, new String[]{"\n"}, false, 0).get(0);
                                if (mergedLabel.length() < nodeText.length() - 2) {
                                    nodeText = nodeText.substring(0, mergedLabel.length());
                                }
                            } else {
                                // With several lines, the whole visibleText is cut to the OCR
                                // label's length. If OCR is at most two characters shorter, or
                                // longer, the node text is kept unchanged.
                                nodeText = nodeText.substring(0, mergedLabel.length());
                            }
                        }
                        // The id is the node's position in the map, not its position in the output
                        // list.
                        mergedModel.setId(nodeIndex);
                        mergedModel.setAngle(lineText.getAngle());
                        mergedModel.setLabel(nodeText);
                        mergedModel.setLineCount(lineText.getLineCount());
                        mergedModel.setAvgLineHeight(lineText.getLineHeight());
                        mergedModel.setLineHeight((int) mergedModel.getAvgLineHeight());
                        mergedModel.setRecognizedLanguage(lineText.getRecognizedLanguage());
                        mergedModel.setConfidence(lineText.getConfidence());
                        // Adds the four corners clockwise from top-left: top-left, top-right,
                        // bottom-right, bottom-left.
                        int left = lineText.getRect().left;
                        mergedModel.addPoints(left, lineText.getRect().top);
                        int right = lineText.getRect().right;
                        mergedModel.addPoints(right, lineText.getRect().top);
                        int right1 = lineText.getRect().right;
                        mergedModel.addPoints(right1, lineText.getRect().bottom);
                        int left1 = lineText.getRect().left;
                        mergedModel.addPoints(left1, lineText.getRect().bottom);
                        mergedModel.toString();
                        node.toString();
                        lineText.toString();
                        mergedModels.add(mergedModel);
                    }
                    nodeIndex = nextNodeIndex;
                }
                // Join models that ended up with the same bounds
                List dedupedModels = new ArrayList();
                int modelIndex = 0;
                for (Object item : mergedModels) {
                    int nextModelIndex = modelIndex + 1;
                    if (modelIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    OcrResultModel model = (OcrResultModel) item;
                    OcrResultModel existing = null;
                    for (Object candidate : dedupedModels) {
                        // Bounds are compared by value through Rect equality. The first model with
                        // given bounds stays in the list, and each later one only adds its label
                        // to it.
                        if (Intrinsics.areEqual(((OcrResultModel) candidate).getRect(), model.getRect())) {
                            existing = (OcrResultModel) candidate;
                            break;
                        }
                    }
                    if (existing != null) {
                        // The separator is empty when LocalesManager.isJaOrZh accepts either the
                        // source language or the identified language, with a null idLang checked
                        // as "en". Otherwise it is a space, so "Hello" and "world" become "Hello
                        // world".
                        String separator = !LocalesManager.isJaOrZh(this.sourceLang) && !LocalesManager.isJaOrZh(idLang == null ? "en" : idLang) ? " " : "";
                        existing.setLabel(existing.getLabel() + separator + model.getLabel());
                    } else {
                        dedupedModels.add(model);
                    }
                    modelIndex = nextModelIndex;
                }
                dedupedModels.toString();
                List textRectModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dedupedModels, 10));
                for (Object item : dedupedModels) {
                    TextRectModel textRectModel = ((OcrResultModel) item).toTextRectModel();
                    // Each model records the bitmap's size as its OCR origin size, so its
                    // coordinates can be related to the image they came from.
                    textRectModel.setOcrOriginSize(new Size2(this.bitmap.getWidth(), this.bitmap.getHeight()));
                    textRectModels.add(textRectModel);
                }
                // In this mode the result slot carries TextRectModels rather than OcrResultModels,
                // and the filtered slot is null.
                this.resultListener.onResult(this.recordId, OcrEngineType.AccurateLocal, result, idLang, textRectModels, null, this.bitmap, 0);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object onResult(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
