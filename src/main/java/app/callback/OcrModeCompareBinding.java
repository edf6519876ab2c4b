/*
 * Holds one of several roles picked by kind, and for kind 9 runs OCR for the floating window
 * service. In that role, initEngine reads the source-language setting and builds one of three
 * recognition services. recognize then either sends a record to that engine, after storing the
 * record's callback in a map keyed by record id, or sends it to one of two network OCR clients.
 * onRunModelFinished turns the engine's boxes into TextRectModel lists, takes the record's
 * callback out of the map and calls it, so initEngine (or start) must run before recognize. Kind 1
 * holds drawable-id groups that getTintList tests, with static helpers for tints and rating
 * drawables, and the view kinds hand a root view to getRoot.
 */
package app.callback;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.AppCompatDrawableManager;
import app.ui.popup.ThemeUtils;
import app.ocr.util.OcrUtils;
import app.ocr.calc.OcrRectCalculator;
import app.util3.BaseDataBinderMapper;
import androidx.viewbinding.ViewBinding;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import user.UserManager;
import app.capture.permission.BaseApplication;
import app.layout.Orientation;
import app.ocr.pocr.PocrService;
import app.ocr.hocr.HOcrService;
import app.mocr.MocrService;
import app.ocr.server.OcrServerNet;
import app.ocr.OcrPartnerNet;
import session.SessionTag;
import app.translate.AppState;
import app.translate.AppConfig;
import app.translate.LocalesManager;
import androidx.core.graphics.ColorUtils;
import androidx.core.content.ContextCompat;
import strings.StringHelper;
import app.activity.Logger;
import ocr.pipeline.AsyncOcrTask;
import ocr.pipeline.BooleanCallback;
import ocr.pipeline.RecognizeCallback;
import app.ocr.OcrCallbackAdapter;
import kotlin.jvm.functions.Function1;
import app.function.OcrResultCallback;
import textlayout.Size2;
import state.CyreRelStateBinding;
import collections.EmptyLists;
import app.ipc.AppUtils;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.ocr.OcrResultModel;
import com.ixbebex.overlaymask.data.TextRectModel;
import com.ixbebex.pocr_native.ModelAndLangs;
import com.ixbebex.pocr_native.NativeLib;
import com.ixbebex.pocr_native.RecModelType;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.text.MLLocalTextSetting;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

// "kind" selects the role this instance plays; the generic fields are reused per role.
public final class OcrModeCompareBinding implements ViewBinding {
    public final int kind;
    /**
     * Kind 9 keeps the FloatingWindowService here, kind 1 a drawable-id group, and the view kinds
     * the root view that getRoot casts and returns.
     */
    public Object service;
    /**
     * For kind 9 this is the engine service initEngine built, read elsewhere as an AsyncOcrTask;
     * it stays null until initEngine runs, and every method except getOcr then throws
     * UninitializedPropertyAccessException.
     */
    public Object ocrEngine;
    /**
     * For kind 9 this is the source-language string captured by initEngine; both remote clients in
     * recognize send it, and checkNotNull fails there if initEngine never ran.
     */
    public Object language;
    public Object listener;
    /**
     * Final, so the kind 9 lock object is fixed at construction; its monitor is what guards every
     * put and remove on the callback map.
     */
    public final Object lock;
    /**
     * For kind 9 this is a synchronized map from record id to the OcrResultCallback waiting for
     * that record's result.
     */
    public Object callback;
    /** The observer the floating service registers for the interval and source-language settings. */
    public androidx.lifecycle.OooOooo_2 observer;

    /**
     * Stores the six values as given, with no casts or checks; whatever getRoot or another method
     * later casts them to must match the kind passed here.
     */
    public OcrModeCompareBinding(Object service, Object ocrEngine, Object language, Object listener, Object lock, Object callback, int kind) {
        this.kind = kind;
        this.service = service;
        this.ocrEngine = ocrEngine;
        this.language = language;
        this.listener = listener;
        this.lock = lock;
        this.callback = callback;
    }

    /**
     * Kind 9 is the role used by initEngine, recognize and onRunModelFinished. callback maps each
     * pending record id to its callback; the ReentrantLock's monitor guards delivery.
     */
    public OcrModeCompareBinding(FloatingWindowService floatingWindowService) {
        this.kind = 9;
        this.service = floatingWindowService;
        this.lock = new ReentrantLock();
        this.callback = Collections.synchronizedMap(new HashMap<String, OcrResultCallback>());
    }

    public OcrModeCompareBinding() {
        this.kind = 1;
        // The six fields hold groups of drawable ids. getTintList tests the ocrEngine, lock and
        // callback groups in that order, so an id in more than one group gets the tint of the
        // first group that matches.
        this.service = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
        this.ocrEngine = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        this.language = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
        this.listener = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
        this.lock = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
        this.callback = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
    }

    public OcrModeCompareBinding(FrameLayout frameLayout, ImageView imageView, TextView textView, LinearLayout linearLayout, Spinner spinner, TextView textView2, TextView textView3, FrameLayout frameLayout2, EditText editText, LinearLayout linearLayout2, TextView textView4, TextView textView5, EditText editText2) {
        // Of the thirteen views, only six are kept: the root FrameLayout, the first LinearLayout,
        // the Spinner, both EditTexts and the second LinearLayout. The rest are not stored, and
        // getRoot returns frameLayout for kind 6.
        this.kind = 6;
        this.service = frameLayout;
        this.ocrEngine = linearLayout;
        this.language = spinner;
        this.listener = editText;
        this.lock = linearLayout2;
        this.callback = editText2;
    }

    /**
     * Linear scan that stops at the first equal element. For example, 5 in {3, 5} is found on the
     * second element, while an empty array returns false at once.
     */
    public static boolean contains(int i, int[] contains) {
        for (int i2 : contains) {
            if (i2 == i) {
                return true;
            }
        }
        return false;
    }

    /**
     * ColorStateList uses the first state set that matches, so disabled is listed first and wins
     * over pressed or focused. Pressed and focused get the highlight colour composited over
     * tintColor. With tintColor 0, which is fully transparent, that compositing gives the
     * highlight colour itself, and the enabled state gets transparent.
     */
    public static ColorStateList buildButtonTint(Context context, int tintColor) {
        int[] iArr = new int[4];
        int[][] iArr2 = new int[4][];
        int resolveColor = ThemeUtils.resolveColor(context, R.attr.colorControlHighlight);
        iArr[0] = ThemeUtils.resolveNormalColor(context, R.attr.colorButtonNormal);
        iArr2[0] = ThemeUtils.STATE_DISABLED;
        iArr[1] = ColorUtils.compositeColors(resolveColor, tintColor);
        iArr2[1] = ThemeUtils.STATE_PRESSED;
        iArr[2] = ColorUtils.compositeColors(resolveColor, tintColor);
        iArr2[2] = ThemeUtils.STATE_FOCUSED;
        iArr[3] = tintColor;
        iArr2[3] = ThemeUtils.STATE_ENABLED;
        return new ColorStateList(iArr2, iArr);
    }

    /**
     * Only checks that an engine exists, throwing UninitializedPropertyAccessException named "ocr"
     * if initEngine has not set one, and otherwise returns without doing anything.
     */
    public void ensureOcrReady(boolean z) {
        if ((AsyncOcrTask) this.ocrEngine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ocr");
            throw null;
        }
    }

    /**
     * mutate() keeps the filter from reaching other drawables that share this one's constant
     * state. A null mode falls back to SRC_IN.
     */
    public static void setTintColor(Drawable drawable, int i, PorterDuff.Mode mode) {
        drawable.mutate().setColorFilter(AppCompatDrawableManager.getPorterDuffColorFilter(i, mode == null ? PorterDuff.Mode.SRC_IN : mode));
    }

    /**
     * Uses the same mapping initEngine branches on, where 2 and 5 pick dedicated engines and any
     * other code takes the default path. An unset source language makes checkNotNull throw
     * NullPointerException.
     */
    public static int getOcrLangCode() {
        SettingsDefaults.INSTANCE.getClass();
        Object value = SettingsDefaults.sourceLanguage.getValue();
        Intrinsics.checkNotNull(value);
        return AppUtils.selectRecognitionMode((String) value);
    }

    /**
     * Builds a three-layer drawable sized to the dimension resource i, in pixels. The full star is
     * the background, the half star is the secondary progress, and a horizontally repeating full
     * star is the progress layer.
     */
    public static LayerDrawable createRatingDrawable(ResourceManagerInternal drawableLoader, Context context, int i) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(i);
        Drawable drawable = drawableLoader.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable drawable2 = drawableLoader.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        BitmapDrawable bitmapDrawable;
        BitmapDrawable tiledDrawable;
        // A BitmapDrawable that is already exactly size by size, for example 48 by 48 when the
        // dimension is 48px, is reused. The tiled copy wraps the same bitmap in a new drawable, so
        // setting REPEAT on it does not change the background layer.
        if (drawable instanceof BitmapDrawable && drawable.getIntrinsicWidth() == dimensionPixelSize
                && drawable.getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable = (BitmapDrawable) drawable;
            tiledDrawable = new BitmapDrawable(bitmapDrawable.getBitmap());
        } else {
            // Anything else, such as a vector drawable or a bitmap of another size, is drawn into
            // a new ARGB_8888 bitmap of size by size, which both layers then share.
            Bitmap createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            drawable.draw(canvas);
            bitmapDrawable = new BitmapDrawable(createBitmap);
            tiledDrawable = new BitmapDrawable(createBitmap);
        }
        // Only the X axis repeats, so the progress layer tiles stars across the width and keeps
        // one row of them.
        tiledDrawable.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable bitmapDrawable2;
        if (drawable2 instanceof BitmapDrawable && drawable2.getIntrinsicWidth() == dimensionPixelSize
                && drawable2.getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable2 = (BitmapDrawable) drawable2;
        } else {
            Bitmap createBitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(createBitmap2);
            drawable2.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            drawable2.draw(canvas2);
            bitmapDrawable2 = new BitmapDrawable(createBitmap2);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{bitmapDrawable, bitmapDrawable2, tiledDrawable});
        // These ids are the ones the platform ProgressBar looks up to find its background,
        // secondary-progress and progress layers.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * Checks specific drawable ids first, then the three id groups from the kind 1 constructor,
     * and returns null for any id nobody matched. The casts to int arrays hold only on the
     * instance built by the no-argument constructor.
     */
    public ColorStateList getTintList(Context context, int i) {
        if (i == R.drawable.abc_edit_text_material) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (i == R.drawable.abc_switch_track_mtrl_alpha) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (i == R.drawable.abc_switch_thumb_material) {
            int[][] iArr = new int[3][];
            int[] iArr2 = new int[3];
            ColorStateList resolveColorStateList = ThemeUtils.resolveColorStateList(context, R.attr.colorSwitchThumbNormal);
            // If the theme's thumb colour is a plain colour or missing, the three colours are
            // resolved from theme attributes. If it is a stateful list, its own disabled colour
            // and default colour are used, and checked always takes colorControlActivated. Because
            // disabled is listed first, a disabled checked thumb shows the disabled colour.
            if (resolveColorStateList == null || !resolveColorStateList.isStateful()) {
                iArr[0] = ThemeUtils.STATE_DISABLED;
                iArr2[0] = ThemeUtils.resolveNormalColor(context, R.attr.colorSwitchThumbNormal);
                iArr[1] = ThemeUtils.STATE_CHECKED;
                iArr2[1] = ThemeUtils.resolveColor(context, R.attr.colorControlActivated);
                iArr[2] = ThemeUtils.STATE_ENABLED;
                iArr2[2] = ThemeUtils.resolveColor(context, R.attr.colorSwitchThumbNormal);
            } else {
                iArr[0] = ThemeUtils.STATE_DISABLED;
                iArr2[0] = resolveColorStateList.getColorForState(iArr[0], 0);
                iArr[1] = ThemeUtils.STATE_CHECKED;
                iArr2[1] = ThemeUtils.resolveColor(context, R.attr.colorControlActivated);
                iArr[2] = ThemeUtils.STATE_ENABLED;
                iArr2[2] = resolveColorStateList.getDefaultColor();
            }
            return new ColorStateList(iArr, iArr2);
        }
        if (i == R.drawable.abc_btn_default_mtrl_shape) {
            // The default button is tinted with colorButtonNormal, the borderless button with
            // transparent, and the coloured button with colorAccent. All three go through
            // buildButtonTint, so each keeps the same disabled, pressed and focused handling.
            return buildButtonTint(context, ThemeUtils.resolveColor(context, R.attr.colorButtonNormal));
        }
        if (i == R.drawable.abc_btn_borderless_material) {
            return buildButtonTint(context, 0);
        }
        if (i == R.drawable.abc_btn_colored_material) {
            return buildButtonTint(context, ThemeUtils.resolveColor(context, R.attr.colorAccent));
        }
        if (i == R.drawable.abc_spinner_mtrl_am_alpha || i == R.drawable.abc_spinner_textfield_background_material) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_spinner);
        }
        if (contains(i, (int[]) this.ocrEngine)) {
            return ThemeUtils.resolveColorStateList(context, R.attr.colorControlNormal);
        }
        if (contains(i, (int[]) this.lock)) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_default);
        }
        if (contains(i, (int[]) this.callback)) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_btn_checkable);
        }
        if (i == R.drawable.abc_seekbar_thumb_material) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_seek_thumb);
        }
        return null;
    }

    /**
     * Rebuilds the engine on every call, replacing ocrEngine with a new service for the current
     * source language. Each service gets a BooleanCallback and a RecognizeCallback bound to this
     * instance, tagged 0 for the route under code 5, 1 for the fallback inside code 2, 2 for the
     * native route under code 2, and 3 for the default route.
     */
    public void initEngine() {
        FloatingWindowService floatingWindowService = (FloatingWindowService) this.service;
        SettingsDefaults.INSTANCE.getClass();
        Object value = SettingsDefaults.sourceLanguage.getValue();
        Intrinsics.checkNotNull(value);
        this.language = (String) value;
        int localeCode = AppUtils.selectRecognitionMode((String) value);
        // For code 2, "auto" is mapped to the LATIN model and any other language is looked up. A
        // null model type means the native route cannot serve that language, so a MocrService is
        // built and loads its model instead.
        if (localeCode == 2) {
            String str = (String) this.language;
            Intrinsics.checkNotNull(str);
            RecModelType recModelType = str.equals("auto") ? RecModelType.LATIN : ModelAndLangs.INSTANCE.getRecModelTypeByLang(str);
            if (recModelType == null) {
                Logger.logWarning("OcrManager", StringHelper.concat("ArchP not support lang, lang:", (String) this.language));
                Logger.logInfo("OcrManager", StringHelper.concat("init ArchM, lang:", (String) this.language));
                Context baseContext = floatingWindowService.getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                String str2 = (String) this.language;
                Intrinsics.checkNotNull(str2);
                BooleanCallback booleanCallback = new BooleanCallback(this, 1);
                RecognizeCallback recognizeCallback = new RecognizeCallback(this, 1);
                MocrService mocrService = new MocrService(baseContext, str2, booleanCallback, recognizeCallback);
                this.ocrEngine = mocrService;
                mocrService.loadModel();
                return;
            }
            Logger.logInfo("OcrManager", StringHelper.concat("init ArchP, lang:", (String) this.language));
            Context baseContext2 = floatingWindowService.getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext2, "getBaseContext(...)");
            String str3 = (String) this.language;
            Intrinsics.checkNotNull(str3);
            BooleanCallback booleanCallback2 = new BooleanCallback(this, 2);
            RecognizeCallback recognizeCallback2 = new RecognizeCallback(this, 2);
            PocrService pocrService = new PocrService(baseContext2, str3, booleanCallback2, recognizeCallback2);
            this.ocrEngine = pocrService;
            // The new PocrService looks up the model type again from its own stored language. If
            // that gives null, it reports FALSE through its Function1 and returns, and ocrEngine
            // is still left pointing at this service.
            RecModelType recModelTypeForLang = BaseDataBinderMapper.Companion.getRecModelTypeForLang((String) pocrService.queue);
            if (recModelTypeForLang == null) {
                Logger.logError(pocrService.logTag, StringHelper.concat("runModel, not support lang, sourceLang:", (String) pocrService.queue));
                ((Function1) pocrService.refCount).invoke(Boolean.FALSE);
                return;
            }
            // The outer test skips locking when the loaded model already matches. The retest under
            // the service's monitor stops two threads from both creating an engine. Any previous
            // native library is released before it is replaced.
            if (pocrService.nativeLib == null || recModelTypeForLang != pocrService.modelType || !pocrService.isModelLoaded) {
                synchronized (pocrService) {
                    NativeLib nativeLib = pocrService.nativeLib;
                    if (nativeLib == null || recModelTypeForLang != pocrService.modelType || !pocrService.isModelLoaded) {
                        if (nativeLib != null) {
                            nativeLib.release();
                        }
                        pocrService.nativeLib = BaseDataBinderMapper.Companion.createOcrEngine(recModelTypeForLang);
                        pocrService.modelType = recModelTypeForLang;
                        pocrService.isModelLoaded = true;
                    }
                }
            }
            ((Function1) pocrService.refCount).invoke(Boolean.TRUE);
            return;
        }
        if (localeCode == 5) {
            Logger.logInfo("OcrManager", StringHelper.concat("init ArchH, lang:", (String) this.language));
            Context baseContext3 = floatingWindowService.getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext3, "getBaseContext(...)");
            String str4 = (String) this.language;
            Intrinsics.checkNotNull(str4);
            BooleanCallback booleanCallback3 = new BooleanCallback(this, 0);
            RecognizeCallback recognizeCallback3 = new RecognizeCallback(this, 0);
            HOcrService hOcrService = new HOcrService(baseContext3, str4, booleanCallback3, recognizeCallback3);
            this.ocrEngine = hOcrService;
            // Sets up an HMS ML Kit on-device text analyzer with OCR mode 1 for the base language
            // of the service's stored language, and reports TRUE right after creating it.
            MLLocalTextSetting.Factory factory = new MLLocalTextSetting.Factory().setOCRMode(1);
            ArrayList languages = LocalesManager.allLocales;
            MLLocalTextSetting mlLocalTextSetting = factory.setLanguage(LocalesManager.getBaseLanguage((String) hOcrService.queue)).create();
            hOcrService.analyzer = MLAnalyzerFactory.getInstance().getLocalTextAnalyzer(mlLocalTextSetting);
            ((Function1) hOcrService.refCount).invoke(Boolean.TRUE);
            return;
        }
        // Every code other than 2 and 5 comes here and gets a MocrService, which starts loading
        // its model.
        Logger.logInfo("OcrManager", StringHelper.concat("init ArchM, lang:", (String) this.language));
        Context baseContext4 = floatingWindowService.getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext4, "getBaseContext(...)");
        String str6 = (String) this.language;
        Intrinsics.checkNotNull(str6);
        BooleanCallback booleanCallback4 = new BooleanCallback(this, 3);
        RecognizeCallback recognizeCallback4 = new RecognizeCallback(this, 3);
        MocrService mocrService2 = new MocrService(baseContext4, str6, booleanCallback4, recognizeCallback4);
        this.ocrEngine = mocrService2;
        mocrService2.loadModel();
    }

    /**
     * Called when the engine has finished a record. Valid boxes are converted to TextRectModel,
     * and the callback registered for the record id is taken out of the map and given the boxes,
     * the blocks, the detected language and the input bitmap.
     */
    public void onRunModelFinished(String recordId, boolean z, String str, List<OcrResultModel> arrayList, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        Intrinsics.checkNotNullParameter(bitmap, "inputImage");
        try {
            AsyncOcrTask engine = (AsyncOcrTask) this.ocrEngine;
            if (engine == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ocr");
                throw null;
            }
            String detectedLang;
            // When the engine status is 1, the language is derived from the result list. When it
            // is 2, the str argument is passed through as given. Any other status leaves the
            // language null.
            if (engine.getStatus() == 1) {
                detectedLang = OcrUtils.getMostFrequentLanguage(arrayList);
            } else {
                AsyncOcrTask engine2 = (AsyncOcrTask) this.ocrEngine;
                if (engine2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ocr");
                    throw null;
                }
                detectedLang = engine2.getStatus() == 2 ? str : null;
            }
            ArrayList arrayList2 = new ArrayList<>();
            // Each kept box records the input image's size as its OCR origin size; for example, a
            // 1080 by 1920 bitmap gives Size2(1080, 1920).
            Size2 size2 = new Size2(bitmap.getWidth(), bitmap.getHeight());
            // A null result list is treated like an empty one, so the callback still runs, with no
            // boxes.
            if (arrayList != null) {
                for (OcrResultModel ocrResultModel : arrayList) {
                    if (!AppUtils.isValidOcrBox(ocrResultModel)) {
                        continue;
                    }
                    TextRectModel textRectModel = ocrResultModel.toTextRectModel();
                    textRectModel.setOcrOriginSize(size2);
                    arrayList2.add(textRectModel);
                }
            }
            // Blocks stay empty unless themeMode is VERTICAL. In that case margins are first
            // computed in place on the same list the callback receives, and the blocks are then
            // derived from it.
            List blocks = EmptyLists.EMPTY;
            SettingsDefaults.INSTANCE.getClass();
            if (SettingsDefaults.themeMode.getValue() == Orientation.VERTICAL) {
                OcrRectCalculator.calculateNearestRectMargins(arrayList2);
                blocks = OcrRectCalculator.removeComicJapaneseHiragana(arrayList2);
            }
            // An id that was never registered, or whose result was already delivered, is only
            // logged. If another thread removes the entry between this check and the remove below,
            // checkNotNull throws and the catch logs it.
            if (!((Map) this.callback).containsKey(recordId)) {
                Logger.logError("OcrManager", "mCallback is null, recordId:" + recordId + ", result:" + z);
                return;
            }
            // Taking this record's callback out under the monitor delivers its result at most
            // once; a later completion finds no entry above and is only logged. Exclusion comes
            // from the object's monitor, not ReentrantLock.lock(), so every writer of callback
            // must synchronize on this same object.
            synchronized ((ReentrantLock) this.lock) {
                OcrResultCallback recognitionCallback = (OcrResultCallback) ((Map) this.callback).remove(recordId);
                Intrinsics.checkNotNull(recognitionCallback);
                arrayList2.size();
                recognitionCallback.onOcrResult(recordId, OcrEngineType.FastLocal, z, arrayList2, blocks, detectedLang, bitmap);
            }
        } catch (Exception e) {
            // Every exception is logged here and not rethrown, including one thrown by the
            // callback, so the engine that called this keeps running.
            Logger.logError("OcrManager", "onRunModelFinished error", e);
        }
    }

    /**
     * Sends one record to the engine type chosen in settings. Even the remote cases require
     * initEngine to have run first, because the engine check below comes before the switch.
     */
    public void recognize(String recordId, Bitmap bitmap, Orientation ocrRequest, OcrResultCallback ocrCallback) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        Intrinsics.checkNotNullParameter(bitmap, "image");
        AppState engineSetting = AppState.ocrEngine;
        Object value = engineSetting.getValue();
        if ((AsyncOcrTask) this.ocrEngine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ocr");
            throw null;
        }
        Objects.toString(value);
        OcrEngineType engineType = (OcrEngineType) engineSetting.getValue();
        switch (engineType) {
            case FastLocal:
                runModelOnFastLocal(recordId, bitmap, ocrRequest, ocrCallback);
                return;
            // Does exactly what runModelOnFastLocal does: registers the callback under the lock
            // and hands the image to the same engine.
            case AccurateLocal:
                if ((AsyncOcrTask) this.ocrEngine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ocr");
                    throw null;
                }
                synchronized ((ReentrantLock) this.lock) {
                    ((Map) this.callback).put(recordId, ocrCallback);
                    AsyncOcrTask engine = (AsyncOcrTask) this.ocrEngine;
                    if (engine == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ocr");
                        throw null;
                    }
                    engine.recognize(recordId, bitmap, ocrRequest);
                }
                return;
            // The remote path needs a server item that is non-null and not OcrServerItem.EMPTY.
            // Its result goes through OcrCallbackAdapter, not the callback field, so
            // onRunModelFinished is not involved.
            case IxbebexWindowsEdition:
                {
                    // A null server state and a state equal to OcrServerItem.EMPTY both fall
                    // through to the fallback below.
                    CyreRelStateBinding serverItemState = FlowDefaults.ocrServerState;
                    if (serverItemState.getValue() != null) {
                        Object serverItem = serverItemState.getValue();
                        OcrServerItem.Companion.getClass();
                        if (!Intrinsics.areEqual(serverItem, OcrServerItem.EMPTY)) {
                            OcrCallbackAdapter remoteCallback = new OcrCallbackAdapter(ocrCallback, 1);
                            bitmap.getWidth();
                            bitmap.getHeight();
                            ocrRequest.toString();
                            SessionTag client = OcrPartnerNet.sessionTag;
                            String lang = (String) this.language;
                            Intrinsics.checkNotNull(lang);
                            SettingsDefaults.INSTANCE.getClass();
                            Object targetLanguage = SettingsDefaults.targetLanguage.getValue();
                            Intrinsics.checkNotNull(targetLanguage);
                            // Sends the source language kept by initEngine together with the
                            // current target-language setting. A missing target language makes
                            // checkNotNull throw before any request is made.
                            OcrPartnerNet.ocrRemote(bitmap, recordId, lang, (String) targetLanguage, ocrRequest, remoteCallback, true);
                            return;
                        }
                    }
                    Logger.logWarning("OcrManager",
                            "ocrServerItem is empty, cancel ocrByRemoteWindows, use runModelOnFastLocal");
                    // The fallback also writes FastLocal into the setting, so later calls go
                    // straight to the local engine until something changes the setting back.
                    engineSetting.setValue(OcrEngineType.FastLocal);
                    runModelOnFastLocal(recordId, bitmap, ocrRequest, ocrCallback);
                    return;
                }
            case IxbebexServer:
                {
                    UserManager userManager = UserManager.INSTANCE;
                    // All three conditions must hold: the user is pro, a coin value is present,
                    // and it reaches the threshold from remote config. For example, with a
                    // threshold of 10, 9 coins fall back to the local engine and 10 coins use the
                    // server.
                    if (UserManager.isPro()) {
                        CyreRelStateBinding coinsState = UserManager.lastSyncState;
                        if (coinsState.getValue() != null) {
                            Object coins = coinsState.getValue();
                            Intrinsics.checkNotNull(coins);
                            long jLongValue = ((Number) coins).longValue();
                            BaseApplication app = BaseApplication.currentApp;
                            Intrinsics.checkNotNull(app);
                            if (jLongValue >= app.getRemoteConfig().getInt(AppConfig.ocrVendorServerCoins)) {
                                OcrCallbackAdapter remoteCallback = new OcrCallbackAdapter(ocrCallback, 0);
                                bitmap.getWidth();
                                bitmap.getHeight();
                                ocrRequest.toString();
                                SessionTag client = OcrServerNet.client;
                                String lang = (String) this.language;
                                Intrinsics.checkNotNull(lang);
                                SettingsDefaults.INSTANCE.getClass();
                                Object targetLanguage = SettingsDefaults.targetLanguage.getValue();
                                Intrinsics.checkNotNull(targetLanguage);
                                // Same arguments as the other remote call, but through
                                // OcrServerNet.recognizeAsync with its own adapter, tagged 0.
                                OcrServerNet.recognizeAsync(bitmap, recordId, lang, (String) targetLanguage, ocrRequest, remoteCallback, true);
                                return;
                            }
                        }
                    }
                    Logger.logWarning("OcrManager", "not Pro or coins not enough, cancel ocrByServer");
                    // Any unmet condition falls back to the local engine and writes FastLocal into
                    // the setting, just as the case above does.
                    engineSetting.setValue(OcrEngineType.FastLocal);
                    runModelOnFastLocal(recordId, bitmap, ocrRequest, ocrCallback);
                    return;
                }
            default:
                // Any other engine type is sent to the local engine, and the setting is left
                // unchanged.
                runModelOnFastLocal(recordId, bitmap, ocrRequest, ocrCallback);
                return;
        }
    }

    /**
     * The result comes back through onRunModelFinished, which removes the entry. Reusing a record
     * id whose entry is still waiting replaces the earlier callback, so the earlier caller gets
     * nothing and the first result for that id goes to the later callback.
     */
    public void runModelOnFastLocal(String str, Bitmap bitmap, Orientation ocrRequest, OcrResultCallback recognitionCallback) {
        Intrinsics.checkNotNullParameter(str, "recordId");
        Intrinsics.checkNotNullParameter(bitmap, "image");
        if ((AsyncOcrTask) this.ocrEngine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ocr");
            throw null;
        }
        // One callback is held per record id. Registering and delivering use the same monitor,
        // and Java monitors are reentrant, so an engine that reports on this thread inside
        // recognize does not deadlock. A call made before the previous result arrives keeps its
        // own entry, so each result goes to the caller of its record.
        synchronized ((ReentrantLock) this.lock) {
            ((Map) this.callback).put(str, recognitionCallback);
            AsyncOcrTask engine = (AsyncOcrTask) this.ocrEngine;
            if (engine == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ocr");
                throw null;
            }
            engine.recognize(str, bitmap, ocrRequest);
        }
    }

    @Override
    public View getRoot() {
        // Kinds 3, 4, 6 and 7 cast service to FrameLayout, while kind 5 and every other kind cast
        // it to LinearLayout. If service holds a different type, getRoot throws
        // ClassCastException.
        switch (kind) {
            case 3:
                return (FrameLayout) service;
            case 4:
                return (FrameLayout) service;
            case 5:
                return (LinearLayout) service;
            case 6:
                return (FrameLayout) service;
            case 7:
                return (FrameLayout) service;
            default:
                return (LinearLayout) service;
        }
    }

    /** The recognition engine initEngine chose. */
    public AsyncOcrTask getOcr() {
        // Unlike the other methods, this returns null instead of throwing when initEngine has not
        // run yet.
        return (AsyncOcrTask) this.ocrEngine;
    }

    /** Chooses and starts the engine for the current source language. */
    public void start() {
        // Calling it again rereads the source language and builds a new engine service, replacing
        // the one recognize was using.
        initEngine();
    }
}
