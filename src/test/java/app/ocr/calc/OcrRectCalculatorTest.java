package app.ocr.calc;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Speech bubbles shrunk clear of a neighbouring text never grow past their own edges. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OcrRectCalculatorTest {
    @Test
    public void textAboveTheBubbleLeavesTheBubbleAsItIs() {
        Rect bubble = new Rect(0, 100, 200, 300);
        Rect own = new Rect(20, 200, 180, 280);
        Rect neighbour = new Rect(20, 20, 180, 80);
        assertEquals(bubble, OcrRectCalculator.largestRectExcluding(bubble, own, neighbour));
    }
}
