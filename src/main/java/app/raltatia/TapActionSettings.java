package app.raltatia;

import app.callback.CallbackGroup;
import app.callback.PrivacyRetry;
import app.callback.ViewHolder;

import app.resource.ResourceHandle;

import app.floating.ApkReader;
import app.floating.FloatWindow;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ixbebex.i18n.R;
import com.ixbebex.manager.TapActionMapping;
import com.ixbebex.model.FloatingEventAction;
import com.tencent.tauth.IUiListener;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;

import app.ui.settings.ActionSpinnerListener;
import app.ui.settings.BuyPromptClickListener;
import app.ui.settings.TapActionAdapter;
import app.ui.settings.TapMappingClickListener;

import app.token.ChannelOption;

import app.archive.ActionRunnable;
import app.archive.OcrModeItem;
import app.archive.ThreadPools;
import app.archive.Utf8Encoder;

import app.share.ShareCallback;

import app.activity.Logger;

import collections.ListUtils;

import kotlin.jvm.internal.Intrinsics;

import app.ocr.server.TaskRouter;

import app.layout.CyreRelMode;

import app.helper.CommonUtils;

import app.binding.ViewBinding;

import lorrirex.MessageBuilder;

import app.dispatch.UiDispatchHandler;

import app.event.EventRecord;
import app.event.Payload;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import scopes.DefaultSignInOptions;

public final class TapActionSettings implements ViewBinding {
    public static TapActionSettings instance;

    // What each field holds depends on the constructor used, recorded in type
    public final int type;
    public Object auxiliary;
    public Object owner;
    public Object pending;
    public Object items;
    public Object executor;
    public Object handler;
    public String logDir;

    public TapActionSettings(int i, boolean z) {
        this.type = i;
    }

    public TapActionSettings(ViewGroup viewGroup, View view, View view2, View view3, View view4, View view5, int i) {
        this.type = i;
        this.owner = viewGroup;
        this.items = view;
        this.pending = view2;
        this.auxiliary = view3;
        this.handler = view4;
        this.executor = view5;
    }

    /**
     * Type 9 keeps an unmodifiable view of the given set, or the empty set for null. items
     * receives a separate unmodifiable copy, so later changes to the caller's set reach owner but
     * not items.
     */
    public TapActionSettings(Set set, String str, String str2) {
        this.type = 9;
        if (set == null) {
            set = Collections.EMPTY_SET;
        } else {
            set = Collections.unmodifiableSet(set);
        }
        Set set2 = set;
        this.owner = set2;
        Map map = Collections.EMPTY_MAP;
        this.pending = str;
        this.auxiliary = str2;
        this.handler = DefaultSignInOptions.INSTANCE;
        HashSet hashSet = new HashSet(set2);
        // The map is always the empty map, so this iterator never has an element and nothing is
        // thrown here.
        Iterator it2 = map.values().iterator();
        if (it2.hasNext()) {
            throw MessageBuilder.illegalElement(it2);
        }
        this.items = Collections.unmodifiableSet(hashSet);
    }

    /**
     * Type 1 uses items as a plain lock object guarding the three LinkedHashSets. copyViaList and
     * getAllActions rely on this layout.
     */
    public TapActionSettings(FloatWindow helper) {
        this.type = 1;
        this.items = new Object();
        this.pending = new LinkedHashSet();
        this.auxiliary = new LinkedHashSet();
        this.handler = new LinkedHashSet();
        this.executor = new ViewHolder(this);
        this.owner = helper;
    }

    public TapActionSettings(FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, CheckBox checkBox, Spinner spinner, TextView textView, Spinner spinner2, CheckBox checkBox2, TextView textView2, EditText editText) {
        this.type = 6;
        this.owner = frameLayout;
        this.items = checkBox;
        this.pending = spinner;
        this.auxiliary = spinner2;
        this.handler = checkBox2;
        this.executor = editText;
    }

    /**
     * Type 8 only fills items with the six selectable tap actions. Their order here is the spinner
     * order that getActionLabel and showRaltaTiaDialog index into. Every other type builds the
     * reporting state instead: a SecureRandom, two lists, an executor and a started handler
     * thread.
     */
    public TapActionSettings(int i) {
        this.type = i;
        switch (i) {
            case 8:
                this.items = ListUtils.listOf(new FloatingEventAction[]{FloatingEventAction.EVENT_FULL_SCREEN_TRANS, FloatingEventAction.EVENT_FIXED_AREA_SCREEN_TRANS, FloatingEventAction.EVENT_AREA_SCREEN_TRANS, FloatingEventAction.EVENT_EXPAND_FLOATING, FloatingEventAction.EVENT_AUTO_TRANS, FloatingEventAction.EVENT_ENHANCE_AREA_TRANSLATION});
                return;
            default:
                this.auxiliary = null;
                this.owner = new SecureRandom();
                this.pending = MessageBuilder.create();
                this.items = MessageBuilder.create();
                ThreadPoolExecutor pool = ThreadPools.EXECUTOR;
                this.executor = new ActionRunnable();
                new ActionRunnable();
                HandlerThread handlerThread = new HandlerThread("opensdk.report.handlerthread", 10);
                this.auxiliary = handlerThread;
                handlerThread.start();
                // The handler is created only if the thread is alive and has a looper, so handler
                // can stay null when either check fails.
                if (handlerThread.isAlive()) {
                    if (handlerThread.getLooper() != null) {
                        this.handler = new UiDispatchHandler(this, handlerThread.getLooper(), 6);
                    }
                }
                return;
        }
    }

    public TapActionSettings(ShareCallback shareCallback, Bundle bundle, String str, String str2, IUiListener iUiListener, Activity activity) {
        this.type = 11;
        this.executor = shareCallback;
        this.owner = bundle;
        this.items = str;
        this.pending = str2;
        this.auxiliary = iUiListener;
        this.handler = activity;
    }

    /**
     * Lazily builds the reporting instance (type 0) under the class lock, so concurrent first
     * calls share one instance.
     */
    public static synchronized TapActionSettings getInstance() {
        if (instance == null) {
            instance = new TapActionSettings(0);
        }
        return instance;
    }

    public static void reportCgi(String str, long j, long j2, long j3, int i) {
        reportCgiDetail(str, j, j2, j3, i, "");
    }

    public static void reportCgiDetail(String delegate, long aCallback, long reportManager, long defaultConstructorMarker, int i, String data) {
        Logger.debug("openSDK_LOG.ReportManager", "-->reportCgi, command: " + delegate + " | startTime: " + aCallback + " | reqSize:" + reportManager + " | rspSize: " + defaultConstructorMarker + " | responseCode: " + i + " | detail: " + data);
    }

    /**
     * Walks every action from getAllActions in order and stops at currentCallback, so only the
     * groups ahead of it are torn down; currentCallback and everything after it are left
     * untouched. If currentCallback is not in the list, every group is torn down.
     */
    public void releaseListeners(CallbackGroup currentCallback) {
        ArrayList allCallbacks = getAllActions();
        Iterator it = allCallbacks.iterator();
        while (it.hasNext()) {
            CallbackGroup callback = (CallbackGroup) it.next();
            if (callback == currentCallback) break;
            // Listeners are released and the list is nulled under the group's own lock, so a
            // second pass finds null and skips the release step. The session is closed outside
            // that lock on every pass.
            synchronized (callback.lock) {
                List list = callback.listeners;
                if (list != null) {
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        ResourceHandle listener = (ResourceHandle) it2.next();
                        listener.release();
                    }
                    callback.listeners = null;
                }
            }
            callback.session.close();
        }
    }

    public void onImageResult(int result, String imagePath) {
        ShareCallback shareCallback = (ShareCallback) this.executor;
        IUiListener iUiListener = (IUiListener) this.auxiliary;
        Bundle bundle = (Bundle) this.owner;

        // A result of 0 stores the image path and shares. On failure, sharing still proceeds when
        // items or pending carries text. Only when both are empty does the listener get error -6
        // and the method return without sharing.
        if (result == 0) {
            bundle.putString("imageLocalUrl", imagePath);
        } else if (TextUtils.isEmpty((String) this.items)
                && TextUtils.isEmpty((String) this.pending)) {
            if (iUiListener != null) {
                CommonUtils.notifyError(-6, "获取分享图片失败!", null, iUiListener);
                Logger.warn("openSDK_LOG.QQShare", "shareToMobileQQ -- error: 获取分享图片失败!");
            }
            ReportHelper reporter = ReportHelper.getInstance();
            String channelId = ((ChannelOption) shareCallback.channelOption).id;
            String.valueOf(0);
            SystemClock.elapsedRealtime();
            reporter.getClass();
            return;
        }
        shareCallback.shareToQq((Activity) this.handler, bundle, iUiListener);
    }

    public void reportVia(Bundle bundle, String str, boolean z) {
        boolean z2 = false;
        Logger.debug("openSDK_LOG.ReportManager", "-->reportVia, bundle: " + bundle.toString());
        Random random = (SecureRandom) this.owner;

        Logger.info("openSDK_LOG.ReportManager", "-->availableFrequency, report: " + "report_via" + " | ext: " + str);
        // The tested string is a non-empty literal, so the frequency check always runs.
        if (!TextUtils.isEmpty("report_via")) {
            Context context = Utf8Encoder.appContext;
            int i;
            if (context == null) {
                i = 100;
            } else {
                OcrModeItem config = OcrModeItem.getConfig(context, str);
                i = config.getInt("Common_BusinessReportFrequency");
                if (i == 0) {
                    i = 100;
                }
            }
            // nextInt(100) returns 0 to 99, so a frequency of i lets about i percent of reports
            // through. For example, 30 passes when the draw is 0 to 29, and 100 or more always
            // passes. A missing context or a stored value of 0 both fall back to 100.
            if (random.nextInt(100) < i) {
                z2 = true;
            }
            Logger.info("openSDK_LOG.ReportManager", "-->availableFrequency, result: " + z2 + " | frequency: " + i);
        }
        // A report is dropped only when the frequency draw fails and z is false, so z forces the
        // report through regardless of the draw.
        if (!z2 && !z) {
            return;
        }
        ((ActionRunnable) this.executor).execute(new PrivacyRetry(3, this, bundle, z));
    }

    /**
     * executor must already hold the metadata map; this method never creates it.
     */
    public void putMetadata(String key, String payload) {
        HashMap records = (HashMap) this.executor;
        if (records == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        records.put(key, payload);
    }

    /**
     * Collects the name of every missing required property before throwing, so one exception lists
     * all of them. For example, with both times unset the message is "Missing required properties:
     * eventMillis uptimeMillis". items is the only field that may be null.
     */
    public EventRecord build() {
        String str = "";
        if (((String) this.owner) == null) {
            str = "".concat(" transportName");
        }
        if (((Payload) this.pending) == null) {
            str = str.concat(" encodedPayload");
        }
        if (((Long) this.auxiliary) == null) {
            str = MessageBuilder.appendMissing(str, " eventMillis");
        }
        if (((Long) this.handler) == null) {
            str = MessageBuilder.appendMissing(str, " uptimeMillis");
        }
        if (((HashMap) this.executor) == null) {
            str = MessageBuilder.appendMissing(str, " autoMetadata");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new EventRecord((String) this.owner, (Integer) this.items, (Payload) this.pending, (Long) this.auxiliary, (Long) this.handler, (HashMap) this.executor);
    }

    /**
     * Appends the list from MessageBuilder.create() to pending, then returns null when nothing is
     * queued. Otherwise it wraps every item's data as an object inside {"data":[...]}, serialised
     * as the single "data" entry of the returned map. Null values are written as empty strings,
     * and a key that fails is logged and skipped without dropping the whole item.
     */
    public HashMap prepareViaData() {
        List linkedList = (List) this.pending;
        List list = MessageBuilder.create();
        if (list != null) {
            linkedList.addAll(list);
        }
        Logger.info("openSDK_LOG.ReportManager", "-->prepareViaData, mViaList size: " + linkedList.size());
        if (linkedList.size() == 0) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        Iterator bundle = linkedList.iterator();
        while (bundle.hasNext()) {
            JSONObject jsonObject = new JSONObject();
            ReportItem next = (ReportItem) bundle.next();
            Set<String> keySet = next.data.keySet();
            for (String str : keySet) {
                try {
                    String string = (String) next.data.get(str);
                    if (string == null) {
                        string = "";
                    }
                    jsonObject.put(str, string);
                } catch (JSONException e) {
                    Logger.error("openSDK_LOG.ReportManager", "-->prepareViaData, put bundle to json array exception", e);
                }
            }
            jsonArray.put(jsonObject);
        }
        Logger.debug("openSDK_LOG.ReportManager", "-->prepareViaData, JSONArray array: " + jsonArray.toString());
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("data", jsonArray);
            HashMap hashMap = new HashMap();
            hashMap.put("data", jsonObject2.toString());
            return hashMap;
        } catch (JSONException e2) {
            Logger.error("openSDK_LOG.ReportManager", "-->prepareViaData, put bundle to json array exception", e2);
            return null;
        }
    }

    /**
     * Returns a snapshot so callers can iterate without holding the items lock.
     */
    public ArrayList copyViaList() {
        synchronized (this.items) {
            return new ArrayList((LinkedHashSet) this.pending);
        }
    }

    /**
     * i indexes the type 8 items list, so an index past its end throws rather than reaching the
     * default label.
     */
    public String getActionLabel(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string;
        FloatingEventAction floatingEventAction = (FloatingEventAction) ((List) this.items).get(i);
        switch (floatingEventAction) {
            case EVENT_FULL_SCREEN_TRANS:
                string = context.getString(R.string.label_help_trans_full);
                Intrinsics.checkNotNull(string);
                return string;
            case EVENT_AREA_SCREEN_TRANS:
                string = context.getString(R.string.label_help_trans_area);
                Intrinsics.checkNotNull(string);
                return string;
            case EVENT_FIXED_AREA_SCREEN_TRANS:
                string = context.getString(R.string.label_help_trans_fixed_area);
                Intrinsics.checkNotNull(string);
                return string;
            case EVENT_EXPAND_FLOATING:
                string = context.getString(R.string.title_floating_more_tools);
                Intrinsics.checkNotNull(string);
                return string;
            case EVENT_AUTO_TRANS:
                string = context.getString(R.string.title_auto_trans);
                Intrinsics.checkNotNull(string);
                return string;
            case EVENT_ENHANCE_AREA_TRANSLATION:
                string = context.getString(R.string.label_help_trans_area_enhance);
                Intrinsics.checkNotNull(string);
                return string;
            default:
                String string2 = context.getString(R.string.tips_param_invalid);
                Intrinsics.checkNotNull(string2);
                return string2;
        }
    }

    /**
     * Holds the lock on items while copyViaList takes the same lock again; Java monitors are
     * reentrant, so the nested synchronized blocks do not deadlock. The result lists the via
     * entries first, then the handler entries, each in LinkedHashSet insertion order.
     */
    public ArrayList getAllActions() {
        ArrayList actions;
        synchronized (this.items) {
            actions = new ArrayList();
            actions.addAll(copyViaList());
            ArrayList handlerActions;
            synchronized (this.items) {
                handlerActions = new ArrayList((LinkedHashSet) this.handler);
            }
            actions.addAll(handlerActions);
        }
        return actions;
    }

    /**
     * Expects the type 8 layout: items is the action list, and owner, pending, auxiliary, handler
     * and executor are reused for the dialog, the mapping and the three spinners. pending is
     * reloaded from the default mapping on every call, so edits left unsaved in a previous dialog
     * are discarded.
     */
    public void showRaltaTiaDialog(Context context, boolean ocrMode, TaskRouter call) {
        int i4;
        List actions = (List) this.items;
        this.pending = ApkReader.getDefaultMapping();
        if (this.owner != null) {
            Dialog dialog = (Dialog) this.owner;
            Intrinsics.checkNotNull(dialog);
            // A dialog that is still showing is dismissed and the callback gets FALSE before a new
            // one replaces it. A dialog that is not showing is simply replaced, without a
            // callback.
            if (dialog.isShowing()) {
                Dialog dialog2 = (Dialog) this.owner;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
                this.owner = null;
                if (call != null) {
                    call.invoke(Boolean.FALSE);
                }
            }
        }
        Dialog dialog3 = new Dialog(context, R.style.WideDialog);
        this.owner = dialog3;
        dialog3.setContentView(R.layout.dialog_tap_actions_setting);
        // The window type is set only in ocrMode. An accessibility service gets the accessibility
        // overlay type, except in OCR mode with lock-screen display off, where the application
        // overlay type is always used.
        if (ocrMode) {
            Object state = FlowDefaults.ocrEngineState.current();
            // 2038 is TYPE_APPLICATION_OVERLAY, 2032 is TYPE_ACCESSIBILITY_OVERLAY
            if (state == CyreRelMode.OCR) {
                if (Intrinsics.areEqual(SettingsDefaults.showOnLockScreen.getValue(), Boolean.TRUE)) {
                    if (context instanceof AccessibilityService) {
                        i4 = 2032;
                    } else {
                        i4 = 2038;
                    }
                } else {
                    i4 = 2038;
                }
            } else {
                if (context instanceof AccessibilityService) {
                    i4 = 2032;
                } else {
                    i4 = 2038;
                }
            }
            Dialog dialog4 = (Dialog) this.owner;
            Intrinsics.checkNotNull(dialog4);
            Window window = dialog4.getWindow();
            if (window != null) {
                window.setType(i4);
            }
        }
        Dialog dialog5 = (Dialog) this.owner;
        Intrinsics.checkNotNull(dialog5);
        ((TextView) dialog5.findViewById(R.id.btn_secondary)).setOnClickListener(new TapMappingClickListener(this, call, 0));
        Dialog dialog6 = (Dialog) this.owner;
        Intrinsics.checkNotNull(dialog6);
        ((TextView) dialog6.findViewById(R.id.btn_primary)).setOnClickListener(new BuyPromptClickListener(this, context, ocrMode, call));
        Dialog dialog7 = (Dialog) this.owner;
        Intrinsics.checkNotNull(dialog7);
        ((TextView) dialog7.findViewById(R.id.reset)).setOnClickListener(new TapMappingClickListener(this, call, 1));
        Dialog dialog8 = (Dialog) this.owner;
        Intrinsics.checkNotNull(dialog8);
        ((CheckBox) dialog8.findViewById(R.id.vibratorEnable)).setChecked(getTapActionMapping().getTapVibratorEnable());
        Dialog dialog9 = (Dialog) this.owner;
        Intrinsics.checkNotNull(dialog9);
        ((CheckBox) dialog9.findViewById(R.id.vibratorEnable)).setOnClickListener(new com.google.android.material.datepicker.OooOOO_2(this, 2));

        Dialog dialog12 = (Dialog) this.owner;
        Intrinsics.checkNotNull(dialog12);
        View findViewById = dialog12.findViewById(R.id.singeTapSpinner);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.auxiliary = (Spinner) findViewById;
        Dialog dialog14 = (Dialog) this.owner;
        Intrinsics.checkNotNull(dialog14);
        View findViewById2 = dialog14.findViewById(R.id.doubleTapSpinner);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.handler = (Spinner) findViewById2;
        Dialog dialog16 = (Dialog) this.owner;
        Intrinsics.checkNotNull(dialog16);
        View findViewById3 = dialog16.findViewById(R.id.longPressSpinner);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.executor = (Spinner) findViewById3;
        Spinner spinner = (Spinner) this.auxiliary;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("singeTapSpinner");
            throw null;
        }
        spinner.setAdapter(new TapActionAdapter(this, context));
        Spinner spinner2 = (Spinner) this.handler;
        if (spinner2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("doubleTapSpinner");
            throw null;
        }
        spinner2.setAdapter(new TapActionAdapter(this, context));
        Spinner spinner3 = (Spinner) this.executor;
        if (spinner3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("longPressSpinner");
            throw null;
        }
        spinner3.setAdapter(new TapActionAdapter(this, context));
        Spinner spinner4 = (Spinner) this.auxiliary;
        if (spinner4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("singeTapSpinner");
            throw null;
        }
        spinner4.setOnItemSelectedListener(new ActionSpinnerListener(this, context, 1));
        Spinner spinner5 = (Spinner) this.handler;
        if (spinner5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("doubleTapSpinner");
            throw null;
        }
        spinner5.setOnItemSelectedListener(new ActionSpinnerListener(this, context, 2));
        Spinner spinner6 = (Spinner) this.executor;
        if (spinner6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("longPressSpinner");
            throw null;
        }
        spinner6.setOnItemSelectedListener(new ActionSpinnerListener(this, context, 3));

        Spinner spinner7 = (Spinner) this.auxiliary;
        int i5 = -1;
        if (spinner7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("singeTapSpinner");
            throw null;
        }

        // Selects the first action whose value matches the saved single-tap action. If none
        // matches, -1 is passed to setSelection.
        Iterator iterator8 = actions.iterator();
        int index8 = 0;
        while (true) {
            if (iterator8.hasNext()) {
                int value8 = ((FloatingEventAction) iterator8.next()).getValue();
                if (value8 == this.getTapActionMapping().getSingeTapAction()) {
                    i5 = index8;
                    break;
                }
                index8++;
            } else {
                break;
            }
        }
        spinner7.setSelection(i5);

        Spinner spinner9 = (Spinner) this.handler;
        if (spinner9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("doubleTapSpinner");
            throw null;
        }
        i5 = -1;
        // Same search for the saved double-tap action; i5 is reset to -1 first so the single-tap
        // result does not carry over.
        Iterator iterator10 = actions.iterator();
        int index10 = 0;
        while (true) {
            if (iterator10.hasNext()) {
                int value10 = ((FloatingEventAction) iterator10.next()).getValue();
                if (value10 == this.getTapActionMapping().getDoubleTapAction()) {
                    i5 = index10;
                    break;
                }
                index10++;
            } else {
                break;
            }

        }
        spinner9.setSelection(i5);

        Spinner spinner11 = (Spinner) this.executor;
        if (spinner11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("longPressSpinner");
            throw null;
        }
        i5 = -1;
        // Same search for the saved long-press action.
        Iterator iterator12 = actions.iterator();
        int index12 = 0;
        while (true) {
            if (iterator12.hasNext()) {
                int value12 = ((FloatingEventAction) iterator12.next()).getValue();
                if (value12 == this.getTapActionMapping().getLongPressAction()) {
                    i5 = index12;
                    break;
                }
                index12++;
            } else {
                break;
            }
        }
        spinner11.setSelection(i5);
        Dialog dialog15 = (Dialog) this.owner;
        Intrinsics.checkNotNull(dialog15);
        dialog15.show();
    }

    /**
     * Throws when pending holds no mapping; showRaltaTiaDialog fills it before any listener can
     * call this.
     */
    public TapActionMapping getTapActionMapping() {
        TapActionMapping tempTapActionMapping2 = (TapActionMapping) this.pending;
        if (tempTapActionMapping2 != null) {
            return tempTapActionMapping2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tempTapActionMapping");
        throw null;
    }

    @Override
    public View getRoot() {
        // Types 3 to 6 and every other type all read owner as the root view, so owner must hold a
        // view of the cast type; for example, type 1 keeps a FloatWindow there and would fail the
        // cast.
        switch (this.type) {
            case 3:
                return (CoordinatorLayout) owner;
            case 4:
                return (FrameLayout) owner;
            case 5:
                return (LinearLayout) owner;
            case 6:
                return (FrameLayout) owner;
            default:
                return (FrameLayout) owner;
        }
    }
}
