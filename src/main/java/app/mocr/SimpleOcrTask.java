/*
 * Turns an ML Kit text-recognition result for a screenshot into one text region per accessibility
 * text node, then reports them through an OcrCallback. invoke logs timing and picks the most
 * frequent language among the recognized lines. It then maps each node's bounds onto the OCR
 * blocks, lines and elements that fit inside the node or contain it. Each node with any match
 * becomes an OcrResultModel labelled with the node's own visible text and boxed by the union of
 * its matches. Results with equal rects are merged, converted to TextRectModel and reported with a
 * rotation code taken from their average angle.
 */
package app.mocr;

import app.activity.Logger;
import app.callback.ErrorMessageFormatter;
import app.ipc.AppUtils;
import app.locale.TimePatternMatcher;
import app.ocr.util.OcrUtils;
import app.textmodel.TextNode;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.ixbebex.model.OcrEngineType;
import com.ixbebex.ocr.OcrResultModel;
import com.ixbebex.ocr.SimpleOcrRect;
import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.sheet.EntryCounter;
import com.google.mlkit.vision.common.InputImage;

import collections.CollectionUtils;
import collections.EmptyLists;
import collections.NumberListUtils;

import kotlin.Unit;
import callbacks.OcrCallback;
import functions.ResultCallback;
import strings.StringUtils;

import textlayout.Size2;

import com.google.mlkit.vision.text.Text;

/**
 * Works as a ResultCallback whose invoke receives the recognized Text; all work happens in that
 * one call, and invoke writes no fields.
 */
public final class SimpleOcrTask implements ResultCallback {
   public final String recordId;
   /**
    * Decides how element text is joined: no separator for "zh" or "ja", a leading space per
    * element otherwise; the reported language comes from OCR instead.
    */
   public final String sourceLang;
   /**
    * The screenshot; only its size is logged, and it is handed to onResult unchanged.
    */
   public final Bitmap image;
   /**
    * Used only to log the elapsed milliseconds.
    */
   public final long startTimeMillis;
   /**
    * Raw list whose items are cast to TextNode; its order decides result ids and result order.
    */
   public final List a11yTextNodes;
   /**
    * Only its width and height are read, to build the screen rectangle passed to every expandRect
    * call and to set each output's OCR origin size.
    */
   public final InputImage screenSize;
   /**
    * Receives one onResult call at the end of invoke.
    */
   public final OcrCallback resultCallback;

   public SimpleOcrTask(String recordId, String sourceLang, Bitmap image, long startTimeMillis, List a11yTextNodes, InputImage screenSize, OcrCallback resultCallback) {
      this.recordId = recordId;
      this.sourceLang = sourceLang;
      this.image = image;
      this.startTimeMillis = startTimeMillis;
      this.a11yTextNodes = a11yTextNodes;
      this.screenSize = screenSize;
      this.resultCallback = resultCallback;
   }

   @Override
   public final Object invoke(Object p1) {
      // Any argument other than a Text fails here with ClassCastException.
      Text visionText = (Text) p1;

      long currentTime = System.currentTimeMillis();
      int imageWidth = image.getWidth();
      int imageHeight = image.getHeight();
      // Counts only top-level blocks, for the log line.
      int elementSize = Collections.unmodifiableList(visionText.getTextBlocks()).size();
      StringBuilder log = ErrorMessageFormatter.builderOf("mocr runModelForA11y success, recordId:", recordId, ", sourceLang:", sourceLang, ", image:");
      log.append(imageWidth);
      log.append("x");
      log.append(imageHeight);
      log.append(", size:");
      log.append(elementSize);
      log.append(", time:");
      log.append(currentTime - startTimeMillis);
      log.append(" ms");
      Logger.info("MOcrSimpleService", log.toString());

      int screenWidth = screenSize.getWidth();
      int screenHeight = screenSize.getHeight();
      Rect screenBounds = new Rect(0, 0, screenWidth, screenHeight);
      String a11yLang = sourceLang;
      List listA11y = a11yTextNodes;
      List listOcr = Collections.unmodifiableList(visionText.getTextBlocks());

      // Collect the recognized language of every OCR line
      ArrayList recognizedLangsList = new ArrayList();
      // One entry per line, so a block with many lines weighs more in the language vote.
      for (Object blockItem : listOcr) {
         Text.TextBlock element = (Text.TextBlock) blockItem;
         List lines = element.getLines();
         ArrayList lineLanguages = new ArrayList(CollectionUtils.collectionSizeOrDefault(lines, 10));
         for (Object lineItem : lines) {
            Text.Line line = (Text.Line) lineItem;
            lineLanguages.add(line.getRecognizedLanguage());
         }
         recognizedLangsList.addAll(lineLanguages);
      }

      // Pick the most frequent language, "en" if there is none
      Map recognizedLangsCountMap = (LinkedHashMap) AppUtils.groupingCounts(new EntryCounter(recognizedLangsList, 2));
      // Linear max search with a strict less-than, so a tie keeps the entry met first in the map's
      // iteration order: counts en=3 then de=3 keep en.
      Iterator langIterator = recognizedLangsCountMap.entrySet().iterator();
      Object maxEntry;
      if (!langIterator.hasNext()) {
         maxEntry = null;
      } else {
         maxEntry = langIterator.next();
         if (langIterator.hasNext()) {
            int maxCount = ((Number) ((Map.Entry) maxEntry).getValue()).intValue();
            do {
               Object nextEntry = langIterator.next();
               int count = ((Number) ((Map.Entry) nextEntry).getValue()).intValue();
               if (maxCount < count) {
                  maxCount = count;
                  maxEntry = nextEntry;
               }
            } while (langIterator.hasNext());
         }
      }

      Map.Entry recognizedLangEntry = (Map.Entry) maxEntry;
      String language;
      // Falls back to "en" both when no line was recognized and when the winning key is null.
      if (recognizedLangEntry == null || (language = (String) recognizedLangEntry.getKey()) == null) {
         language = "en";
      }

      ArrayList mCommonTextNodes = new ArrayList();
      LinkedHashMap nodeMap = new LinkedHashMap();

      // Map every accessibility node to the OCR blocks, lines and elements that cover it
      for (Object a11yItem : listA11y) {
         TextNode textNode = (TextNode) a11yItem;
         Rect nodeBounds = textNode.textBounds;
         // textBounds is preferred; outBounds is used only when textBounds is null.
         if (nodeBounds == null) {
            nodeBounds = textNode.outBounds;
         }
         // The expanded bounds test whether OCR boxes fit inside the node, while the raw
         // nodeBounds test whether expanded OCR boxes hold the node.
         Rect expandedNodeBounds = OcrUtils.expandRect(nodeBounds, screenBounds);
         ArrayList blockList = new ArrayList();
         ArrayList lineList = new ArrayList();
         ArrayList elementList = new ArrayList();
         boolean ifFindInOcr = false;

         // Matching is tried coarsest first: a whole block, else its lines, else the elements of a
         // line that holds the node; a block taken whole is not searched line by line.
         for (Iterator curTextI = listOcr.iterator(); curTextI.hasNext();) {
            Text.TextBlock textElement = (Text.TextBlock) curTextI.next();
            String textElementText = textElement.getText();
            Rect textElementBounds = textElement.getBoundingBox();
            // Blocks without a bounding box are skipped and do not set ifFindInOcr.
            if (textElementBounds == null) {
               continue;
            }
            OcrUtils.expandRect(textElementBounds, screenBounds);
            // Text matching TimePatternMatcher is never taken as a whole block or line, so it can
            // only get in through the element-level test.
            if (expandedNodeBounds.contains(textElementBounds) && !TimePatternMatcher.matchesTimeFormat(textElementText)) {
               blockList.add(textElement);
            } else {
               List lines = textElement.getLines();
               for (Object lineItem : lines) {
                  Text.Line textBlock = (Text.Line) lineItem;
                  Rect textBlockBounds = textBlock.getBoundingBox();
                  Rect expandedTextBlockBounds = OcrUtils.expandRect(textBlockBounds, screenBounds);
                  if (expandedNodeBounds.contains(textBlockBounds) && !TimePatternMatcher.matchesTimeFormat(textBlock.getText())) {
                     lineList.add(textBlock);
                  } else if (expandedTextBlockBounds.contains(nodeBounds)) {
                     List lineElements;
                     synchronized (textBlock) {
                        lineElements = textBlock.getElements();
                     }
                     for (Object elementItem : lineElements) {
                        Text.Element line = (Text.Element) elementItem;
                        Rect lineBounds = line.getBoundingBox();
                        if (lineBounds != null) {
                           Rect expandedLineBounds = OcrUtils.expandRect(lineBounds, screenBounds);
                           // An element counts if it fits inside the expanded node or its own
                           // expanded box holds the node.
                           if (expandedNodeBounds.contains(lineBounds) || expandedLineBounds.contains(nodeBounds)) {
                              elementList.add(line);
                           }
                        }
                     }
                  }
               }
            }
            // Set for every block that has a bounding box, whether or not anything matched, so the
            // warning below fires only when no block had a box.
            ifFindInOcr = true;
         }

         NodeMapping mapping = new NodeMapping();
         mapping.blocks = blockList;
         mapping.lines = lineList;
         mapping.elements = elementList;
         // Every node gets an entry, even with three empty lists; keys keep the order of
         // a11yTextNodes, and a node equal to an earlier one replaces that mapping in the earlier
         // position.
         nodeMap.put(textNode, mapping);
         if (!ifFindInOcr) {
            Logger.warn("MOcrUtils", "ifFindInOcr false. textNode:" + textNode);
         }
      }

      Set nodeKeys = nodeMap.keySet();
      // Advances for every node, matched or not, so output ids can skip numbers.
      int nodeIndex = 0;

      for (Object keyItem : nodeKeys) {
         TextNode node = (TextNode) keyItem;
         NodeMapping mapping = (NodeMapping) nodeMap.get(node);
         if (mapping != null) {
            ArrayList blockList = mapping.blocks;
            ArrayList lineList = mapping.lines;
            ArrayList elementList = mapping.elements;
            // Nodes with no match at any level fall through to the warning below and produce no
            // result.
            if (!elementList.isEmpty() || !lineList.isEmpty() || !blockList.isEmpty()) {
               OcrResultModel resultModel = new OcrResultModel();
               ArrayList ocrRects = new ArrayList();

               if (!elementList.isEmpty()) {
                  SimpleOcrRect elementRect = new SimpleOcrRect();
                  StringBuffer lineBuffer = new StringBuffer();
                  // Starts inverted, which Rect.union treats as empty, so the first union copies
                  // the first box exactly and later ones widen it.
                  Rect unionBounds = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
                  for (Object item : elementList) {
                     Text.Element line = (Text.Element) item;
                     // Uses sourceLang, not the voted language: "Hi" and "there" become " Hi
                     // there" for most languages, but "Hithere" for "zh" or "ja".
                     if (!a11yLang.equals("zh") && !a11yLang.equals("ja")) {
                        lineBuffer.append(" ");
                        lineBuffer.append(line.getText());
                     } else {
                        lineBuffer.append(line.getText());
                     }
                     unionBounds.union(line.getBoundingBox());
                  }

                  ArrayList angles = new ArrayList(CollectionUtils.collectionSizeOrDefault(elementList, 10));
                  for (Object item : elementList) {
                     angles.add(Float.valueOf(((Text.Element) item).getAngle()));
                  }
                  elementRect.setAngle((float) NumberListUtils.averageOfFloat(angles));
                  elementRect.setLabel(lineBuffer.toString());
                  // All matched elements of a node are treated as a single line.
                  elementRect.setLineCount(1);

                  ArrayList heights = new ArrayList(CollectionUtils.collectionSizeOrDefault(elementList, 10));
                  for (Object item : elementList) {
                     Rect bounds = ((Text.Element) item).getBoundingBox();
                     heights.add(Integer.valueOf(bounds.height()));
                  }
                  elementRect.setLineHeight((int) NumberListUtils.averageOfInt(heights));
                  // Language and confidence come from the first matched element only.
                  elementRect.setRecognizedLanguage(((Text.Element) NumberListUtils.first(elementList)).getRecognizedLanguage());
                  elementRect.setConfidence(((Text.Element) NumberListUtils.first(elementList)).getConfidence());
                  elementRect.setRect(unionBounds);
                  ocrRects.add(elementRect);
               }

               if (!lineList.isEmpty()) {
                  SimpleOcrRect lineRect = new SimpleOcrRect();
                  StringBuffer lineBuffer = new StringBuffer();
                  Rect unionBounds = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
                  for (Object item : lineList) {
                     Text.Line line = (Text.Line) item;
                     // Line texts are joined with no separator between them.
                     lineBuffer.append(line.getText());
                     unionBounds.union(line.getBoundingBox());
                  }

                  ArrayList angles = new ArrayList(CollectionUtils.collectionSizeOrDefault(lineList, 10));
                  for (Object item : lineList) {
                     angles.add(Float.valueOf(((Text.Line) item).getAngle()));
                  }
                  lineRect.setAngle((float) NumberListUtils.averageOfFloat(angles));
                  lineRect.setLabel(lineBuffer.toString());
                  lineRect.setLineCount(lineList.size());

                  ArrayList heights = new ArrayList(CollectionUtils.collectionSizeOrDefault(lineList, 10));
                  for (Object item : lineList) {
                     Rect bounds = ((Text.Line) item).getBoundingBox();
                     heights.add(Integer.valueOf(bounds.height()));
                  }
                  lineRect.setLineHeight((int) NumberListUtils.averageOfInt(heights));
                  lineRect.setRecognizedLanguage(((Text.Line) NumberListUtils.first(lineList)).getRecognizedLanguage());
                  lineRect.setConfidence(((Text.Line) NumberListUtils.first(lineList)).getConfidence());
                  lineRect.setRect(unionBounds);
                  ocrRects.add(lineRect);
               }

               if (!blockList.isEmpty()) {
                  SimpleOcrRect blockRect = new SimpleOcrRect();
                  StringBuffer lineBuffer = new StringBuffer();
                  Rect unionBounds = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
                  for (Object item : blockList) {
                     Text.TextBlock element = (Text.TextBlock) item;
                     lineBuffer.append(element.getText());
                     unionBounds.union(element.getBoundingBox());
                  }

                  // The line count is the total number of lines in all matched blocks.
                  int totalLineCount = 0;
                  for (Object item : blockList) {
                     totalLineCount += ((Text.TextBlock) item).getLines().size();
                  }
                  blockRect.setLineCount(totalLineCount);
                  // Blocks always report angle 0 and confidence 1, whatever the OCR values.
                  blockRect.setAngle(0.0F);
                  blockRect.setLabel(lineBuffer.toString());

                  // Average of each block's average line height
                  ArrayList blockHeights = new ArrayList(CollectionUtils.collectionSizeOrDefault(blockList, 10));
                  for (Object item : blockList) {
                     List lines = ((Text.TextBlock) item).getLines();
                     ArrayList lineHeights = new ArrayList(CollectionUtils.collectionSizeOrDefault(lines, 10));
                     for (Object lineItem : lines) {
                        Rect bounds = ((Text.Line) lineItem).getBoundingBox();
                        lineHeights.add(Integer.valueOf(bounds.height()));
                     }
                     blockHeights.add(Double.valueOf(NumberListUtils.averageOfInt(lineHeights)));
                  }
                  // Lines of 20 and 30 in one block and 40 in another give (25 + 40) / 2 = 32.5,
                  // cut to 32; each block weighs the same whatever its line count.
                  blockRect.setLineHeight((int) NumberListUtils.averageOfDouble(blockHeights));
                  blockRect.setRecognizedLanguage(((Text.TextBlock) NumberListUtils.first(blockList)).getRecognizedLanguage());
                  blockRect.setConfidence(1.0F);
                  blockRect.setRect(unionBounds);
                  ocrRects.add(blockRect);
               }

               if (ocrRects.size() > 1) {
                  // Orders the parts with RectTopComparator before merging, which fixes the order
                  // their labels are concatenated in.
                  NumberListUtils.sortWith(ocrRects, new RectTopComparator(1));
               }

               Rect mergedBounds = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
               // Starts from an inverted box and an empty label; angle, language and confidence
               // are overwritten by each part, so the last part in sorted order wins for those.
               SimpleOcrRect mergedRect = new SimpleOcrRect(mergedBounds, "", null, 0, 0, 0.0F, 1.0F);
               for (Object item : ocrRects) {
                  SimpleOcrRect partRect = (SimpleOcrRect) item;
                  mergedRect.setAngle(partRect.getAngle());
                  String label = mergedRect.getLabel();
                  if (label == null) {
                     label = "";
                  }
                  mergedRect.setLabel(label + partRect.getLabel());
                  int newLineHeight = partRect.getLineHeight();
                  int avgLineHeight = mergedRect.getLineHeight();
                  // Running average in which the merged side weighs by its line count and the new
                  // part counts as one line: count 3 at height 30 plus a part of height 20 gives
                  // (3*30 + 20) / 4 = 27 with integer division. The part's own count is added only
                  // afterwards.
                  mergedRect.setLineHeight((mergedRect.getLineCount() * avgLineHeight + newLineHeight) / (mergedRect.getLineCount() + 1));
                  int lineCount = mergedRect.getLineCount();
                  mergedRect.setLineCount(partRect.getLineCount() + lineCount);
                  mergedRect.setRecognizedLanguage(partRect.getRecognizedLanguage());
                  mergedRect.setConfidence(partRect.getConfidence());
                  Rect partBounds = partRect.getRect();
                  if (partBounds != null) {
                     // Widens the Rect object returned by getRect in place.
                     Rect currentBounds = mergedRect.getRect();
                     if (currentBounds != null) {
                        currentBounds.union(partBounds);
                     }
                  }
               }

               // Use the node's own text, cut to the recognized length when the OCR text is much shorter
               String mergedLabel = mergedRect.getLabel();
               int labelLength = mergedLabel.length();
               String nodeText = node.visibleText;
               // The OCR label is used only for its length. With an 8-char label and 20-char
               // visible text, 8 < 15, so a multi-line merge keeps the first 8 chars. A
               // single-line merge first takes the text before the first newline and cuts it only
               // if it is still more than 5 chars longer.
               if (labelLength < nodeText.length() - 5) {
                  if (mergedRect.getLineCount() == 1) {
                     nodeText = (String) StringUtils.split(node.visibleText, new String[]{"\n"}).get(0);
                     if (mergedLabel.length() < nodeText.length() - 5) {
                        nodeText = nodeText.substring(0, mergedLabel.length());
                     }
                  } else {
                     nodeText = nodeText.substring(0, mergedLabel.length());
                  }
               }

               // The id is the node's position in the node list, not its position among results.
               resultModel.setId(nodeIndex);
               resultModel.setAngle(mergedRect.getAngle());
               resultModel.setLabel(nodeText);
               resultModel.setLineCount(mergedRect.getLineCount());
               resultModel.setAvgLineHeight(mergedRect.getLineHeight());
               resultModel.setLineHeight((int) resultModel.getAvgLineHeight());
               resultModel.setRecognizedLanguage(mergedRect.getRecognizedLanguage());
               resultModel.setConfidence(mergedRect.getConfidence());
               // Corners are added clockwise from the top-left: (left, top), (right, top), (right,
               // bottom), (left, bottom).
               Rect rect = mergedRect.getRect();
               int left = rect.left;
               rect = mergedRect.getRect();
               resultModel.addPoints(left, rect.top);
               rect = mergedRect.getRect();
               int right = rect.right;
               rect = mergedRect.getRect();
               resultModel.addPoints(right, rect.top);
               rect = mergedRect.getRect();
               right = rect.right;
               rect = mergedRect.getRect();
               resultModel.addPoints(right, rect.bottom);
               rect = mergedRect.getRect();
               left = rect.left;
               rect = mergedRect.getRect();
               resultModel.addPoints(left, rect.bottom);
               mCommonTextNodes.add(resultModel);
               ++nodeIndex;
               continue;
            }
         }

         // Also reached for nodes whose three lists are all empty, not only for a missing mapping.
         Logger.warn("MOcrUtils", "nodeMapping is null, textNode:" + node);
         ++nodeIndex;
      }

      // Merge results that share the same rect into one label
      ArrayList cleanedOcrResults = new ArrayList();
      // Results whose rects are equal by Objects.equals collapse into the first one, which keeps
      // its own id, angle and other fields. Only the labels are joined with a space, in node
      // order. Each lookup scans every kept result.
      for (Object item : mCommonTextNodes) {
         OcrResultModel a11yTextNode = (OcrResultModel) item;
         OcrResultModel cleanedOcrResult = null;
         for (Object existing : cleanedOcrResults) {
            if (Objects.equals(((OcrResultModel) existing).getRect(), a11yTextNode.getRect())) {
               cleanedOcrResult = (OcrResultModel) existing;
               break;
            }
         }

         if (cleanedOcrResult != null) {
            cleanedOcrResult.setLabel(cleanedOcrResult.getLabel() + " " + a11yTextNode.getLabel());
         } else {
            cleanedOcrResults.add(a11yTextNode);
         }
      }

      ArrayList texRecGocrResult = new ArrayList();
      for (Object item : cleanedOcrResults) {
         TextRectModel textRectModel = ((OcrResultModel) item).toTextRectModel();
         // Every output records the screen size as the size its coordinates refer to.
         textRectModel.setOcrOriginSize(new Size2(screenWidth, screenHeight));
         texRecGocrResult.add(textRectModel);
      }

      ArrayList resultAngles = new ArrayList(CollectionUtils.collectionSizeOrDefault(cleanedOcrResults, 10));
      for (Object item : cleanedOcrResults) {
         resultAngles.add(Float.valueOf(((OcrResultModel) item).getAngle()));
      }

      // 1 for text turned about 90 degrees, 3 for about -90 degrees
      int rotation = 0;
      // Uses the mean angle of the merged results: 89.5 gives 1, -90 gives 3, and 45 or 0 gives 0.
      // Both ranges are open below and closed above, so exactly 87 gives 0 and exactly 92 gives 1.
      double averageAngle = NumberListUtils.averageOfFloat(resultAngles);
      if (averageAngle > 87.0 && averageAngle <= 92.0) {
         rotation = 1;
      } else if (averageAngle > -92.0 && averageAngle <= -87.0) {
         rotation = 3;
      }

      // The engine type is always FastLocal and the flag always TRUE; an empty list fills the slot
      // after the results, and the bitmap is passed through as received.
      resultCallback.onResult(recordId, OcrEngineType.FastLocal, Boolean.TRUE, language, texRecGocrResult, EmptyLists.INSTANCE, image, rotation);
      // Returns Unit.INSTANCE, as the invoke of a Kotlin-style function type expects.
      return Unit.INSTANCE;
   }
}
