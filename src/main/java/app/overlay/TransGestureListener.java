/*
 * Handles taps and long presses on one translated text view owned by a DragTouchListener2, reading
 * that owner's service, view and item. A long press either opens the text in the configured
 * external translator app or copies the translation, with a success toast shown once. A confirmed
 * single tap, when the touch action setting is ZOOM, toggles the view between a base scale and a
 * zoom of up to 1.25 times it, trimmed to keep the view on screen. The mode chosen by the
 * constructor picks the switch branch, and both branches apply the same checks.
 */
package app.overlay;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.OverlayMaskTextTouchAction;

import app.database.dao.MmkvHolder;
import app.locale.AppUtils;
import app.provider.OverlayTextUtil;
import app.task4.FloatingWindowController;
import app.task4.SettingsDefaults;
import app.translate.AppState;
import app.translate.CommonManager;
import app.translator.TranslatorTypeFinder;
import app.translator.TranslationParameter;
import app.translator.TranslatorLauncher;

import java.util.Objects;

public final class TransGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final float maxScale;
    public final View.OnTouchListener owner;
    /**
     * Holds the scale last applied by a tap; it is only ever set to minScale or a computed zoom,
     * so the exact comparison with minScale in onSingleTapConfirmed works.
     */
    public float currentScale;
    public final int mode;
    public final float minScale;

    /**
     * Selects mode 1; the marker argument only tells this constructor apart.
     */
    public TransGestureListener(final DragTouchListener2 owner, final byte marker) {
        super();
        this.mode = 1;
        this.owner = owner;
        float minScale;
        // The base scale comes from the overlay font size when font sizing is enabled, else 1.0;
        // the cap is 25% above it, so a font size of 1.2 gives a maximum of 1.5.
        if (OverlayTextUtil.getCurrentOverlayConfig().fontSizeEnabled) {
            final Float scale = OverlayTextUtil.getCurrentOverlayConfig().fontSize;
            minScale = scale;
        }
        else {
            minScale = 1.0f;
        }
        this.minScale = minScale;
        this.maxScale = minScale * 1.25f;
        this.currentScale = this.minScale;
    }

    /**
     * Selects mode 0; the scale limits are set exactly as in the other constructor.
     */
    public TransGestureListener(final DragTouchListener2 owner) {
        super();
        this.mode = 0;
        this.owner = owner;
        float minScale;
        if (OverlayTextUtil.getCurrentOverlayConfig().fontSizeEnabled) {
            final Float scale = OverlayTextUtil.getCurrentOverlayConfig().fontSize;
            minScale = scale;
        }
        else {
            minScale = 1.0f;
        }
        this.minScale = minScale;
        this.maxScale = minScale * 1.25f;
        this.currentScale = this.minScale;
    }

    @Override
    public final boolean onDoubleTap(final MotionEvent motionEvent) {
        // Double taps are never consumed in either mode.
        switch (this.mode) {
            default: {
                return false;
            }
        }
    }

    @Override
    public final void onLongPress(final MotionEvent motionEvent) {
        switch (this.mode) {
            case 0: {
                final DragTouchListener2 touchListener = (DragTouchListener2) this.owner;
                final FloatingWindowService service = touchListener.service;
                // The external-translator path needs both the enabled flag and a stored type that
                // resolves; when it launches, copying is skipped.
                if ((Boolean) AppState.externalTranslatorEnabled.getOrDefault(Boolean.FALSE) && TranslatorTypeFinder.fromValue(((Number) AppState.externalTranslatorType.getOrDefault(0)).intValue()) != null) {
                    // The long-pressed text opens in the chosen external translator app, source language
                    // "en" when unknown, as the area result window's translator buttons do.
                    TranslatorLauncher.launch(service, TranslatorTypeFinder.fromValue(((Number) AppState.externalTranslatorType.getOrDefault(0)).intValue()),
                            new TranslationParameter(touchListener.item.getSrcLang() != null ? touchListener.item.getSrcLang() : "en",
                                    touchListener.item.getTargetLang(), touchListener.item.getOrigin().getText()), true);
                    return;
                }
                // Copying happens only when long-press copy is enabled; a null translation is
                // copied as an empty string.
                if ((Boolean) AppState.longPressTransCopy.get()) {
                    String trans;
                    if ((trans = touchListener.item.getTrans()) == null) {
                        trans = "";
                    }
                    // The toast needs a successful copy and an unset stored flag, which is then
                    // set, so it appears once across all later long presses.
                    if (AppUtils.copyText(service, trans) && !MmkvHolder.mMMKV.getBoolean("text_copy_success_toast", false)) {
                        final FloatingWindowController controller = service.controller;
                        final String string = service.getString(R.string.tips_copy_success_once);
                        controller.sendToast(string);
                        MmkvHolder.mMMKV.putBoolean("text_copy_success_toast", true);
                    }
                }
                return;
            }
            default: {
                final DragTouchListener2 touchListener = (DragTouchListener2) this.owner;
                final FloatingWindowService service = touchListener.service;
                final TransItem item = touchListener.item;
                // This branch repeats mode 0's long-press steps on the same owner state.
                motionEvent.toString();
                Objects.toString(item);
                if ((Boolean) AppState.externalTranslatorEnabled.getOrDefault(Boolean.FALSE) && TranslatorTypeFinder.fromValue(((Number) AppState.externalTranslatorType.getOrDefault(0)).intValue()) != null) {
                    // The long-pressed text opens in the chosen external translator app, source language
                    // "en" when unknown, as the area result window's translator buttons do.
                    TranslatorLauncher.launch(service, TranslatorTypeFinder.fromValue(((Number) AppState.externalTranslatorType.getOrDefault(0)).intValue()),
                            new TranslationParameter(touchListener.item.getSrcLang() != null ? touchListener.item.getSrcLang() : "en",
                                    touchListener.item.getTargetLang(), touchListener.item.getOrigin().getText()), true);
                    return;
                }
                if ((Boolean) AppState.longPressTransCopy.get()) {
                    String trans;
                    if ((trans = item.getTrans()) == null) {
                        trans = "";
                    }
                    if (AppUtils.copyText(service, trans) && !MmkvHolder.mMMKV.getBoolean("text_copy_success_toast", false)) {
                        final FloatingWindowController controller = service.controller;
                        final String message = service.getString(R.string.tips_copy_success_once);
                        controller.sendToast(message);
                        MmkvHolder.mMMKV.putBoolean("text_copy_success_toast", true);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
        switch (this.mode) {
            case 0: {
                final DragTouchListener2 touchListener = (DragTouchListener2) this.owner;
                // Any touch action other than ZOOM leaves the tap unconsumed by returning false.
                if (SettingsDefaults.touchAction.getValue() != OverlayMaskTextTouchAction.ZOOM) {
                    return false;
                }
                final float currentScale = this.currentScale;
                // A tap on a zoomed view resets it to minScale; a tap at minScale zooms in.
                if (currentScale != this.minScale) {
                    touchListener.view.setScaleX(this.minScale);
                    touchListener.view.setScaleY(this.minScale);
                    this.currentScale = this.minScale;
                }
                else {
                    float scale = this.maxScale;
                    // Scaling grows the view by (width × maxScale − width) / 2 on each side; if
                    // that would push the left edge past 0, the scale is cut to (2x + width) /
                    // width, which puts that edge exactly at 0. Example: width 200, x 10, maxScale
                    // 1.25 gives growth 25, so the scale becomes 220 / 200 = 1.1.
                    if (touchListener.view.getX() - (touchListener.view.getWidth() * this.maxScale - touchListener.view.getWidth()) / 2.0f < 0.0f) {
                        scale = (touchListener.view.getX() * 2.0f + touchListener.view.getWidth()) / touchListener.view.getWidth();
                    }
                    // Then, if x + width × scale passes the window width, the scale is cut to
                    // (windowWidth − x) / width; with x 900, width 200 and a window width of 1080
                    // this gives 0.9, and since that differs from minScale the next tap resets to
                    // it.
                    if (touchListener.view.getX() + touchListener.view.getWidth() * scale > CommonManager.windowSize.x) {
                        scale = (CommonManager.windowSize.x - touchListener.view.getX()) / touchListener.view.getWidth();
                    }
                    // The final value never exceeds maxScale.
                    final float min = Float.min(scale, this.maxScale);
                    touchListener.view.setScaleX(min);
                    touchListener.view.setScaleY(min);
                    // Stored so the next tap knows which way to toggle.
                    this.currentScale = min;
                }
                return true;
            }
            default: {
                final DragTouchListener2 touchListener = (DragTouchListener2) this.owner;
                final View view = touchListener.view;
                final TransItem item = touchListener.item;
                motionEvent.toString();
                // Unlike mode 0, this branch calls toString on the item before the setting check,
                // so the owner's item must be non-null here even when zoom is off.
                item.toString();
                if (SettingsDefaults.touchAction.getValue() != OverlayMaskTextTouchAction.ZOOM) {
                    return false;
                }
                final float current = this.currentScale;
                if (current != this.minScale) {
                    view.setScaleX(this.minScale);
                    view.setScaleY(this.minScale);
                    this.currentScale = this.minScale;
                }
                else {
                    float scale = this.maxScale;
                    // Same left and right edge trimming as in mode 0.
                    if (view.getX() - (view.getWidth() * this.maxScale - view.getWidth()) / 2.0f < 0.0f) {
                        scale = (view.getX() * 2.0f + view.getWidth()) / view.getWidth();
                    }
                    if (view.getX() + view.getWidth() * scale > CommonManager.windowSize.x) {
                        scale = (CommonManager.windowSize.x - view.getX()) / view.getWidth();
                    }
                    final float min = Float.min(scale, this.maxScale);
                    view.setScaleX(min);
                    view.setScaleY(min);
                    this.currentScale = min;
                }
                // Returns true so the tap is consumed whether it zoomed in or reset.
                return true;
            }
        }
    }
}
