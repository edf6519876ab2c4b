/*
 * Computes spacing and speech-bubble geometry for a list of OCR text boxes (TextRectModel) on one
 * image. calculateNearestRectMargins finds the closest other box on each side of every box and
 * stores the neighbour ids and gap sizes on that box. removeComicJapaneseHiragana reads those
 * stored left margins to drop boxes set close beside a much taller neighbour, then recomputes the
 * margins. mergeBubbleRect trims overlapping speech bubbles with largestRectExcluding, and
 * validateSpeechBubbleRect then drops bubbles far larger than their text.
 */
package app.ocr.calc;

import android.graphics.Rect;

import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import checks.Checks;
import collections.EmptyLists;
import app.activity.Logger;
import app.locale.LocaleConstants;
import textlayout.IdPair;
import textlayout.Bounds;
import textlayout.Size2;
import app.task4.SettingsDefaults;
import app.layout.Orientation;

/**
 * Holds only static helpers that change the TextRectModel objects they are given;
 * removeComicJapaneseHiragana also removes entries from the caller's list.
 */
public abstract class OcrRectCalculator {

    public static final int DEFAULT_OFFSET = 0;

    static {
        new Random();
    }

    /**
     * For each model, writes a Bounds of four IdPair values in the order left, top, right, bottom.
     * Each holds the nearest neighbour's id and the non-negative gap to it, or two nulls when no
     * box lies in that direction. Each box uses its bubble rect when one is set and its text
     * coordinate otherwise, so margins reflect the bubbles present at call time. The list is
     * rescanned four times per model, so cost grows with the square of its size.
     */
    public static void calculateNearestRectMargins(List results) {
        Checks.checkNotNullParameter(results, "results");
        System.currentTimeMillis();
        Iterator it = results.iterator();
        while (it.hasNext()) {
            TextRectModel ocrResult;
            Size2 ocrOriginSize;
            Bounds nearestRectMargin;
            ocrResult = (TextRectModel) it.next();
            ocrOriginSize = ocrResult.getOcrOriginSize();
            // This check sits outside the try, so whatever it raises leaves the loop instead of
            // being logged. The size bounds the right and bottom search strips.
            Checks.checkNotNull(ocrOriginSize);
            // All-null default: the model keeps it if anything inside the try throws, because the
            // real Bounds is only assigned after all four directions succeed.
            nearestRectMargin = new Bounds(new IdPair(null, null), new IdPair(null, null), new IdPair(null, null), new IdPair(null, null));
            try {
                Rect bubbleRect = ocrResult.getComicSpeechBubbleCoordinate();
                Rect coordinate = ocrResult.getCoordinate();
                // The speech bubble, when known, stands in for the text rect
                Rect focusRect = bubbleRect != null ? bubbleRect : coordinate;
                Object nearest;
                ArrayList<TextRectModel> arrayList = new ArrayList<>();
                // Left search: keeps other models whose rect overlaps the strip from x = 0 to the
                // focus rect's left edge, spanning the focus rect's rows. Rect.intersects uses
                // strict inequalities, so a box that only touches the strip edge is not a
                // candidate; Checks.areEqual keeps the model from counting as its own neighbour.
                for (Object candidate : (Iterable) results) {
                    TextRectModel candidateModel = (TextRectModel) candidate;
                    if (!Checks.areEqual(candidateModel, ocrResult)) {
                        Rect candidateRect = candidateModel.getComicSpeechBubbleCoordinate();
                        if (candidateRect == null) {
                            candidateRect = candidateModel.getCoordinate();
                        }
                        if (candidateRect.intersects(0, focusRect.top, focusRect.left, focusRect.bottom)) {
                            arrayList.add(candidateModel);
                        }
                    }
                }
                // Picks the candidate with the greatest right edge, which is the closest one from
                // the left, and the strict < keeps the earliest in list order on ties. With no
                // candidate, nearest stays null and the IdPair becomes two nulls. Example: right
                // edges of 60 and 95 against a focus left of 100 choose the 95 box.
                Iterator leftIterator = arrayList.iterator();
                if (!leftIterator.hasNext()) {
                    nearest = null;
                } else {
                    Object best = leftIterator.next();
                    if (leftIterator.hasNext()) {
                        TextRectModel bestModel = (TextRectModel) best;
                        Rect bestRect = bestModel.getComicSpeechBubbleCoordinate();
                        if (bestRect == null) {
                            bestRect = bestModel.getCoordinate();
                        }
                        int bestRight = bestRect.right;
                        do {
                            Object next = leftIterator.next();
                            TextRectModel nextModel = (TextRectModel) next;
                            Rect nextRect = nextModel.getComicSpeechBubbleCoordinate();
                            if (nextRect == null) {
                                nextRect = nextModel.getCoordinate();
                            }
                            int right = nextRect.right;
                            if (bestRight < right) {
                                best = next;
                                bestRight = right;
                            }
                        } while (leftIterator.hasNext());
                    }
                    nearest = best;
                }
                TextRectModel leftModel = (TextRectModel) nearest;
                // Gap is focus.left minus the neighbour's right edge, clamped at 0 so an
                // overlapping box reports 0. With focus.left 100 and right 95 the margin is 5;
                // with right 120 it is 0.
                IdPair leftRect = new IdPair(leftModel != null ? Integer.valueOf(leftModel.getId()) : null, leftModel != null ? Integer.valueOf(Math.max(0, focusRect.left - (leftModel.getComicSpeechBubbleCoordinate() != null ? leftModel.getComicSpeechBubbleCoordinate() : leftModel.getCoordinate()).right)) : null);
                arrayList = new ArrayList<>();
                // Top search: the strip runs from y = 0 down to the focus rect's top, across its
                // columns, and the box whose bottom edge is lowest wins.
                for (Object candidate : (Iterable) results) {
                    TextRectModel candidateModel = (TextRectModel) candidate;
                    if (!Checks.areEqual(candidateModel, ocrResult)) {
                        Rect candidateRect = candidateModel.getComicSpeechBubbleCoordinate();
                        if (candidateRect == null) {
                            candidateRect = candidateModel.getCoordinate();
                        }
                        if (candidateRect.intersects(focusRect.left, 0, focusRect.right, focusRect.top)) {
                            arrayList.add(candidateModel);
                        }
                    }
                }
                Iterator topIterator = arrayList.iterator();
                if (!topIterator.hasNext()) {
                    nearest = null;
                } else {
                    Object best = topIterator.next();
                    if (topIterator.hasNext()) {
                        TextRectModel bestModel = (TextRectModel) best;
                        Rect bestRect = bestModel.getComicSpeechBubbleCoordinate();
                        if (bestRect == null) {
                            bestRect = bestModel.getCoordinate();
                        }
                        int bestBottom = bestRect.bottom;
                        do {
                            Object next = topIterator.next();
                            TextRectModel nextModel = (TextRectModel) next;
                            Rect nextRect = nextModel.getComicSpeechBubbleCoordinate();
                            if (nextRect == null) {
                                nextRect = nextModel.getCoordinate();
                            }
                            int bottom = nextRect.bottom;
                            if (bestBottom < bottom) {
                                best = next;
                                bestBottom = bottom;
                            }
                        } while (topIterator.hasNext());
                    }
                    nearest = best;
                }
                TextRectModel topModel = (TextRectModel) nearest;
                // Gap is focus.top minus the neighbour's bottom edge, clamped at 0.
                IdPair topRect = new IdPair(topModel != null ? Integer.valueOf(topModel.getId()) : null, topModel != null ? Integer.valueOf(Math.max(0, focusRect.top - (topModel.getComicSpeechBubbleCoordinate() != null ? topModel.getComicSpeechBubbleCoordinate() : topModel.getCoordinate()).bottom)) : null);
                arrayList = new ArrayList<>();
                // Right search: the strip runs from the focus rect's right edge to the origin
                // width, across its rows, and here the smallest left edge wins.
                for (Object candidate : (Iterable) results) {
                    TextRectModel candidateModel = (TextRectModel) candidate;
                    if (!Checks.areEqual(candidateModel, ocrResult)) {
                        Rect candidateRect = candidateModel.getComicSpeechBubbleCoordinate();
                        if (candidateRect == null) {
                            candidateRect = candidateModel.getCoordinate();
                        }
                        if (candidateRect.intersects(focusRect.right, focusRect.top, ocrOriginSize.width, focusRect.bottom)) {
                            arrayList.add(candidateModel);
                        }
                    }
                }
                Iterator rightIterator = arrayList.iterator();
                if (!rightIterator.hasNext()) {
                    nearest = null;
                } else {
                    Object best = rightIterator.next();
                    if (rightIterator.hasNext()) {
                        TextRectModel bestModel = (TextRectModel) best;
                        Rect bestRect = bestModel.getComicSpeechBubbleCoordinate();
                        if (bestRect == null) {
                            bestRect = bestModel.getCoordinate();
                        }
                        int bestLeft = bestRect.left;
                        do {
                            Object next = rightIterator.next();
                            TextRectModel nextModel = (TextRectModel) next;
                            Rect nextRect = nextModel.getComicSpeechBubbleCoordinate();
                            if (nextRect == null) {
                                nextRect = nextModel.getCoordinate();
                            }
                            int left = nextRect.left;
                            if (bestLeft > left) {
                                best = next;
                                bestLeft = left;
                            }
                        } while (rightIterator.hasNext());
                    }
                    nearest = best;
                }
                TextRectModel rightModel = (TextRectModel) nearest;
                // Gap is the neighbour's left edge minus focus.right, clamped at 0.
                IdPair rightRect = new IdPair(rightModel != null ? Integer.valueOf(rightModel.getId()) : null, rightModel != null ? Integer.valueOf(Math.max(0, (rightModel.getComicSpeechBubbleCoordinate() != null ? rightModel.getComicSpeechBubbleCoordinate() : rightModel.getCoordinate()).left - focusRect.right)) : null);
                ArrayList<TextRectModel> arrayList2 = new ArrayList<>();
                // Bottom search: the strip runs from the focus rect's bottom to the origin height,
                // across its columns, and the smallest top edge wins.
                for (Object candidate : (Iterable) results) {
                    TextRectModel candidateModel = (TextRectModel) candidate;
                    if (!Checks.areEqual(candidateModel, ocrResult)) {
                        Rect candidateRect = candidateModel.getComicSpeechBubbleCoordinate();
                        if (candidateRect == null) {
                            candidateRect = candidateModel.getCoordinate();
                        }
                        if (candidateRect.intersects(focusRect.left, focusRect.bottom, focusRect.right, ocrOriginSize.height)) {
                            arrayList2.add(candidateModel);
                        }
                    }
                }
                Iterator bottomIterator = arrayList2.iterator();
                if (!bottomIterator.hasNext()) {
                    nearest = null;
                } else {
                    Object best = bottomIterator.next();
                    if (bottomIterator.hasNext()) {
                        TextRectModel bestModel = (TextRectModel) best;
                        Rect bestRect = bestModel.getComicSpeechBubbleCoordinate();
                        if (bestRect == null) {
                            bestRect = bestModel.getCoordinate();
                        }
                        int bestTop = bestRect.top;
                        do {
                            Object next = bottomIterator.next();
                            TextRectModel nextModel = (TextRectModel) next;
                            Rect nextRect = nextModel.getComicSpeechBubbleCoordinate();
                            if (nextRect == null) {
                                nextRect = nextModel.getCoordinate();
                            }
                            int top = nextRect.top;
                            if (bestTop > top) {
                                best = next;
                                bestTop = top;
                            }
                        } while (bottomIterator.hasNext());
                    }
                    nearest = best;
                }
                TextRectModel bottomModel = (TextRectModel) nearest;
                // Only now is the default replaced, so a failure in any one direction discards the
                // other three results as well.
                nearestRectMargin = new Bounds(leftRect, topRect, rightRect, new IdPair(bottomModel != null ? Integer.valueOf(bottomModel.getId()) : null, bottomModel != null ? Integer.valueOf(Math.max(0, (bottomModel.getComicSpeechBubbleCoordinate() != null ? bottomModel.getComicSpeechBubbleCoordinate() : bottomModel.getCoordinate()).top - focusRect.bottom)) : null));
            } catch (Exception e) {
                // Any exception is logged with the model and the full list and then swallowed.
                // This model keeps the all-null margin and the loop moves on to the next model.
                Logger.error("OcrResultRectCalculator", "calculatorRect error, ocrResult:" + ocrResult + ", results:" + results, e);
            }
            ocrResult.setNearestRectMargin(nearestRectMargin);
        }
    }

    /**
     * Returns the largest sub-rect of bubble that still contains target and lies wholly on one
     * side of excluded. Returns null when target is not inside bubble, when excluded overlaps
     * target, or when no side strip holds target. Example: with bubble (0,0,100,100), target
     * (10,10,40,40) and excluded (60,0,90,100), no strip exists below or above. The left strip
     * (0,0,60,100) holds target with area 6000, the right strip (90,0,100,100) does not, so
     * (0,0,60,100) is returned. Only target is null-checked.
     */
    public static Rect largestRectExcluding(Rect bubble, Rect target, Rect excluded) {
        boolean insideBubble;

        Checks.checkNotNullParameter(target, "A1");
        insideBubble = bubble.contains(target);

        Rect largestRect = null;
        if (insideBubble) {
            // Static Rect.intersects is strict, so an excluded rect that only shares an edge with
            // target does not cause null.
            if (Rect.intersects(excluded, target)) {
                return null;
            }

            // The four slots hold the part of bubble below, above, left of and right of excluded.
            // Each is built only if excluded ends inside bubble on that side, and the min/max
            // clamps keep it within bubble.
            Rect[] candidates = new Rect[4];
            if (excluded.bottom < bubble.bottom) {
                candidates[0] = new Rect(bubble.left, Math.max(excluded.bottom, bubble.top), bubble.right, bubble.bottom);
            }

            if (excluded.top > bubble.top) {
                candidates[1] = new Rect(bubble.left, bubble.top, bubble.right, Math.min(excluded.top, bubble.bottom));
            }

            if (excluded.left > bubble.left) {
                candidates[2] = new Rect(bubble.left, bubble.top, Math.min(excluded.left, bubble.right), bubble.bottom);
            }

            if (excluded.right < bubble.right) {
                candidates[3] = new Rect(Math.max(excluded.right, bubble.left), bubble.top, bubble.right, bubble.bottom);
            }

            // Area is computed in double so width times height cannot overflow int. The strict >
            // keeps the earlier slot on equal areas, in the order below, above, left, right.
            double maxArea = 0.0;
            for (Rect candidate : candidates) {
                if (candidate != null) {
                    if (candidate.contains(target)) {
                        double area = (double) candidate.width() * candidate.height();
                        if (area > maxArea) {
                            maxArea = area;
                            largestRect = candidate;
                        }
                    }
                }
            }
        }

        return largestRect;
    }

    /**
     * Drops in-range boxes that sit close to the right of a much taller in-range box, changes list
     * in place and returns the dropped models. It relies on margins already stored by
     * calculateNearestRectMargins, so a model with no margin or no left neighbour is kept. When
     * the mode setting is not Orientation.VERTICAL, nothing is examined and EmptyLists.EMPTY_LIST
     * is returned.
     */
    public static List removeComicJapaneseHiragana(List list) {
        Float[] sizes;
        Bounds nearestRectMargin;
        Checks.checkNotNullParameter(list, "results");

        if (SettingsDefaults.themeMode.getValue() != Orientation.VERTICAL) {
            return EmptyLists.EMPTY_LIST;
        }
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList<TextRectModel> arrayList = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TextRectModel textRectModel = (TextRectModel) it.next();
            sizes = LocaleConstants.percentSizes;
            float min = sizes[0];
            float max = sizes[1];

            float angle = textRectModel.getAngle();
            // Inclusive range test on the angle, the same test that validateSpeechBubbleRect
            // labels Vertical.
            boolean inRange = min <= angle ? angle <= max : false;

            if (inRange &&
                    ((nearestRectMargin = textRectModel.getNearestRectMargin()) != null && nearestRectMargin.left.id != null)) {
                TextRectModel neighbour;
                // Linear search for the first model whose id equals the stored left-neighbour id.
                // getId() is compared with the unboxed Integer, so the match is by value. If that
                // id is no longer in the list, the model is kept.
                Iterator it2 = ((Iterable) list).iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        neighbour = null;
                        break;
                    }

                    TextRectModel candidate = (TextRectModel) it2.next();
                    Integer leftId = nearestRectMargin.left.id;
                    boolean matches = (leftId != null) &&
                            (candidate.getId() == leftId);
                    if (matches) {
                        neighbour = candidate;
                        break;
                    }
                }

                if (neighbour != null) {
                    Float[] sizes2 = LocaleConstants.percentSizes;
                    float min2 = sizes2[0];
                    float max2 = sizes2[1];

                    float angle2 = neighbour.getAngle();
                    boolean neighbourInRange = min2 <= angle2 ? angle2 <= max2 : false;

                    // Removal rule: the neighbour must also be in range, its line height must be
                    // at least 1.5 times this model's, and the stored left gap must be no larger
                    // than this model's line height. Example: a line height of 20 with a neighbour
                    // of 30 passes, since 30 is not below 30, and a gap of 15 ≤ 20 removes the
                    // model. A neighbour of 29 keeps it.
                    if (neighbourInRange &&
                            !(neighbour.getLineHeight() < textRectModel.getLineHeight() * 1.5)) {
                        // The gap was stored together with the id from the same neighbour, so it
                        // is present whenever the id is.
                        Integer leftMargin = nearestRectMargin.left.mode;
                        Checks.checkNotNull(leftMargin);
                        if (leftMargin.intValue() <= textRectModel.getLineHeight()) {
                            arrayList.add(textRectModel);
                            String.valueOf(textRectModel);
                        }
                    }
                }
            }
        }

        // Removal happens after the scan so list is not modified while being iterated. list.remove
        // drops the first element equal to each model.
        for (TextRectModel removed : arrayList) {
            list.remove(removed);
            String.valueOf(removed);
        }
        // Removed boxes may have been other boxes' nearest neighbours, so margins are recomputed
        // over the remaining list whenever anything was dropped.
        if (!arrayList.isEmpty()) {
            calculateNearestRectMargins(list);
        }
        Logger.info("OcrResultRectCalculator", "RemoveComicJapaneseHiragana end, time:{}, removeItems:{}, results:{}", System.currentTimeMillis() - currentTimeMillis, arrayList, list);

        return arrayList;
    }

    /**
     * Shrinks ocrResult's speech bubble so it no longer covers the padded text of other models
     * whose bubbles overlap it, shrinks those bubbles in turn, then runs the size check. A null
     * bubble returns at once. The finally block marks the bubble verified on every exit: early
     * return, break, normal end or exception.
     */
    public static void mergeBubbleRect(TextRectModel ocrResult, List results) {
        Rect rect;
        Checks.checkNotNullParameter(ocrResult, "ocrResult");
        try {
            Rect comicSpeechBubbleCoordinate = ocrResult.getComicSpeechBubbleCoordinate();
            if (comicSpeechBubbleCoordinate == null) {
                return;
            }

            // Collects other models whose bubble overlaps this bubble under strict
            // Rect.intersects; models with no bubble are skipped.
            Iterator it = ((Iterable) results).iterator();
            ArrayList arrayList = new ArrayList();
            while (it.hasNext()) {
                Object obj = it.next();
                TextRectModel candidate = (TextRectModel) obj;
                if (Checks.areEqual(candidate, ocrResult)) {
                    rect = null;
                } else {
                    rect = candidate.getComicSpeechBubbleCoordinate();
                }
                if ((rect != null) &&
                        rect.intersects(comicSpeechBubbleCoordinate.left, comicSpeechBubbleCoordinate.top, comicSpeechBubbleCoordinate.right, comicSpeechBubbleCoordinate.bottom)) {
                    arrayList.add(obj);
                }
            }

            ArrayList list = arrayList;
            int count = list.size();
            for (int i = 0; i < count; i++) {
                TextRectModel other = (TextRectModel) list.get(i);
                Rect ownRect = ocrResult.getCoordinate();
                Rect otherRect = other.getCoordinate();

                Checks.checkNotNullParameter(otherRect, "rect");
                // Pads the other model's text rect by 20 on every side, clamping only left and top
                // at 0. For example, (5,30,50,60) becomes (0,10,70,80).
                int left = otherRect.left - 20;
                int top = otherRect.top - 20;
                int right = otherRect.right + 20;
                int bottom = otherRect.bottom + 20;
                Rect otherExpanded = new Rect(Math.max(0, left), Math.max(0, top), right, bottom);

                // Cuts the own bubble to the largest part that keeps its own text and avoids the
                // padded rect. The bubble shrinks cumulatively, so each later model is tested
                // against the result of the earlier cuts.
                Rect merged = largestRectExcluding(comicSpeechBubbleCoordinate, ownRect, otherExpanded);
                // When no such part exists, the bubble is cleared and the remaining overlapping
                // models are left as they are.
                if (merged == null) {
                    ocrResult.setComicSpeechBubbleCoordinate(null);
                    break;
                }
                // Rect.set copies merged's edges into the local rect, which is then stored back.
                // Later iterations and the intersects test below therefore see the shrunk bubble.
                comicSpeechBubbleCoordinate.set(merged);
                ocrResult.setComicSpeechBubbleCoordinate(comicSpeechBubbleCoordinate);

                // Next, the other model's bubble is cut clear of the shrunk own bubble, which is
                // unpadded here. The cut keeps the other model's own text, or the bubble is
                // cleared if that is impossible.
                Rect otherBubble = other.getComicSpeechBubbleCoordinate();
                if (otherBubble != null) {
                    if (otherBubble.intersects(comicSpeechBubbleCoordinate.left, comicSpeechBubbleCoordinate.top, comicSpeechBubbleCoordinate.right, comicSpeechBubbleCoordinate.bottom)) {
                        Rect newOtherBubble = largestRectExcluding(otherBubble, other.getCoordinate(), comicSpeechBubbleCoordinate);
                        if (!(newOtherBubble != null)) {
                            other.setComicSpeechBubbleCoordinate(null);
                        } else {
                            other.setComicSpeechBubbleCoordinate(newOtherBubble);
                        }
                    }
                }
            }
            // Runs once on the final, possibly shrunk bubble after all overlapping models have
            // been handled. The early return above skips it, but the finally block still marks the
            // bubble verified.
            validateSpeechBubbleRect(ocrResult);
        } finally {
            ocrResult.setComicSpeechBubbleCoordinateIsVerified(true);
        }
    }

    public static void validateSpeechBubbleRect(TextRectModel ocrResult) {
        double rectScale;
        double rightScale;
        Rect comicSpeechBubbleCoordinate = ocrResult.getComicSpeechBubbleCoordinate();
        if (comicSpeechBubbleCoordinate != null) {
            Float[] sizes = LocaleConstants.percentSizes;
            float min = sizes[0];
            float max = sizes[1];
            float angle = ocrResult.getAngle();
            String tag = "OcrResultRectCalculator";
            int id = ocrResult.getId();
            // Used only as a label in the warning messages.
            String orientation = min <= angle ? angle <= max ? "Vertical" : "Horizontal" : "Horizontal";
            // The range test matches the one that built orientation, which is inclusive at both ends.
            if (min <= angle ? angle <= max : false) {
                rightScale = ocrResult.getText().length() < 5 ? 4.0 : 2.0;

                if (ocrResult.getLineCount() > 1) {
                    rectScale = 4.0;
                } else {
                    rectScale = 8.0;
                }

                if (comicSpeechBubbleCoordinate.width() > ocrResult.getCoordinate().width() * rectScale) {
                    Object[] objArr = new Object[1];
                    StringBuilder sb = new StringBuilder();
                    sb.append("RecognitionComicSpeechBubble, id:");
                    sb.append(id);
                    sb.append(", ");
                    sb.append(orientation);
                    sb.append(", bubbleRect width > ");
                    sb.append(rectScale);
                    sb.append(" x rect, bubbleRect:");
                    sb.append(comicSpeechBubbleCoordinate);
                    sb.append(", rect:");
                    sb.append(ocrResult.getCoordinate());
                    objArr[0] = sb.toString();
                    Logger.warn(tag, objArr);
                    ocrResult.setComicSpeechBubbleCoordinate(null);
                    return;
                } else if (comicSpeechBubbleCoordinate.height() > ocrResult.getCoordinate().height() * rightScale) {
                    Object[] arrayOfObject2 = new Object[1];
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("RecognitionComicSpeechBubble, id:");
                    stringBuilder.append(id);
                    stringBuilder.append(", ");
                    stringBuilder.append(orientation);
                    stringBuilder.append(", bubbleRect height > ");
                    stringBuilder.append(rightScale);
                    stringBuilder.append(" x rect, bubbleRect:");
                    stringBuilder.append(comicSpeechBubbleCoordinate);
                    stringBuilder.append(", rect:");
                    stringBuilder.append(ocrResult.getCoordinate());
                    arrayOfObject2[0] = stringBuilder.toString();
                    Logger.warn(tag, arrayOfObject2);
                    ocrResult.setComicSpeechBubbleCoordinate(null);
                    return;
                }
            } else {
                // Example: horizontal text of 3 characters on one line in a 50×20 rect allows a
                // bubble up to 200 wide (4×50) and 160 tall (8×20). A bubble 210 wide is cleared.
                rightScale = ocrResult.getText().length() < 5 ? 4.0 : 2.0;

                if (ocrResult.getLineCount() > 1) {
                    rectScale = 4.0;
                } else {
                    rectScale = 8.0;
                }

                if (comicSpeechBubbleCoordinate.width() > ocrResult.getCoordinate().width() * rightScale) {
                    Object[] arrayOfObject3 = new Object[1];
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("RecognitionComicSpeechBubble, id:");
                    stringBuilder.append(id);
                    stringBuilder.append(", ");
                    stringBuilder.append(orientation);
                    stringBuilder.append(", bubbleRect width > ");
                    stringBuilder.append(rightScale);
                    stringBuilder.append(" x rect, bubbleRect:");
                    stringBuilder.append(comicSpeechBubbleCoordinate);
                    stringBuilder.append(", rect:");
                    stringBuilder.append(ocrResult.getCoordinate());
                    arrayOfObject3[0] = stringBuilder.toString();
                    Logger.warn(tag, arrayOfObject3);
                    ocrResult.setComicSpeechBubbleCoordinate(null);
                    return;
                } else if (comicSpeechBubbleCoordinate.height() > ocrResult.getCoordinate().height() * rectScale) {
                    Object[] arrayOfObject4 = new Object[1];
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("RecognitionComicSpeechBubble, id:");
                    stringBuilder.append(id);
                    stringBuilder.append(", ");
                    stringBuilder.append(orientation);
                    stringBuilder.append(", bubbleRect height > ");
                    stringBuilder.append(rectScale);
                    stringBuilder.append(" x rect, bubbleRect:");
                    stringBuilder.append(comicSpeechBubbleCoordinate);
                    stringBuilder.append(", rect:");
                    stringBuilder.append(ocrResult.getCoordinate());
                    arrayOfObject4[0] = stringBuilder.toString();
                    Logger.warn(tag, arrayOfObject4);
                    ocrResult.setComicSpeechBubbleCoordinate(null);
                    return;
                }
            }
        }
    }
}
