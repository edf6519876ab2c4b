/*
 * Opens a stored translation record: the result image, its mask and two JSON text files are read
 * from the "photo_trans" folder under the app's files directory. Two TransResultViewer instances
 * are built over the same bitmaps, and the translated items are paired with their source rects by
 * id. Only paired items reach activity.transItems and the task scheduled at the end. Every step
 * reads or writes fields on the activity, so the item is stored there first. On a load error, or
 * when the result image can't be decoded, the callback logs or shows a toast and finishes the
 * activity.
 */
package app.calsato;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.db.entity.CalsaToItem;
import com.ixbebex.i18n.R;
import com.ixbebex.manager.TransItem;
import com.ixbebex.overlaymask.data.TextRectModel;
import com.ixbebex.ui.camera_trans.CalsaToImageCompareActivity;

import functions.ResultCallback;
import kotlin.Unit;
import app.helper.CommonUtils;
import app.json.GsonHolder;
import lorrirex.MessageBuilder;
import runtime.FlowHolder;
import checks.NullChecks;
import app.scheduler.SchedulerProvider;
import app.task5.TaskDispatcher;
import app.activity.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A ResultCallback whose body is picked by caseIndex; it writes its results straight into the
 * fields of the activity it holds.
 */
public final class CalsaToCompareCallback implements ResultCallback {
    // 0 handles the loaded item, any other value handles the load error
    public final int caseIndex;
    public final CalsaToImageCompareActivity activity;

    /**
     * The activity comes first and the case index second, the reverse of the order in the other
     * callbacks in this package.
     */
    public CalsaToCompareCallback(CalsaToImageCompareActivity activity, int i1) {
        this.caseIndex = i1;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 0 expects a CalsaToItem and any other index expects a Throwable; passing the
        // wrong type fails at the cast.
        switch (this.caseIndex) {
            case 0: {
                CalsaToItem calsaToItem = (CalsaToItem) obj;
                CalsaToImageCompareActivity activity = this.activity;
                // Stored before anything else because the later reads of activity.calsaToItem, for
                // the file name and both text files, go through this field and not through the
                // local variable.
                activity.calsaToItem = calsaToItem;
                NullChecks.checkNotNull(calsaToItem);
                calsaToItem.getFileUrl();
                File file = activity.getFilesDir();
                File imagesDirector = new File(file, "photo_trans");
                CalsaToItem currentItem = activity.calsaToItem;
                String fileUrl = currentItem != null ? currentItem.getFileUrl() : null;
                NullChecks.checkNotNull(fileUrl);
                // Every file of an item resolves as filesDir/photo_trans/<url>, so the url fields
                // hold paths relative to that folder.
                File imageFile = new File(imagesDirector, fileUrl);
                activity.resultBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                // A failed decode shows a toast, finishes the activity and returns without
                // building the viewers.
                if (activity.resultBitmap == null) {
                    Toast toast = new Toast(activity);
                    toast.setView(LayoutInflater.from(activity).inflate(R.layout.layout_toast, null));
                    View view2 = toast.getView();
                    NullChecks.checkNotNull(view2);
                    ((TextView) view2.findViewById(R.id.txt_message)).setText(R.string.unknown_error);
                    CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, 0);
                    activity.finish();
                    return Unit.INSTANCE;
                }
                File maskDirector = activity.getFilesDir();
                File maskFile = new File(maskDirector, "photo_trans");
                String maskFileUrl = calsaToItem.getMaskFileUrl();
                NullChecks.checkNotNull(maskFileUrl);
                File maskImageFile = new File(maskFile, maskFileUrl);
                // The mask goes to both viewers as decoded; decodeFile yields null when a file
                // can't be decoded, and only the result bitmap is checked for that above.
                activity.originBitmap = BitmapFactory.decodeFile(maskImageFile.getAbsolutePath());
                Bitmap originViewBitmap = activity.resultBitmap;
                NullChecks.checkNotNull(originViewBitmap);
                FrameLayout originResultWrap = activity.originResultWrap;
                NullChecks.checkNotNull(originResultWrap);
                Bitmap originViewMask = activity.originBitmap;
                // Both viewers get the same result bitmap and the same mask; only the final flag
                // differs (false for the original wrap, true for the text wrap), and they are kept
                // as touchListener and zoomListener.
                activity.touchListener = new TransResultViewer(activity, originViewBitmap, originResultWrap, originViewMask, false);
                Bitmap textViewBitmap = activity.resultBitmap;
                NullChecks.checkNotNull(textViewBitmap);
                FrameLayout textResultWrap = activity.textResultWrap;
                NullChecks.checkNotNull(textResultWrap);
                Bitmap textViewMask = activity.originBitmap;
                activity.zoomListener = new TransResultViewer(activity, textViewBitmap, textResultWrap, textViewMask, true);

                Bitmap sizeBitmap = activity.resultBitmap;
                NullChecks.checkNotNull(sizeBitmap);
                sizeBitmap.getWidth();

                sizeBitmap = activity.resultBitmap;
                NullChecks.checkNotNull(sizeBitmap);

                sizeBitmap.getHeight();
                File originTextsBase = activity.getFilesDir();
                File originTextsDirectory = new File(originTextsBase, "photo_trans");
                CalsaToItem originItem = activity.calsaToItem;
                NullChecks.checkNotNull(originItem);
                String originTextsFileUrl = originItem.getOriginTextsFileUrl();
                NullChecks.checkNotNull(originTextsFileUrl);
                File originTextsFile = new File(originTextsDirectory, originTextsFileUrl);
                String originRectListJson = Logger.readText(originTextsFile);

                // The Type comes from a holder class because a generic List type can't be passed
                // as a plain class literal; the null check below stops the load when parsing
                // yields null.
                List<TextRectModel> originRects = (List<TextRectModel>) GsonHolder.getGson().fromJson(originRectListJson, (new TextRectModelListHolder()).getType());
                // Keyed by rect id; when ids repeat, put keeps the later rect, so rects with ids
                // 1, 2, 1 leave two keys, with id 1 mapped to the third rect.
                LinkedHashMap originById = new LinkedHashMap();

                NullChecks.checkNotNull(originRects);
                for (TextRectModel model : originRects) {
                    originById.put(model.getId(), model);
                }

                File targetTextsBase = activity.getFilesDir();
                File targetTextsDirectory = new File(targetTextsBase, "photo_trans");
                CalsaToItem targetItem = activity.calsaToItem;
                NullChecks.checkNotNull(targetItem);
                String targetTextsFileUrl = targetItem.getTargetTextsFileUrl();
                NullChecks.checkNotNull(targetTextsFileUrl);
                File targetTextsFile = new File(targetTextsDirectory, targetTextsFileUrl);
                String targetListJson = Logger.readText(targetTextsFile);
                // The list goes in a holder so that the task scheduled below reads whatever
                // element holds at that moment, which is the filtered list set after the pairing
                // loop.
                FlowHolder targetHolder = new FlowHolder();
                Object targetItems = GsonHolder.getGson().fromJson(targetListJson, (new TransItemListWrapper()).getType());
                targetHolder.element = targetItems;
                NullChecks.checkNotNullExpressionValue(targetItems, "element");

                // attach the matching source text rect to each translated item by id
                for (TransItem transItem : (Iterable<TransItem>) targetItems) {
                    // An item whose id has no rect keeps its origin as parsed and is only logged.
                    if (originById.containsKey(transItem.getId())) {
                        Object origin = originById.get(transItem.getId());
                        NullChecks.checkNotNull(origin);
                        transItem.setOrigin((TextRectModel) origin);
                    } else {
                        Logger.warn("CalsaToImageCompareActivity", MessageBuilder.buildMessage(transItem.getId(), "transItemId not in map, id:"));
                    }
                }

                Object targetElement = targetHolder.element;
                NullChecks.checkNotNullExpressionValue(targetElement, "element");
                Iterable targetIterable = (Iterable) targetElement;
                // Keeps items with a non-null origin: for targets with ids 1, 2 and 5 against
                // rects with ids 1 and 2, the id 5 item is warned about and dropped, leaving two.
                ArrayList matchedItems = new ArrayList();
                for (Object element : targetIterable) {
                    if (((TransItem) element).getOrigin() != null) {
                        matchedItems.add(element);
                    }
                }

                targetHolder.element = matchedItems;
                // Appended, not replaced, so items already held by the activity stay in the list.
                activity.transItems.addAll(matchedItems);
                // Runs after the holder has been given the filtered list; the task gets the
                // activity, the item and that holder.
                SchedulerProvider.getScheduler().execute(new TaskDispatcher(activity, calsaToItem, targetHolder, 8));
                break;
            }
            default: {
                // Error path: the argument must be the Throwable from the item lookup.
                Throwable e = (Throwable) obj;
                int defaultOffset = CalsaToImageCompareActivity.DEFAULT_OFFSET;
                CalsaToImageCompareActivity hostActivity = activity;
                // The item id is read only for the log message.
                long itemId = ((Number) hostActivity.itemIdLazy.getValue()).longValue();
                String message = "get_calsaToItem_from_db error:" + e + ", id:" + itemId;
                NullChecks.checkNotNull(e);
                // Logs first, then shows the same toast as a failed decode, then closes the
                // activity.
                Logger.error("CalsaToImageCompareActivity", message, e);
                Toast toast = new Toast(hostActivity);
                toast.setView(LayoutInflater.from(hostActivity).inflate(R.layout.layout_toast, null));
                View toastView = toast.getView();
                NullChecks.checkNotNull(toastView);
                ((TextView) toastView.findViewById(R.id.txt_message)).setText(R.string.unknown_error);
                CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, 0);
                hostActivity.finish();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
