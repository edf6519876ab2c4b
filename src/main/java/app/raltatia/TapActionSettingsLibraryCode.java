package app.raltatia;

import app.callback.CallbackGroup;
import app.callback.PrivacyRetry;
import app.callback.ViewHolder;
import app.resource.ResourceHandle;
import app.floating.FloatWindow;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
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
import app.token.ChannelOption;
import app.archive.ActionRunnable;
import app.archive.OcrModeItem;
import app.archive.ThreadPools;
import app.archive.Utf8Encoder;
import app.share.ShareCallback;
import app.activity.Logger;
import app.helper.CommonUtils;
import lorrirex.MessageBuilder;
import app.dispatch.UiDispatchHandler;
import app.event.EventRecord;
import app.event.Payload;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import scopes.DefaultSignInOptions;

/**
 * Members of TapActionSettings as they stood there that are decompiled library code the shrinker
 * merged into that class: the QQ open SDK's report manager (getInstance, reportCgi, reportVia,
 * prepareViaData and the reporting state its int constructor built for kinds other than 8), its
 * QQ share image step (onImageResult), Google sign-in options (the set constructor), CameraX's
 * capture session repository (copyViaList, getAllActions, releaseListeners) and the transport
 * event builder (putMetadata, build). Nothing in the app calls them, and they need the libraries'
 * internal classes, so this file is kept out of the build (build-excludes.txt, README).
 */
final class TapActionSettingsLibraryCode {
    public final int type;
    public Object auxiliary;
    public Object owner;
    public Object pending;
    public Object items;
    public Object executor;
    public Object handler;

    public static TapActionSettingsLibraryCode instance;

    public TapActionSettingsLibraryCode(int i) {
        this.type = i;
        switch (i) {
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

    /**
     * Type 9 keeps an unmodifiable view of the given set, or the empty set for null. items
     * receives a separate unmodifiable copy, so later changes to the caller's set reach owner but
     * not items.
     */
    public TapActionSettingsLibraryCode(Set set, String str, String str2) {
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
    public TapActionSettingsLibraryCode(FloatWindow helper) {
        this.type = 1;
        this.items = new Object();
        this.pending = new LinkedHashSet();
        this.auxiliary = new LinkedHashSet();
        this.handler = new LinkedHashSet();
        this.executor = new ViewHolder(this);
        this.owner = helper;
    }

    public TapActionSettingsLibraryCode(ShareCallback shareCallback, Bundle bundle, String str, String str2, IUiListener iUiListener, Activity activity) {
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
    public static synchronized TapActionSettingsLibraryCode getInstance() {
        if (instance == null) {
            instance = new TapActionSettingsLibraryCode(0);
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

}
