package com.ixbebex.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;
import android.graphics.Rect;

import com.ixbebex.overlaymask.data.TextRectModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A recognised line becomes the overlay's text box: bounds from corners 0 and 2, label kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OcrResultModelTest {
    @Test
    public void lineBecomesTextBoxWithItsOwnBounds() {
        OcrResultModel line = new OcrResultModel();
        // Corners go in clockwise from top-left. Bounds come from corner 0 (10,20) and corner 2
        // (50,40): width 50−10=40, height 40−20=20.
        line.addPoints(10, 20);
        line.addPoints(50, 20);
        line.addPoints(50, 40);
        line.addPoints(10, 40);
        line.setBlockId(3);
        line.setRecognizedLanguage("en");
        TextRectModel box = line.toTextRectModel();
        assertEquals(new Rect(10, 20, 50, 40), box.getCoordinate());
        assertEquals(40, box.getWidth());
        assertEquals(20, box.getHeight());
        // No text was set, so the box's text is empty.
        assertEquals("", box.getText());
        assertEquals(3, box.getBlockId());
        assertEquals(1, box.getSizeInBlock());
        assertEquals(1, box.getSubCoordinates().size());
        // The sub-coordinate is its own Rect, so changing one does not move the other.
        assertNotSame(box.getCoordinate(), box.getSubCoordinates().get(0));
    }
}
