package app.events;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import app.activity.Logger;
import app.calsato.CalsaToExportDialog;
import app.calsato.TextRectModelListHolder;
import app.calsato.TransItemListWrapper;
import app.json.GsonHolder;

import com.ixbebex.db.entity.CalsaToItem;
import com.ixbebex.manager.TransItem;
import com.ixbebex.overlaymask.data.TextRectModel;

import java.io.File;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the photo translation item the export dialog observes (kind 23): the dialog keeps the
 * item, reads its picture, mask and texts from the app's photo_trans folder the way the compare
 * screen does, and draws its result image into the dialog's view on the main thread.
 */
public final class EventCallback implements Function1 {
    public final int kind;
    public final CalsaToExportDialog dialog;
    public final View view;

    public EventCallback(int kind, CalsaToExportDialog dialog, View view) {
        this.kind = kind;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public Object invoke(Object value) {
        // value must be a CalsaToItem, or the cast throws ClassCastException.
        CalsaToItem item = (CalsaToItem) value;
        CalsaToExportDialog dialog = this.dialog;
        Context context = this.view.getContext();
        File dir = new File(context.getFilesDir(), "photo_trans");
        dialog.transItem = item;
        // decodeFile returns null for a missing or unreadable file. The image width and height
        // then keep the values they had before.
        dialog.originBitmap = BitmapFactory.decodeFile(new File(dir, item.getFileUrl()).getAbsolutePath());
        String maskFileUrl = item.getMaskFileUrl();
        // A null mask URL leaves maskBitmap null rather than keeping the previous item's mask.
        dialog.maskBitmap = maskFileUrl == null ? null : BitmapFactory.decodeFile(new File(dir, maskFileUrl).getAbsolutePath());
        Bitmap origin = dialog.originBitmap;
        if (origin != null) {
            dialog.imageWidth = origin.getWidth();
            dialog.imageHeight = origin.getHeight();
        }
        // Each translated item gets the source rect with its id; items without one are left out.
        // Texts that cannot be read leave the image without its translations.
        dialog.transItems.clear();
        try {
            List<TextRectModel> originRects = (List<TextRectModel>) GsonHolder.getGson().fromJson(
                    Logger.readText(new File(dir, item.getOriginTextsFileUrl())), new TextRectModelListHolder().getType());
            LinkedHashMap originById = new LinkedHashMap();
            for (TextRectModel model : originRects) {
                // If two source rects share an id, the later one wins.
                originById.put(model.getId(), model);
            }
            List<TransItem> targetItems = (List<TransItem>) GsonHolder.getGson().fromJson(
                    Logger.readText(new File(dir, item.getTargetTextsFileUrl())), new TransItemListWrapper().getType());
            for (TransItem transItem : targetItems) {
                TextRectModel origin2 = (TextRectModel) originById.get(transItem.getId());
                if (origin2 != null) {
                    transItem.setOrigin(origin2);
                    dialog.transItems.add(transItem);
                }
            }
        } catch (UncheckedIOException e) {
            Logger.error("CalsaToExportDialog", "read texts error:" + e, e);
        }
        // The post runs on the main thread after all dialog fields are set. It is posted even when
        // reading the texts failed.
        this.view.post(() -> dialog.updateResultImage(this.view));
        return Unit.INSTANCE;
    }
}
