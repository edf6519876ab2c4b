/*
 * Handles the buttons of the select window, keyed by mode. Mode 0 restores the default rectangle,
 * stores it as JSON under the key for the window's index, and applies it. Mode 1 sends message 37
 * to the floating window controller's handler. For CyreRel, any other mode checks the space around
 * the rectangle and its overlap with the primary one, saves it, and writes it into the selected
 * saved area. It then sends 37 and either shows a time-limit dialog or calls submitJob. For
 * FixedIxvaVex it saves the rectangle, sends 37, starts the floating window if needed, checks
 * remaining time and hands the rectangle to the job manager.
 */
package app.overlay;

import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ixbebex.db.entity.RecognitionArea;
import com.ixbebex.i18n.R;
import com.ixbebex.model.CyreRelSelectWindowTargetEnum;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Objects;

import app.activity.DensityUtils;
import app.activity.Logger;
import analytics.AnalyticsEvents;
import app.capture.permission.BaseApplication;
import app.database.dao.MmkvHolder;
import app.cyrerel.job.MaskStyle;
import app.json.GsonHolder;
import app.ocr.job.TranslateJobManager;
import user.UserManager;
import app.task4.FloatingWindowController;
import app.task4.FloatingWindowManager;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.translate.CommonManager;
import app.translate.RemainingTimeChecker;
import app.ui.settings.DialogHelper;

/**
 * Click handler of the select window; {@link #mode} picks the action:
 * 0 resets the selection, 1 closes the window, any other value submits the selection.
 */
public final class SelectWindowClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Every branch works on this window's selectionRect, index, active flag, selectedAreaId and
     * service.
     */
    public final CyreRelSelectWindow window;

    public SelectWindowClickListener(CyreRelSelectWindow window, int mode) {
        this.mode = mode;
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    CyreRelSelectWindow selectWindow = window;
                    // rect is read after setDefaultRect, so the value that is saved and applied is
                    // the default one.
                    selectWindow.setDefaultRect();
                    Rect rect = selectWindow.selectionRect;
                    // Index 0 saves under auto_trans_rect_coordinate and any other index under
                    // auto_trans_rect_coordinate_2, so the two selections keep separate stored
                    // rectangles.
                    if (selectWindow.index == 0) {
                        String json = GsonHolder.getGson().toJson(rect);
                        MMKV mMMKV = MmkvHolder.mMMKV;
                        mMMKV.putString("auto_trans_rect_coordinate", json);
                    } else {
                        String json = GsonHolder.getGson().toJson(rect);
                        MMKV mMMKV = MmkvHolder.mMMKV;
                        mMMKV.putString("auto_trans_rect_coordinate_2", json);
                    }
                    CyreRelSelectWindow.applyRect(selectWindow, rect);
                    return;
                }
            case 1:
                {
                    FloatingWindowController floatingWindowController = window.service.controller;
                    // This is the same message 37 that the submit branches send after saving.
                    floatingWindowController.handler.sendEmptyMessage(37);
                    return;
                }
            default:
                {
                    Object[] logArgs = new Object[1];
                    CyreRelSelectWindow selectWindow = window;
                    CyreRelSelectWindowTargetEnum target = selectWindow.target;
                    Rect selectionRect = selectWindow.selectionRect;
                    logArgs[0] = "onSubmit, target:" + target + ", rect:" + selectionRect;
                    Logger.log("CyreRelSelectWindow", logArgs);
                    switch (selectWindow.target) {
                        case CyreRel:
                            {
                                AnalyticsEvents.user_click_auto_trans_selected.report();
                                // minGap is the pixel value DensityUtils.dpToPx returns for 75 on
                                // this service; it is the least free space needed on one side of
                                // the selection.
                                int minGap = DensityUtils.dpToPx(selectWindow.service, 75.0F);
                                androidx.lifecycle.OooOoOO displayMode = SettingsDefaults.displayMode;
                                // The space check applies only when the display mode value is
                                // POPUP or SUBTITLE; any other style goes straight to saving.
                                if (displayMode.OooO0Oo() == MaskStyle.POPUP || displayMode.OooO0Oo() == MaskStyle.SUBTITLE) {
                                    // Example: with a screen height of 2400, a status bar of 80, a
                                    // minGap of 225 and a rect from top 200 to bottom 2300, there
                                    // is 100 below and 120 above. Both are under 225, so
                                    // SelectRectRunnable code 4 is posted.
                                    int screenHeight = CommonManager.windowSize.y;
                                    Rect rect = selectWindow.selectionRect;
                                    // No room left for the result view above or below the selection
                                    if (screenHeight - rect.bottom < minGap && rect.top - CommonManager.statusBarHeight < minGap) {
                                        new Handler(Looper.getMainLooper()).post(new SelectRectRunnable(selectWindow, 4));
                                        // break leaves the target switch, so the rectangle is
                                        // neither saved nor submitted.
                                        break;
                                    }
                                }
                                // The first selection is saved without any overlap check.
                                if (selectWindow.index == 0) {
                                    String json = GsonHolder.getGson().toJson(selectWindow.selectionRect);
                                    MMKV mMMKV = MmkvHolder.mMMKV;
                                    mMMKV.putString("auto_trans_rect_coordinate", json);
                                } else {
                                    // A non-empty second selection that overlaps the primary
                                    // rectangle posts SelectRectRunnable code 0 and stops.
                                    // Rect.intersects uses strict comparisons, so rectangles that
                                    // only touch at an edge pass, and an empty selection skips the
                                    // check.
                                    if (!selectWindow.selectionRect.isEmpty()) {
                                        Rect primaryRect = selectWindow.service.translateJobManager.getController().hub.primaryRect;
                                        Rect secondaryRect = selectWindow.selectionRect;
                                        if (secondaryRect.intersects(primaryRect.left, primaryRect.top, primaryRect.right, primaryRect.bottom)) {
                                            new Handler(Looper.getMainLooper()).post(new SelectRectRunnable(selectWindow, 0));
                                            break;
                                        }
                                    }
                                    String json = GsonHolder.getGson().toJson(selectWindow.selectionRect);
                                    MMKV mMMKV = MmkvHolder.mMMKV;
                                    mMMKV.putString("auto_trans_rect_coordinate_2", json);
                                }
                                // When the window is not active but an area is selected, the
                                // current rectangle is written into that area before continuing.
                                // The loop takes the first area whose id equals selectedAreaId,
                                // and nothing happens if none matches.
                                if (!selectWindow.active && selectWindow.selectedAreaId != null && !selectWindow.areas.isEmpty()) {
                                    ArrayList list = selectWindow.areas;
                                    RecognitionArea area = null;
                                    for (Object element : list) {
                                        if (Objects.equals(((RecognitionArea) element).getId(), selectWindow.selectedAreaId)) {
                                            area = (RecognitionArea) element;
                                            break;
                                        }
                                    }
                                    if (area != null) {
                                        area.setCoordinate(selectWindow.rectToString());
                                        int orientation = CommonManager.orientation;
                                        // An orientation of 0 is stored as 1, as when areas are
                                        // created.
                                        area.setScreenOrientation(orientation != 0 ? orientation : 1);
                                        // The callback does nothing, unlike the SwitchAreaCallback
                                        // passed when switching areas.
                                        selectWindow.recognizeArea(area, () -> kotlin.Unit.INSTANCE);
                                    }
                                }
                                FloatingWindowController floatingWindowController = selectWindow.service.controller;
                                floatingWindowController.handler.sendEmptyMessage(37);
                                MMKV mMMKV = MmkvHolder.mMMKV;
                                // The key defaults to false, so the dialog appears while it is
                                // unset. In that case submitJob is not called here, and
                                // RecognitionAreaCallback code 0 is the dialog's callback.
                                if (!mMMKV.getBoolean("auto_trans_time_limit_tips", false)) {
                                    Service service = selectWindow.service.getService();
                                    ContextWrapper contextWrapper = BaseApplication.currentApp;
                                    Context baseContext = contextWrapper.getBaseContext();
                                    Object[] formatArgs = new Object[1];
                                    Object timeLimit = SettingsDefaults.cyreRelTimeLimit.OooO0Oo();
                                    // The time limit value is multiplied by 20 before formatting,
                                    // so 3 becomes "60".
                                    formatArgs[0] = String.valueOf(((Number) timeLimit).intValue() * 20);
                                    String tips = baseContext.getString(R.string.label_auto_trans_time_limit_tips,
                                            formatArgs);
                                    DialogHelper.showNoActionDialogWithDefaults(service, tips, null, null, new RecognitionAreaCallback(selectWindow, 0)::invoke);
                                    break;
                                }
                                selectWindow.submitJob();
                                break;
                            }
                        case FixedIxvaVex:
                            {
                                // FixedIxvaVex always saves under the first key, whatever the
                                // index, and runs no space or overlap check.
                                String json = GsonHolder.getGson().toJson(selectWindow.selectionRect);
                                MMKV mMMKV = MmkvHolder.mMMKV;
                                mMMKV.putString("auto_trans_rect_coordinate", json);
                                if (!selectWindow.active && selectWindow.selectedAreaId != null && !selectWindow.areas.isEmpty()) {
                                    ArrayList list = selectWindow.areas;
                                    RecognitionArea area = null;
                                    for (Object element : list) {
                                        if (Objects.equals(((RecognitionArea) element).getId(), selectWindow.selectedAreaId)) {
                                            area = (RecognitionArea) element;
                                            break;
                                        }
                                    }
                                    if (area != null) {
                                        area.setCoordinate(selectWindow.rectToString());
                                        int orientation = CommonManager.orientation;
                                        area.setScreenOrientation(orientation == 0 ? 1 : orientation);
                                        selectWindow.recognizeArea(area, () -> kotlin.Unit.INSTANCE);
                                    }
                                }
                                FloatingWindowController floatingWindowController = selectWindow.service.controller;
                                floatingWindowController.handler.sendEmptyMessage(37);
                                TranslateJobManager jobManager = selectWindow.service.translateJobManager;
                                Objects.requireNonNull(jobManager);
                                Object[] logArgs2 = new Object[1];
                                Rect rect = selectWindow.selectionRect;
                                // A copy of selectionRect, so later changes in the window do not
                                // alter the rectangle handed to the hub.
                                Rect fixedRect = new Rect(rect.left, rect.top, rect.right, rect.bottom);
                                logArgs2[0] = "submitFixedIxvaVexJob:" + fixedRect;
                                Logger.log("MBZM", logArgs2);
                                // If the floating window is reported as not running, it is started
                                // with the application's base context, and the method then
                                // continues.
                                if (!com.bumptech.glide.OooO0Oo_2.isFloatingWindowRunning()) {
                                    Logger.log("MBZM", "FloatingWindowService is dead, checkAndStart.");
                                    ContextWrapper contextWrapper = BaseApplication.currentApp;
                                    Context baseContext = contextWrapper.getBaseContext();
                                    com.bumptech.glide.OooO0Oo_2.startFloatingWindow(baseContext);
                                }
                                UserManager.maybeRefreshUserInfo();
                                // With too little remaining time the branch stops here, after
                                // message 37 has been sent and the rectangle saved, so no job is
                                // started.
                                if (!RemainingTimeChecker.isRemainingEnough(true, true)) {
                                    break;
                                }
                                FloatingWindowManager floatingWindowManager = jobManager.getController().hub;
                                fixedRect.toString();
                                // secondaryRect is set before message 6 is queued, so the handler
                                // reads the new rectangle.
                                floatingWindowManager.secondaryRect = fixedRect;
                                jobManager.getController().handler.sendEmptyMessage(6);
                                FlowDefaults.darkModeState.setValue(Boolean.TRUE);
                                jobManager.translateMode = 5;
                                // SelectRectRunnable code 3 runs on the main thread 200 ms later.
                                new Handler(Looper.getMainLooper()).postDelayed(new SelectRectRunnable(selectWindow, 3), 200L);
                                break;
                            }
                    }
                    return;
                }
        }
    }
}
