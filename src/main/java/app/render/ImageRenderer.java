/*
 * Gives an item a blank placeholder view the size of its recognised text box and hands the item
 * straight back. The origin's rectangle and size are copied onto the item first, so later layout
 * can rely on them. Then an ImageView showing a transparent bitmap is put inside a FrameLayout of
 * that size. The layout is stored as the item's view, and the callback gets the item with a null
 * second argument.
 */
package app.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixbebex.manager.TransItem;
import com.ixbebex.overlaymask.data.TextRectModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class ImageRenderer implements Renderer {

    public final Context context;

    public ImageRenderer(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
    }

    @Override
    public final void render(TransItem transItem, Function2 resultCallback) {
        Intrinsics.checkNotNullParameter(transItem, "transItem");
        TextRectModel textRectModel = transItem.getOrigin();
        transItem.setTargetRect(textRectModel.getCoordinate());
        transItem.setWidth(textRectModel.getWidth());
        transItem.setHeight(textRectModel.getHeight());
        Context context2 = this.context;
        ImageView imageView = new ImageView(context2);
        // Bitmap.createBitmap throws IllegalArgumentException when width or height is zero or
        // negative, so the origin box must be non-empty. A new ARGB_8888 bitmap starts fully
        // transparent.
        Bitmap createBitmap = Bitmap.createBitmap(textRectModel.getWidth(), textRectModel.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        imageView.setImageBitmap(createBitmap);
        FrameLayout frameLayout = new FrameLayout(context2);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(transItem.getWidth(), transItem.getHeight()));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(transItem.getWidth(), transItem.getHeight());
        layoutParams.gravity = 8388659;
        imageView.setLayoutParams(layoutParams);
        frameLayout.addView(imageView, transItem.getWidth(), transItem.getHeight());
        frameLayout.setOutlineProvider(null);
        transItem.setView(frameLayout);
        resultCallback.invoke(transItem, null);
    }

    public final Context getContext() {
        return this.context;
    }

}
