/*
 * Builds an overlay view for a translated item. It copies the origin text rectangle's position and
 * size onto the item and draws a red outline into a bitmap of that size. It wraps the bitmap in an
 * ImageView inside a FrameLayout sized to the item, attaches the layout to the item, and hands the
 * item to the callback.
 */
package overlay.rect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixbebex.manager.TransItem;
import com.ixbebex.overlaymask.data.TextRectModel;

import app.render.Renderer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TransItemRectRenderer implements Renderer {
    public final Context context;

    public TransItemRectRenderer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final void render(TransItem transItem, Function2 resultCallback) {
        Intrinsics.checkNotNullParameter(transItem, "transItem");
        TextRectModel textRectModel = transItem.getOrigin();
        // The item's width and height come from the origin model, so the layout sizes below match
        // the bitmap exactly.
        transItem.setTargetRect(textRectModel.getCoordinate());
        transItem.setWidth(textRectModel.getWidth());
        transItem.setHeight(textRectModel.getHeight());

        // draws a red outline the size of the original text rectangle
        Context appContext = this.context;
        ImageView imageView = new ImageView(appContext);
        // Bitmap.createBitmap throws IllegalArgumentException when either dimension is zero or
        // negative.
        Bitmap createBitmap = Bitmap.createBitmap(textRectModel.getWidth(), textRectModel.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2F);
        // The 2-pixel stroke straddles the rectangle edge, so it is inset by half the width (1) to
        // stay inside the bitmap; a 100x40 model gives Rect(1, 1, 99, 39).
        int i = (int) 2F;
        canvas.drawRect(new Rect(i / 2, i / 2, textRectModel.getWidth() - (i / 2), textRectModel.getHeight() - (i / 2)), paint);
        imageView.setImageBitmap(createBitmap);
        FrameLayout frameLayout = new FrameLayout(appContext);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(transItem.getWidth(), transItem.getHeight()));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(transItem.getWidth(), transItem.getHeight());
        layoutParams.gravity = 8388659;
        imageView.setLayoutParams(layoutParams);
        frameLayout.addView(imageView, transItem.getWidth(), transItem.getHeight());
        frameLayout.setOutlineProvider(null);
        transItem.setView(frameLayout);

        // The second argument passed to the callback is always null here.
        resultCallback.invoke(transItem, null);
    }

    public final Context getContext() {
        return this.context;
    }
}
