/*
 * Mutable record for one recognized text region. Corner points and word indices are appended,
 * metadata is set through setters, and the region is then read back as a Rect or converted into a
 * TextRectModel. Both conversions treat points 0 and 2 as opposite corners, so at least three
 * points must be added before either is called.
 */
package com.ixbebex.ocr;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.Keep;

import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class OcrResultModel {
    private float angle;
    private float avgLineHeight;
    private int blockId;
    private float confidence;
    private int id;
    private String label;
    private int lineCount;
    private int lineHeight;
    private int lineIndex;
    private String recognizedLanguage;
    /**
     * Corner points are kept in the order they are added. Index 0 is read as left/top and index 2
     * as right/bottom, and the conversions ignore all other entries.
     */
    private final List<Point> points;
    private final List<Integer> wordIndex;

    public OcrResultModel() {
        // The line count starts at one and lineIndex at -1 until the setters change them. Other
        // numbers default to zero and strings to null.
        this.lineCount = 1;
        this.lineIndex = -1;
        this.points = new ArrayList();
        this.wordIndex = new ArrayList();
    }

    public final void addPoints(int x, int y) {
        this.points.add(new Point(x, y));
    }

    public final void addWordIndex(int wordIndex) {
        this.wordIndex.add(Integer.valueOf(wordIndex));
    }

    public final float getAngle() {
        return this.angle;
    }

    public final float getAvgLineHeight() {
        return this.avgLineHeight;
    }

    public final int getBlockId() {
        return this.blockId;
    }

    public final float getConfidence() {
        return this.confidence;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getLineCount() {
        return this.lineCount;
    }

    public final int getLineHeight() {
        return this.lineHeight;
    }

    public final int getLineIndex() {
        return this.lineIndex;
    }

    public final List<Point> getPoints() {
        return this.points;
    }

    public final String getRecognizedLanguage() {
        return this.recognizedLanguage;
    }

    /**
     * With fewer than three points, get(2) throws IndexOutOfBoundsException. No ordering is
     * enforced, so if point 2 lies above or left of point 0 the Rect is inverted.
     */
    public final Rect getRect() {
        Rect rect = new Rect();
        rect.left = this.points.get(0).x;
        rect.top = this.points.get(0).y;
        rect.right = this.points.get(2).x;
        rect.bottom = this.points.get(2).y;
        return rect;
    }

    public final List<Integer> getWordIndex() {
        return this.wordIndex;
    }

    public final void setAngle(float angle) {
        this.angle = angle;
    }

    public final void setAvgLineHeight(float avgLineHeight) {
        this.avgLineHeight = avgLineHeight;
    }

    public final void setBlockId(int blockId) {
        this.blockId = blockId;
    }

    public final void setConfidence(float confidence) {
        this.confidence = confidence;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public final void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public final void setLineIndex(int lineIndex) {
        this.lineIndex = lineIndex;
    }

    public final void setRecognizedLanguage(String recognizedLanguage) {
        this.recognizedLanguage = recognizedLanguage;
    }

    @Override
    public String toString() {
        // Lists the core fields but leaves out avgLineHeight and lineIndex.
        return "OcrResultModel(id=" + this.id + ", points=" + this.points + ", wordIndex=" + this.wordIndex + ", label=" + this.label + ", confidence=" + this.confidence + ", recognizedLanguage=" + this.recognizedLanguage + ", lineHeight=" + this.lineHeight + ", lineCount=" + this.lineCount + ", angle=" + this.angle + ", blockId:" + this.blockId + ")";
    }

    public final TextRectModel toTextRectModel() {
        // Size comes from the difference between the corners: points (10,20) and (110,50) give
        // width 100 and height 30. The values are negative if point 2 lies before point 0.
        int width = this.points.get(2).x - this.points.get(0).x;
        int height = this.points.get(2).y - this.points.get(0).y;
        Rect rect = new Rect();
        rect.left = this.points.get(0).x;
        rect.top = this.points.get(0).y;
        rect.right = this.points.get(2).x;
        rect.bottom = this.points.get(2).y;
        int id = this.id;
        String label = this.label;
        // A null label is passed on as an empty string, so the model always receives a non-null
        // label.
        if (label == null) {
            label = "";
        }
        // A second Rect with the same bounds is built separately, so the two rectangles given to
        // the model are distinct objects and changing one leaves the other intact.
        Rect rect1 = new Rect();
        rect1.left = this.points.get(0).x;
        rect1.top = this.points.get(0).y;
        rect1.right = this.points.get(2).x;
        rect1.bottom = this.points.get(2).y;
        TextRectModel textRectModel = new TextRectModel(id, width, height, rect, label, null, null, this.confidence, this.lineHeight, this.lineCount, rect1, this.angle, this.lineIndex, this.avgLineHeight, null, new ArrayList<>(), this.recognizedLanguage, 0, this.blockId, 0, 1, null, null, false, null, null, null);
        List<Rect> subCoordinates = textRectModel.getSubCoordinates();
        // The region's own bounds become a sub-coordinate in a third, separate Rect appended to
        // the model's sub-coordinate list.
        Rect rect2 = new Rect();
        rect2.left = this.points.get(0).x;
        rect2.top = this.points.get(0).y;
        rect2.right = this.points.get(2).x;
        rect2.bottom = this.points.get(2).y;
        subCoordinates.add(rect2);
        return textRectModel;
    }
}
