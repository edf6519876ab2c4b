/*
 * Routes hardware key events to GameControllerManager, but only while the keyEventFilterEnabled
 * setting is TRUE. The service stores itself in the static instance from onCreate and
 * onServiceConnected and clears it in onDestroy and onUnbind, so other code sees either the live
 * service or null. On connect it asks for key filtering and resets
 * GameControllerManager.modifierDown so that a combo held before a reconnect does not stay
 * latched. Its base context is wrapped with the app locale when one is set.
 */
package com.ixbebex.a11y;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;

import java.util.Locale;

import app.activity.Logger;
import app.helper.CommonUtils;
import app.locale.AppUtils;
import unnamed.AppSettings;
import unnamed.GameControllerManager;
import kotlin.jvm.internal.Intrinsics;

public final class GameControllerAccessibilityService extends AccessibilityService {

    /**
     * Null before onCreate and after onDestroy or onUnbind; it is set again on every reconnect.
     */
    public static GameControllerAccessibilityService instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        Logger.d("GameControllerA11y", "onCreate");
        GameControllerAccessibilityService.instance = this;
    }

    @Override
    public final void onServiceConnected() {
        super.onServiceConnected();
        Logger.d("GameControllerA11y", "onServiceConnected");
        GameControllerAccessibilityService.instance = this;
        try {
            AccessibilityServiceInfo info = getServiceInfo();
            // onKeyEvent receives keys only with this flag; a failure is logged and the rest of
            // connect still runs.
            info.flags |= AccessibilityServiceInfo.FLAG_REQUEST_FILTER_KEY_EVENTS;
            setServiceInfo(info);
        } catch (Exception e) {
            CommonUtils.logConcatenated("set FLAG_REQUEST_FILTER_KEY_EVENTS error:", e, "GameControllerA11y", e);
        }
        // 重连后重置组合键状态
        Handler handler = GameControllerManager.handler;
        GameControllerManager.modifierDown = false;
        Logger.d("GameControllerManager", "onServiceConnected, reset modifierDown");
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        try {
            // An unset (null) or false setting both count as off; returning false passes the key
            // on unchanged.
            if (!Intrinsics.areEqual(AppSettings.keyEventFilterEnabled.getValue(), Boolean.TRUE)) {
                return false;
            }
            return GameControllerManager.handleKeyEvent(event);
        } catch (Exception e) {
            CommonUtils.logConcatenated("onKeyEvent error:", e, "GameControllerA11y", e);
            return false;
        }
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        // 不需要处理
    }

    @Override
    public final void onInterrupt() {
        Logger.d("GameControllerA11y", "onInterrupt");
    }

    @Override
    public final void onDestroy() {
        Logger.d("GameControllerA11y", "onDestroy");
        GameControllerAccessibilityService.instance = null;
        super.onDestroy();
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        Logger.d("GameControllerA11y", "onUnbind");
        GameControllerAccessibilityService.instance = null;
        return super.onUnbind(intent);
    }

    @Override
    public final void attachBaseContext(Context base) {
        Locale locale = AppUtils.getAppLocale();
        // A null locale keeps the original context.
        super.attachBaseContext(locale != null ? AppUtils.createLocalizedContext(base, locale) : base);
    }
}
