package app.task4;

import android.graphics.Bitmap;

import com.ixbebex.manager.TransItem;

import java.util.concurrent.CopyOnWriteArrayList;

import textlayout.TextBgItem;

/**
 * What full-screen translation has on the screen: the captured bitmap and the translated items
 * and text backgrounds built from it. The lists are copy-on-write, so the UI thread can read
 * them while a job adds to them.
 */
public final class ScreenState {
    public final CopyOnWriteArrayList<TransItem> transItems = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<TextBgItem> textBgItems = new CopyOnWriteArrayList<>();
    /**
     * Unlike the lists, the bitmap field has no thread safety of its own and can be replaced at
     * any time.
     */
    public Bitmap capturedBitmap;
}
