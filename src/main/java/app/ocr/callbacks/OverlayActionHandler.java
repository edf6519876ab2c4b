/*
 * Runs one of four callbacks, chosen by kind, each reading four values captured at construction
 * plus one argument and returning Unit. Kind 0 sets a shared flag and adds a navigation entry to a
 * FloatWindow. Kind 1 reacts to an accessibility-permission check, reporting analytics and running
 * one of the given actions or opening a settings page. Kind 2 records a text background item for a
 * translation viewer, colours the mask and shows its translation once known. Other kinds take a
 * duplicate-URL check result for an OCR server dialog and either show a message or build or update
 * the dialog's server item and save it on a background executor.
 */
package app.ocr.callbacks;

import app.graphics.PointMatrixUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import analytics.AnalyticsEvents;
import app.activity.Logger;
import app.capture.permission.CapturePermissionActivity;
import app.calsato.TransResultViewer;
import app.task3.Listener;
import app.task3.NavRouteEvent;
import background.BackgroundResult;
import collections.EmptyLists;
import app.ocr.server2.OcrItemSaveCallback;
import app.ocr.server2.OcrServerAddDialog;
import app.ocr.InsertOcrServerItemTask;
import app.ocr.OcrServerItemUtils;
import app.ocr.AddOcrServerItemTask;
import app.rx.Schedulers;
import textlayout.TextBgItem;
import app.helper.CommonUtils;

import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.i18n.R;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class OverlayActionHandler implements Function1 {
    /**
     * Selects the branch in invoke and fixes which types first to fourth and the argument must
     * have; a mismatch throws ClassCastException.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;
    public final Object fourth;

    public OverlayActionHandler(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Selects which of the merged callbacks this instance runs.
        switch (kind) {
            case 0:
                Ref.BooleanRef flagRef = (Ref.BooleanRef) firstValue;
                FloatWindow floatingWindow = (FloatWindow) secondValue;
                NavRouteEvent zoomNavContent = (NavRouteEvent) thirdValue;
                Bundle anchorPoint = (Bundle) fourthValue;
                Listener listener = (Listener) arg;
                Intrinsics.checkNotNullParameter(listener, "it");
                // The flag is shared with the caller, so setting it lets the caller see that this
                // callback ran for the entry.
                flagRef.element = true;
                floatingWindow.addEntry(zoomNavContent, anchorPoint, listener, EmptyLists.INSTANCE);
                return unit;
            case 1:
                Function0 action2 = (Function0) firstValue;
                CapturePermissionActivity host = (CapturePermissionActivity) secondValue;
                Function0 onGranted = (Function0) thirdValue;
                Function0 action1 = (Function0) fourthValue;
                // The argument is the permission check result; when false, a non-null action2
                // replaces the default path entirely, so no analytics or settings page happen
                // then.
                if (!((Boolean) arg)) {
                    if (action2 != null) {
                        action2.invoke();
                        return unit;
                    }
                    AnalyticsEvents.user_click_start_need_accessibility.report();
                    Logger.log(host.getLogTag(), "checkAccessibilityPermission == false, accessibilityToSettingPage");
                    // onGranted is handed to the settings-page helper along with the host
                    // activity.
                    PointMatrixUtils.openSettingsPage(host, onGranted);
                    return unit;
                }
                AnalyticsEvents.user_grant_permission_a11y.report();
                // action1 is invoked unchecked, so it must be non-null on the granted path.
                action1.invoke();
                return unit;
            case 2:
                TransResultViewer viewer = (TransResultViewer) firstValue;
                TextRectModel overlayMaskModel = (TextRectModel) secondValue;
                List bgItems = (List) thirdValue;
                String finalTransResult = (String) fourthValue;
                TextBgItem bgItem = (TextBgItem) arg;
                LinkedHashMap bgItemMap = viewer.pendingItemsById;
                LinkedHashMap transItemMap = viewer.shownItemsById;
                // The first item seen for an id is kept; a later item with the same id does not
                // overwrite it.
                if (!bgItemMap.containsKey(bgItem.id)) {
                    Integer str = bgItem.id;
                    bgItemMap.put(str, bgItem);
                }
                BackgroundResult backgroundResult = bgItem.backgroundResult;
                // With no background result the colour is set to null.
                overlayMaskModel.setColor(backgroundResult != null ? Integer.valueOf(backgroundResult.textColor) : null);
                // Becomes true once the map holds at least as many items as bgItems; for 3
                // expected items, it is false after 2 distinct ids and true after the third.
                viewer.bubbleEnabled = bgItemMap.size() >= bgItems.size();
                // The translation is shown only if a TransItem is already stored under the mask's
                // id; otherwise the call only records the item and colour.
                if (transItemMap.containsKey(overlayMaskModel.getId())) {
                    TransItem transItem = (TransItem) transItemMap.get(overlayMaskModel.getId());
                    Objects.toString(transItem);
                    Intrinsics.checkNotNull(transItem);
                    viewer.showTransItem(transItem, finalTransResult);
                    return unit;
                }
                return unit;
            default:
                OcrServerAddDialog dialog = (OcrServerAddDialog) firstValue;
                String url = (String) secondValue;
                String securityKey = (String) thirdValue;
                View view = (View) fourthValue;
                // True leads to the duplicate-URL message, posted through a main-looper Handler,
                // with the dialog's cancelable flag passed as the overlay flag.
                if ((Boolean) arg) {
                    Context context = dialog.getContext();
                    String string = dialog.getContext().getString(R.string.title_ocr_windows_url_dulplicate);
                    boolean inOverlay = dialog.cancelable;
                    CommonUtils.postShowMessage(inOverlay, context, string, new Handler(Looper.getMainLooper()));
                } else {
                    OcrServerItem item = dialog.serverItem;
                    if (item == null) {
                        // A new item starts with a null id and the current time, so it always
                        // takes the insert path below.
                        dialog.serverItem = new OcrServerItem(null, url, securityKey, System.currentTimeMillis(),
                                OcrEngineType.IxbebexWindowsEdition.getValue());
                    } else {
                        item.setUrl(url);
                        dialog.serverItem.setSecurityKey(securityKey);
                        // A create time of 0 counts as unset and is replaced with the current
                        // time.
                        if (dialog.serverItem.getCreateTime() == 0L) {
                            dialog.serverItem.setCreateTime(System.currentTimeMillis());
                        }
                    }
                    // A stored item (non-zero id) is updated, otherwise it is inserted.
                    if (dialog.serverItem.getId() != null) {
                        Long id = dialog.serverItem.getId();
                        if (id == null || id.longValue() != 0L) {
                            ArrayList servers = OcrServerItemUtils.cache;
                            // The trailing 0 marks this callback as the update path; the insert
                            // path below uses 1. An id of 5 lands here, while an id of null or 0
                            // falls through to insert.
                            OcrItemSaveCallback callback = new OcrItemSaveCallback(dialog, view, 0);
                            Schedulers.background.execute(new AddOcrServerItemTask(dialog.serverItem, callback));
                            return unit;
                        }
                    }
                    ArrayList servers = OcrServerItemUtils.cache;
                    OcrItemSaveCallback callback = new OcrItemSaveCallback(dialog, view, 1);
                    // Both save paths run on the background executor, so this method returns
                    // before the item is stored.
                    Schedulers.background.execute(new InsertOcrServerItemTask(dialog.serverItem, callback));
                }
                return unit;
        }
    }
}
