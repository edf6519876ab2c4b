/*
 * Provides static helpers for a floating-window translation app and declares abstract hooks for
 * subclasses. showSettingsDialog builds the fixed-area settings dialog and stores it in
 * settingsDialog, which the two update methods then write into. toNv21Buffer turns any supported
 * InputImage into NV21 bytes, using yuv420ToNv21, copyPlaneToBuffer and yv12ToNv21 for the planar
 * formats. The two translate methods apply glossary matches, build InputItem and LangItem
 * messages, encode each LangItem natively with the security key and Base64, then send one
 * TranslateRequest on the IO scheduler and handle the outcome on the main thread. Further helpers
 * clamp color-picker points, resolve theme attributes and save translation results.
 */
package com.bumptech.glide;

import androidx.appcompat.widget.ResourceManagerInternal;



import android.accessibilityservice.AccessibilityService;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.Image;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;


import com.ixbebex.a11y.CaptureAccessibilityService;
import com.ixbebex.db.entity.GalriMexItem;
import com.ixbebex.i18n.R;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.model.GlossaryWordsUsageStage;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.UserGlossary;
import com.google.mlkit.common.MlKitException;
import builders.MessageLiteBuilder;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.PaletteColors;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;


import net.selvovia.grpc.Glossary;
import net.selvovia.grpc.InputItem;
import net.selvovia.grpc.LangItem;
import net.selvovia.grpc.TranslateRequest;

import app.translate.TextLanguageCallback;
import app.translate.UserGlossaryManager;
import app.translate.CallbackDispatcher;

import app.glossary.GlossaryWordsAndLine;
import app.glossary.SegmentRecord;

import app.translate2.DispatchCallback;
import app.auth.OrderFunctionAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.bubble.ColorExtractor;


import app.util2.Validation;

import galrimex.GalriMexNet;
import app.capture.permission.BaseApplication;
import app.core.NtpObservable;
import io.grpc.CallOptions;
import api.messages.ProxyCallBuilder;
import collections.NumberListUtils;
import app.activity.BackgroundExecutors;
import app.activity.Logger;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import state.AutoTransStateBinding;
import collections.ListUtils;
import app.translate.LocalesManager;
import observers.CompositeObserver;
import app.ocr.callbacks.OcrTranslateTask;
import persist.ResultHandlers;
import io.reactivex.Observable;
import app.update.ReferralCallback;
import session.SessionTag;
import io.grpc.ManagedChannel;
import app.rx.Schedulers;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.adapter.DialogDismissListener;
import app.layout.CyreRelMode;
import app.locale.LocaleConstants;
import app.translate.AppState;
import app.ui.settings.BarPositionSpinnerListener;
import app.ui.settings.OptionListAdapter;
import app.ui.settings.FloatingMenuClickListener;
import app.ui.settings.FloatingSettingsSeekListener;
import app.ui.settings.StyleSeekListener;
import kotlin.jvm.internal.Ref;
import stream.StreamCallObservable;
import app.scheduler.SchedulerProvider;
import user.UserManager;
import com.google.mlkit.vision.common.InputImage;
import app.dispatch.SwitchDispatcher;

/**
 * An abstract base implementing OooO0oO: its static members can be used without an instance, and a
 * subclass must supply the seven abstract methods at the end.
 */
public abstract class OooO0OO_2 implements OooO0oO
{
    // 全局静态的 Application Context
    public static Context appContext;

    /**
     * Holds the dialog from the most recent showSettingsDialog call. updateBorderSizeDialog and
     * updateDisplaySpeedDialog dereference it directly, so they must run only after
     * showSettingsDialog has assigned it.
     */
    public static Dialog settingsDialog;

    /**
     * 初始化应用程序级别的上下文
     *
     * @param context 传入的上下文（通常是 ApplicationContext）
     */
    public static void initAppContext(Context context)
    {
        // Only the first non-null context is kept, and later calls change nothing. Storing the
        // application context keeps this static field from holding a shorter-lived Activity or
        // Service alive.
        if (context != null && appContext == null)
        {
            // 只保存 ApplicationContext
            appContext = context.getApplicationContext();
        }
    }

    /**
     * 更新设置对话框中边框显示的大小
     *
     * <p>该方法负责同步 Seek Bar 和 TextView 的状态。
     *
     * @param size 目标边框尺寸
     */
    public static void updateBorderSizeDialog(int size)
    {
        // 1. 更新 Settings 对话框中的大小数值文本
        TextView sizeTv = settingsDialog.findViewById(R.id.borderSizeValue);
        // The int is converted to a String first, because TextView.setText(int) would treat the
        // number as a string resource id.
        sizeTv.setText(String.valueOf(size));

        // 2. 更新 Seek Bar 的位置
        SeekBar borderSizeSeekbar = settingsDialog.findViewById(R.id.seekBarOfBorderSize);
        // The bar and the label share one scale here, so a size of 4 puts the bar at progress 4.
        // This differs from the display-speed bar, which is offset by one.
        borderSizeSeekbar.setProgress(size);
    }

    /**
     * 更新设置对话框中翻译显示速度的滑块位置和文本。
     */
    public static void updateDisplaySpeedDialog(Service service, int value)
    {
        TextView valueTextView = settingsDialog.findViewById(R.id.displayValue);
        // The value is passed as a float, so the format specifier in the string resource receives
        // a floating-point argument rather than an int.
        String labelText = service.getString(R.string.label_auto_trans_speed_value, (float) value);
        valueTextView.setText(labelText);

        // For example, a stored value of 5 places the bar at progress 4.
        SeekBar seekBar = settingsDialog.findViewById(R.id.seekBarOfDisplay);
        // Seek Bar 的进度从 0 开始，显示值从 1 开始
        seekBar.setProgress(value-1);
    }

    /**
     * Opens the fixed-area translation settings dialog (the setting row of the floating settings'
     * fixed-area section) over the floating window, as the floating window section opens its
     * transparency dialog. The bar position spinner lists what its listener indexes,
     * LocaleConstants.cornerPositions.
     */
    public static void showSettingsDialog(Service service)
    {
        // A dialog still on screen from an earlier call is dismissed and dropped, so only one copy
        // is visible and the static field refers to the new one.
        if (settingsDialog != null && settingsDialog.isShowing())
        {
            settingsDialog.dismiss();
            settingsDialog = null;
        }

        settingsDialog = new Dialog(service, R.style.WideDialog);
        settingsDialog.setContentView(R.layout.dialog_floating_fixed_area_trans_setting);
        // 選擇對話框視窗類型（無障礙覆蓋層或應用程式覆蓋層）
        int type = FlowDefaults.ocrEngineState.getState() == CyreRelMode.OCR && !Boolean.TRUE.equals(SettingsDefaults.showOnLockScreen.getValue()) || !(service instanceof AccessibilityService) ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;

        // Because && binds tighter than ||, an application overlay is chosen in two cases: OCR
        // mode with lock-screen display not enabled, or any service that is not an
        // AccessibilityService. A null lock-screen setting counts as not enabled. For example, an
        // AccessibilityService in OCR mode with lock-screen display on gets
        // TYPE_ACCESSIBILITY_OVERLAY.
        Window window = settingsDialog.getWindow();
        if (window != null)
        {
            // The type is set here, before show() adds the window, because a window's type applies
            // when the window is added.
            window.setType(type);
        }

        Spinner positionSpinner = settingsDialog.findViewById(R.id.rightLocationSpinner);
        positionSpinner.setAdapter(new OptionListAdapter(service, 3));

        // The dialog shows the stored values before the listeners are attached, so showing them
        // stores nothing.
        positionSpinner.setSelection(LocaleConstants.cornerPositions.indexOf(SettingsDefaults.floatingAnchor.get()));
        // The display-speed controls are filled from SettingsDefaults.maxHistoryItems; its stored
        // value passes through the minus-one offset in updateDisplaySpeedDialog.
        updateDisplaySpeedDialog(service, ((Number) SettingsDefaults.maxHistoryItems.get()).intValue());
        updateBorderSizeDialog(((Number) AppState.borderSize.get()).intValue());
        // The listeners are attached only after the three stored values are shown, so those
        // initial setSelection and setProgress calls do not trigger them.
        positionSpinner.setOnItemSelectedListener(new BarPositionSpinnerListener(new Ref.ObjectRef(), service, positionSpinner, 2));
        ((SeekBar) settingsDialog.findViewById(R.id.seekBarOfDisplay)).setOnSeekBarChangeListener(new FloatingSettingsSeekListener(service, 3));
        ((SeekBar) settingsDialog.findViewById(R.id.seekBarOfBorderSize)).setOnSeekBarChangeListener(new StyleSeekListener(service, 1));
        settingsDialog.findViewById(R.id.regionBorderColorSetting).setOnClickListener(new FloatingMenuClickListener(service, 5));
        settingsDialog.findViewById(R.id.reset).setOnClickListener(new FloatingMenuClickListener(service, 4));
        settingsDialog.findViewById(R.id.close).setOnClickListener(new DialogDismissListener(7));
        // show() comes last, once the window type, adapter, values and every listener are in
        // place.
        settingsDialog.show();
    }

    /**
     * Returns the image as NV21 bytes. NV21 input returns the image's own buffer; YV12 and
     * YUV_420_888 input go through the converters below; bitmap input is converted pixel by pixel;
     * any other format raises MlKitException. Every throwable is rethrown unchanged through
     * sneakyThrow.
     */
    public static ByteBuffer toNv21Buffer(InputImage inputImage)
    {
        try
        {
            int format = inputImage.getFormat();
            // -1 表示位图输入
            if (format != -1)
            {
                if (format == ImageFormat.NV21)
                {
                    ByteBuffer nv21Input = inputImage.getByteBuffer();
                    Intrinsics.checkNotNull(nv21Input);
                    return nv21Input;
                }
                // The checks run in order: NV21, then YUV_420_888, then YV12. Anything left raises
                // MlKitException.
                if (format != ImageFormat.YUV_420_888)
                {
                    if (format != ImageFormat.YV12)
                    {
                        throw new MlKitException("Unsupported image format", 13);
                    }
                    ByteBuffer yv12Input = inputImage.getByteBuffer();
                    Intrinsics.checkNotNull(yv12Input);
                    return yv12ToNv21(yv12Input, inputImage.getWidth(), inputImage.getHeight());
                }
                Image.Plane[] planes = inputImage.getPlanes();
                Intrinsics.checkNotNull(planes);
                return yuv420ToNv21(planes, inputImage.getWidth(), inputImage.getHeight());
            }
            Bitmap bitmap = inputImage.getBitmapInternal();
            Intrinsics.checkNotNull(bitmap);
            // 硬件位图无法直接读取像素，先复制为 ARGB_8888
            Bitmap readableBitmap = bitmap.getConfig() == Bitmap.Config.HARDWARE
                    ? bitmap.copy(Bitmap.Config.ARGB_8888, bitmap.isMutable()) : bitmap;
            int width = readableBitmap.getWidth();
            int height = readableBitmap.getHeight();
            // uvIndex starts at width*height, the first byte after the Y plane, where the
            // interleaved chroma bytes begin. The same product also sizes the ARGB pixel array.
            int uvIndex = width * height;
            int[] argb = new int[uvIndex];
            readableBitmap.getPixels(argb, 0, width, 0, 0, width, height);
            int halfHeight = (int) Math.ceil(height / 2.0);
            // The size is the Y plane plus two chroma bytes for each 2x2 block, rounding odd sizes
            // up. For a 5x3 bitmap: 15 Y bytes plus 2*2*3 = 12 chroma bytes, 27 in total.
            ByteBuffer nv21Buffer = ByteBuffer.allocateDirect((halfHeight + halfHeight) * (int) Math.ceil(width / 2.0) + uvIndex);
            // Every put uses an absolute index, so the buffer position stays at 0 and the returned
            // buffer can be read from its start.
            int yIndex = 0;
            int index = 0;
            for (int row = 0; row < height; row++)
            {
                int col = 0;
                while (col < width)
                {
                    // Each ARGB int is split into red (bits 16-23), green (bits 8-15) and blue
                    // (bits 0-7); alpha is ignored.
                    int color = argb[index];
                    int blue = color & 0xff;
                    int nextYIndex = yIndex + 1;
                    int red = color >> 16 & 0xff;
                    int green = color >> 8 & 0xff;
                    // Luma is ((66R + 129G + 25B + 128) >> 8) + 16. White gives 56228 >> 8 = 219,
                    // plus 16 = 235. Black gives 0 + 16 = 16. Math.min caps the result at 255.
                    nv21Buffer.put(yIndex, (byte) Math.min(255, (blue * 25 + (green * 129 + red * 66) + 128 >> 8) + 16));
                    // Chroma is written on even rows when the running pixel index is even. Each
                    // write adds two bytes and advances uvIndex by 2.
                    if (row % 2 == 0 && index % 2 == 0)
                    {
                        int uIndex = uvIndex + 1;
                        // V is stored before U, as NV21 requires: V = ((112R - 94G - 18B + 128) >>
                        // 8) + 128. Pure red gives 28688 >> 8 = 112, plus 128 = 240. White gives
                        // 128.
                        nv21Buffer.put(uvIndex, (byte) Math.min(255, (red * 112 - green * 94 - blue * 18 + 128 >> 8) + 128));
                        uvIndex += 2;
                        // U = ((-38R - 74G + 112B + 128) >> 8) + 128. Pure blue gives 240. Pure
                        // red gives -9562 >> 8 = -38, plus 128 = 90, because the arithmetic shift
                        // rounds negatives down.
                        nv21Buffer.put(uIndex, (byte) Math.min(255, (red * -38 - green * 74 + blue * 112 + 128 >> 8) + 128));
                    }
                    index++;
                    col++;
                    yIndex = nextYIndex;
                }
            }
            return nv21Buffer;
        }
        catch (Throwable thrown)
        {
            // sneakyThrow lets checked exceptions such as MlKitException leave this method without
            // being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // 抖动点数
    private static final int THRESHOLD_DISTANCE = 3;

    /**
     * 对比这两个点，如果可能颜色不同，
     * 继续往下推进遍历
     */
    public static Point findColorEdgePoint(ColorPickerView colorPickerView, Point p1, Point p2)
    {
        int dx = p2.x - p1.x;
        int dy = p2.y - p1.y;
        // The distance is truncated to an int, so a true length of 3.9 counts as 3 and stops the
        // search.
        int distance = (int) Math.sqrt(dx*dx + dy*dy);
        // Each recursive call halves the segment. Going from 100 pixels to 50, 25, 12, 6 and then
        // 3 ends after five splits, and the p2 end is returned.
        if (distance <= THRESHOLD_DISTANCE)
        {
            return p2;
        }

        // The midpoint uses integer division, so odd sums round toward zero.
        Point midPoint = new Point((p1.x + p2.x) / 2, (p1.y + p2.y) / 2);

        int pointColor = PaletteColors.colorAt(colorPickerView, midPoint.x, midPoint.y);
        // A transparent midpoint lies outside the palette, so the search keeps the half toward p2.
        // Otherwise it keeps the half toward p1. With p1 at the touch and p2 at the center, this
        // closes in on the palette's edge.
        if (pointColor == Color.TRANSPARENT)
        {
            return findColorEdgePoint(colorPickerView, midPoint, p2);
        }
        else
        {
            return findColorEdgePoint(colorPickerView, p1, midPoint);
        }
    }

    /**
     * Returns true for any Pro user. Otherwise it returns true only when the channel read from the
     * APK is exactly "official" or "officialweb".
     */
    public static boolean isOfficialChannel()
    {
        // Get the current application instance.
        BaseApplication application = BaseApplication.currentApp;
        // Get the application delegate.
        application.getDelegate();
        UserManager userManager = UserManager.INSTANCE;

        if (!UserManager.isPro())
        {
            BaseApplication application2 = BaseApplication.currentApp;
            application2.getDelegate();
            ContextWrapper app = BaseApplication.currentApp;
            Context baseContext = app.getBaseContext();
            // equals is called on the returned channel string, so a null channel would throw here
            // rather than return false.
            if (!ColorExtractor.readChannelFromApk(baseContext).equals("official"))
            {
                BaseApplication application3 = BaseApplication.currentApp;
                application3.getDelegate();
                ContextWrapper app2 = BaseApplication.currentApp;
                Context baseContext2 = app2.getBaseContext();
                if (!ColorExtractor.readChannelFromApk(baseContext2).equals("officialweb"))
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 发送批量翻译请求的方法。该方法将输入条目按语言分组为批量请求，
     * 并将其发送到 GalriMex 进行翻译。
     * 如果存在匹配的词汇，则将根据 UsageStage 修改输入文本，并添加对应的词汇条目。
     */
    public static void sendBatchTranslateRequest(String recordId,
                                                 ArrayList<SegmentRecord> items,
                                                 String srcLang,
                                                 String dstLang,
                                                 boolean isCyreRel,
                                                 SwitchDispatcher executor,
                                                 TextLanguageCallback successCallback)
    {
        // The key is read once, so every LangItem is encoded with it and OcrTranslateTask receives
        // the same key.
        final String securityKey = ((GalriMexItem) FlowDefaults.galriMexState.getValue()).getSecurityKey();

        List<String> allInputDataList = new ArrayList<>();

        for (SegmentRecord item: items)
        {
            // An item's hint overrides srcLang. The grouping loop below uses the same rule, so
            // glossary lookup and request grouping agree on the language.
            String appPackageId = item.hint != null ? item.hint : srcLang;
            Pattern pattern = UserGlossaryManager.WORD_BOUNDARY_PATTERN;
            ArrayList<GlossaryWordsAndLine> glossaryWords2List = UserGlossaryManager.findMatches(appPackageId, dstLang, item.input, false);
            if (!glossaryWords2List.isEmpty())
            {
                // 筛选识别阶段的词条
                ArrayList<GlossaryWordsAndLine> glossaryWords2List2 = new ArrayList<>();
                for (GlossaryWordsAndLine glossaryWords2 : glossaryWords2List)
                {
                    // Recognition-stage entries change the source text itself before it is sent.
                    if (glossaryWords2.getUsageStage() == GlossaryWordsUsageStage.Recognition)
                    {
                        glossaryWords2List2.add(glossaryWords2);
                    }
                }
                UserGlossary currentGlossary = UserGlossaryManager.currentGlossary;
                // Ignore-case matching is off when no glossary is current.
                boolean enableIgnoreCase = currentGlossary != null && currentGlossary.getIgnoreCase();
                String modifiedText = UserGlossaryManager.replaceGlossaryWords(
                        LocalesManager.getBaseLanguage(appPackageId),
                        LocalesManager.getBaseLanguage(dstLang),
                        item.input, glossaryWords2List2, enableIgnoreCase, false);
                // The caller's SegmentRecord is changed in place. The grouping loop reads this
                // rewritten input, and OcrTranslateTask later receives the same changed list.
                item.input = modifiedText;
                glossaryWords2List2.toString();

                // 筛选翻译阶段的词条，作为术语附加到请求
                ArrayList<GlossaryWordsAndLine> glossaryWords2List3 = new ArrayList<>();
                for (GlossaryWordsAndLine glossaryWords2 : glossaryWords2List)
                {
                    if (glossaryWords2.getUsageStage() == GlossaryWordsUsageStage.Translate)
                    {
                        glossaryWords2List3.add(glossaryWords2);
                    }
                }
                // rect.items is replaced only when Translate-stage entries exist; otherwise it
                // keeps whatever it held before.
                if (!glossaryWords2List3.isEmpty()) {
                    item.items = glossaryWords2List3;
                }
            }
        }

        // A LinkedHashMap keeps languages in first-seen order. Items hinted en, ja, en give an en
        // group of two followed by a ja group of one, and allInputDataList follows that order.
        Map<String, List<InputItem>> inputItemMap = new LinkedHashMap<>();

        for (SegmentRecord rect : items)
        {
            // 条目未指定语言时使用 srcLang
            String langPackageName = rect.hint != null ? rect.hint : srcLang;

            final List<InputItem> inputItemList;
            // The list for an existing language is reused, so items in a group keep their input
            // order. Putting it back on each pass stores the same list.
            if (inputItemMap.containsKey(langPackageName))
            {
                inputItemList = Objects.requireNonNull(inputItemMap.get(langPackageName));
            }
            else
            {
                inputItemList = new ArrayList<>();
            }

            // 为 InputItem 设置 ID 和输入文本
            MessageLiteBuilder inputItem = InputItem.newBuilder();
            // Writes go directly to the builder's instance field, and each is preceded by
            // ensureMutable; any new write added here should keep that pairing.
            inputItem.ensureMutable();
            InputItem.assignId(rect.id, (InputItem) inputItem.instance);
            inputItem.ensureMutable();
            InputItem.assignInput((InputItem) inputItem.instance, rect.input);

            // Glossary messages come only from rect.items, which were filled with Translate-stage
            // matches above.
            if (rect.items != null && !rect.items.isEmpty())
            {
                for(GlossaryWordsAndLine item : (ArrayList<GlossaryWordsAndLine>) rect.items)
                {
                    MessageLiteBuilder glossary2 = Glossary.newBuilder();
                    glossary2.ensureMutable();
                    Glossary.assignSrcWords((Glossary) glossary2.instance, item.getSrcWords());
                    glossary2.ensureMutable();
                    Glossary.assignTargetWords((Glossary) glossary2.instance, item.getTargetWords());

                    inputItem.ensureMutable();
                    InputItem.appendGlossary((InputItem) inputItem.instance, (Glossary) glossary2.build());
                }

                UserGlossary currentGlossary = UserGlossaryManager.currentGlossary;
                boolean enableIgnoreCase = currentGlossary != null && currentGlossary.getIgnoreCase();
                inputItem.ensureMutable();
                // The ignore-case flag is set only on items that carry glossary entries.
                InputItem.assignGlossaryIgnoreCase((InputItem) inputItem.instance, enableIgnoreCase);
            }

            inputItemList.add((InputItem) inputItem.build());
            inputItemMap.put(langPackageName, inputItemList);
        }

        NumberListUtils.joinToString(inputItemMap.entrySet(), ",", null, null, null, 30);

        // Each language group becomes one LangItem. It is serialized, encoded by NativeLib with
        // the key's UTF-8 bytes, and added as one Base64 string.
        for (Map.Entry<String, List<InputItem>> entry: inputItemMap.entrySet())
        {
            MessageLiteBuilder langItemBuilder = LangItem.newBuilder();
            langItemBuilder.ensureMutable();
            LangItem.assignInputLang((LangItem) langItemBuilder.instance, entry.getKey());
            langItemBuilder.ensureMutable();
            LangItem.appendAllInputItemList((LangItem) langItemBuilder.instance, entry.getValue());
            LangItem langItem = (LangItem) langItemBuilder.build();

            byte[] encodedData = NativeLib.INSTANCE.agent_encode(langItem.toByteArray(), securityKey.getBytes(StandardCharsets.UTF_8));
            // Base64.DEFAULT output is ASCII with line breaks, so decoding it as UTF-8 keeps every
            // character.
            allInputDataList.add(new String(Base64.encode(encodedData, Base64.DEFAULT), Charset.forName("utf-8")));
        }

        String currentEngineCode = ((GalriMexItem) FlowDefaults.galriMexState.getValue()).getEngineCode();

        // use builder pattern to construct the request.
        final MessageLiteBuilder translateRequestBuilder = TranslateRequest.newBuilder();
        translateRequestBuilder.ensureMutable();
        TranslateRequest.withRequestId((TranslateRequest) translateRequestBuilder.instance, recordId);
        translateRequestBuilder.ensureMutable();
        TranslateRequest.withIsCyreRel((TranslateRequest) translateRequestBuilder.instance, isCyreRel);
        translateRequestBuilder.ensureMutable();
        TranslateRequest.withTargetLang((TranslateRequest) translateRequestBuilder.instance, dstLang);
        translateRequestBuilder.ensureMutable();
        TranslateRequest.withEngineCode((TranslateRequest) translateRequestBuilder.instance, currentEngineCode);
        translateRequestBuilder.ensureMutable();
        TranslateRequest.withSourceLang((TranslateRequest) translateRequestBuilder.instance, srcLang);
        // This flag reflects the stored source-language setting, independent of the srcLang
        // argument placed in the request.
        boolean isAuto = Objects.equals(SettingsDefaults.sourceLanguage.getValue(), "auto");
        translateRequestBuilder.ensureMutable();
        TranslateRequest.withIsSourceLanguageUserSetToAuto((TranslateRequest) translateRequestBuilder.instance, isAuto);
        translateRequestBuilder.ensureMutable();
        TranslateRequest.withAllInputDataList((TranslateRequest) translateRequestBuilder.instance, allInputDataList);

        // These values are read back from the builder's instance only for the debug log.
        final String srcLang2 = ((TranslateRequest) translateRequestBuilder.instance).getSourceLang();
        final String dstLang2 = ((TranslateRequest) translateRequestBuilder.instance).getTargetLang();
        boolean isSourceLanguageUserSetToAuto2 = ((TranslateRequest) translateRequestBuilder.instance).getIsSourceLanguageUserSetToAuto();

        // Each item joined exactly one group, so this total equals items.size().
        int total = 0;
        for (Map.Entry<String, List<InputItem>> entry: inputItemMap.entrySet())
        {
            total += entry.getValue().size();
        }

        Logger.debug("GalriMexTranslator", "request translation recordId: " + recordId + ", srcLang: " + srcLang2 + ", targetLang: " + dstLang2 + ", isSourceLanguageUserSetToAuto: " + isSourceLanguageUserSetToAuto2 + ", engineCode:" +  currentEngineCode +  ", size: " + total);

        // send request to GalriMex.
        SessionTag channelProvider = GalriMexNet.client;
        final TranslateRequest request = (TranslateRequest) translateRequestBuilder.build();
        // Keep ensureChannel before GalriMexNet.channel is read.
        GalriMexNet.refreshClient();
        // refreshClient runs before currentCall is read, so the stub is built on the channel of
        // the refreshed client.
        ManagedChannel channel = GalriMexNet.currentCall;
        CallOptions callOptions = CallOptions.DEFAULT;
        ProxyCallBuilder stub = new ProxyCallBuilder(channel, callOptions);
        ReferralCallback requestCall = new ReferralCallback(request, 15);
        StreamCallObservable retryCall = new StreamCallObservable(requestCall, stub, 180L, 3);
        Observable single = new NtpObservable(retryCall, 0);
        ExecutorService executorService = BackgroundExecutors.executor;
        // subscribeOn(IO) keeps the network call off the calling thread, and observeOn(mainThread)
        // delivers the outcome on the main thread where views may be updated.
        Observable scheduled = single.subscribeOn(Schedulers.IO).observeOn(SchedulerProvider.mainThread());
        // OcrTranslateTask is given the record id, callback, security key, the glossary-modified
        // items and the dispatcher, while ResultHandlers is given the record id and callback;
        // completion does nothing.
        scheduled.subscribe(new CompositeObserver(
                new OrderFunctionAdapter(
                        new OcrTranslateTask(recordId, successCallback, securityKey, items, executor),
                        0
                ),
                new OrderFunctionAdapter(
                        new ResultHandlers(20, recordId, successCallback),
                        1
                ),
                Validation.NO_OP
                ));
    }


    /**
     * Single-text form of sendBatchTranslateRequest. It sends one InputItem with id 1 under
     * srcLang, with isCyreRel always false. Glossary lookup is keyed by srcLang rather than by a
     * per-item hint.
     */
    public static void sendSingleTranslateRequest(final String recordId,
                                                  final String srcLang,
                                                  final String dstLang,
                                                  final String inputText,
                                                  final DispatchCallback executor)
    {
        AutoTransStateBinding galriMexState = FlowDefaults.galriMexState;
        String currentEngineCode = ((GalriMexItem) galriMexState.getValue()).getEngineCode();
        // The engine code and the key come from the same state object read at call time.
        String securityKey = ((GalriMexItem) galriMexState.getValue()).getSecurityKey();

        MessageLiteBuilder inputItem = InputItem.newBuilder();
        inputItem.ensureMutable();
        InputItem.assignId(1, (InputItem) inputItem.instance);
        // Matches are looked up under srcLang, because this form has no per-item hint.
        ArrayList<GlossaryWordsAndLine> glossaryWords2List = UserGlossaryManager.findMatches(srcLang, dstLang, inputText, false);
        String modifiedText;

        if (!glossaryWords2List.isEmpty())
        {
            // 筛选识别阶段的词条
            ArrayList<GlossaryWordsAndLine> glossary2List2 = new ArrayList<>();
            for (GlossaryWordsAndLine glossaryWords2 : glossaryWords2List)
            {
                if (glossaryWords2.getUsageStage() == GlossaryWordsUsageStage.Recognition)
                {
                    glossary2List2.add(glossaryWords2);
                }
            }
            {
                UserGlossary currentGlossary = UserGlossaryManager.currentGlossary;
                boolean enableIgnoreCase = currentGlossary != null && currentGlossary.getIgnoreCase();
                // Only Recognition-stage entries are substituted into the text.
                modifiedText = UserGlossaryManager.replaceGlossaryWords(
                        LocalesManager.getBaseLanguage(srcLang),
                        LocalesManager.getBaseLanguage(dstLang),
                        inputText, glossary2List2, enableIgnoreCase, false);
                glossary2List2.toString();
            }

            // 筛选翻译阶段的词条，作为术语附加到请求
            ArrayList<GlossaryWordsAndLine> glossaryWords2List3 = new ArrayList<>();
            for (GlossaryWordsAndLine glossaryWords2 : glossaryWords2List)
            {
                if (glossaryWords2.getUsageStage() == GlossaryWordsUsageStage.Translate)
                {
                    glossaryWords2List3.add(glossaryWords2);
                }
            }
            // The ignore-case flag is set only when Translate-stage entries are attached, matching
            // the batch form's rule.
            if (!glossaryWords2List3.isEmpty())
            {
                {
                    UserGlossary currentGlossary = UserGlossaryManager.currentGlossary;
                    boolean enableIgnoreCase = currentGlossary != null && currentGlossary.getIgnoreCase();
                    inputItem.ensureMutable();
                    InputItem.assignGlossaryIgnoreCase((InputItem) inputItem.instance, enableIgnoreCase);
                }

                for(GlossaryWordsAndLine item : glossaryWords2List3)
                {
                    MessageLiteBuilder glossary2 = Glossary.newBuilder();
                    glossary2.ensureMutable();
                    Glossary.assignSrcWords((Glossary) glossary2.instance, item.getSrcWords());
                    glossary2.ensureMutable();
                    Glossary.assignTargetWords((Glossary) glossary2.instance, item.getTargetWords());

                    inputItem.ensureMutable();
                    InputItem.appendGlossary((InputItem) inputItem.instance, (Glossary) glossary2.build());
                }
            }
        }
        else
        {
            // With no matches the text is sent unchanged and no glossary messages are attached.
            modifiedText = inputText;
        }
        inputItem.ensureMutable();
        // The input is assigned only after glossary handling, so it carries the replaced text.
        InputItem.assignInput((InputItem) inputItem.instance, modifiedText);
        InputItem builtInputItem = (InputItem) inputItem.build();

        MessageLiteBuilder langItemBuilder = LangItem.newBuilder();
        langItemBuilder.ensureMutable();
        LangItem.assignInputLang((LangItem) langItemBuilder.instance, srcLang);
        Iterable inputItemList = (Iterable) ListUtils.singletonListOf(builtInputItem);
        langItemBuilder.ensureMutable();
        LangItem.appendAllInputItemList((LangItem) langItemBuilder.instance, inputItemList);
        LangItem langItem = (LangItem) langItemBuilder.build();

        langItem.getInputLang();
        List<InputItem> inputItems = langItem.getInputItemListList();
        NumberListUtils.joinToString(inputItems, ",", null, null, null, 30);

        // The single LangItem is encoded the same way as each group in the batch form, giving one
        // Base64 string.
        byte[] encodedData = NativeLib.INSTANCE.agent_encode(langItem.toByteArray(), securityKey.getBytes(StandardCharsets.UTF_8));

        List inputDataList = ListUtils.singletonListOf(new String(Base64.encode(encodedData, Base64.DEFAULT), Charset.forName("utf-8")));

        // use builder pattern to construct the request.
        final MessageLiteBuilder translateRequestBuilder = TranslateRequest.newBuilder();
        translateRequestBuilder.ensureMutable();
        TranslateRequest.withRequestId((TranslateRequest) translateRequestBuilder.instance, recordId);
        translateRequestBuilder.ensureMutable();
        // Unlike the batch form, the single-text request hard-codes this flag to false.
        TranslateRequest.withIsCyreRel((TranslateRequest) translateRequestBuilder.instance, false);
        translateRequestBuilder.ensureMutable();
        TranslateRequest.withTargetLang((TranslateRequest) translateRequestBuilder.instance, dstLang);
        translateRequestBuilder.ensureMutable();
        TranslateRequest.withEngineCode((TranslateRequest) translateRequestBuilder.instance, currentEngineCode);
        translateRequestBuilder.ensureMutable();
        TranslateRequest.withSourceLang((TranslateRequest) translateRequestBuilder.instance, srcLang);
        boolean isAuto = Objects.equals(SettingsDefaults.sourceLanguage.getValue(), "auto");
        translateRequestBuilder.ensureMutable();
        TranslateRequest.withIsSourceLanguageUserSetToAuto((TranslateRequest) translateRequestBuilder.instance, isAuto);
        translateRequestBuilder.ensureMutable();
        TranslateRequest.withAllInputDataList((TranslateRequest) translateRequestBuilder.instance, (Iterable) inputDataList);

        final String srcLang2 = ((TranslateRequest) translateRequestBuilder.instance).getSourceLang();
        final String dstLang2 = ((TranslateRequest) translateRequestBuilder.instance).getTargetLang();
        boolean isSourceLanguageUserSetToAuto2 = ((TranslateRequest) translateRequestBuilder.instance).getIsSourceLanguageUserSetToAuto();
        Logger.debug("GalriMexTranslator", "translation single, recordId: " + recordId + ", srcLang: " + srcLang2 + ", targetLang: " + dstLang2 + ", isSourceLanguageUserSetToAuto: " + isSourceLanguageUserSetToAuto2 +  ", engineCode: " + currentEngineCode);

        // send request to GalriMex.
        SessionTag channelProvider = GalriMexNet.client;
        final TranslateRequest request = (TranslateRequest) translateRequestBuilder.build();
        // The client is refreshed before its call channel is read, as in the batch form.
        GalriMexNet.refreshClient();
        ManagedChannel channel = GalriMexNet.currentCall;
        CallOptions callOptions = CallOptions.DEFAULT;
        ProxyCallBuilder stub = new ProxyCallBuilder(channel, callOptions);
        ReferralCallback requestCall = new ReferralCallback(request, 15);
        StreamCallObservable retryCall = new StreamCallObservable(requestCall, stub, 180L, 3);
        Observable single = new NtpObservable(retryCall, 0);
        ExecutorService executorService = BackgroundExecutors.executor;
        Observable scheduled = single.subscribeOn(Schedulers.IO).observeOn(SchedulerProvider.mainThread());
        // SwitchDispatcher is given the caller's dispatcher, the security key and the record id,
        // and ResultHandlers is given the record id and dispatcher; completion does nothing.
        scheduled.subscribe(new CompositeObserver(
                        new CallbackDispatcher(
                                new SwitchDispatcher(executor, securityKey, recordId, 12),
                                28
                        ),
                        new CallbackDispatcher(
                                new ResultHandlers(19, recordId, executor),
                                29
                        ),
                        Validation.NO_OP
                ));
    }

    /**
     * Wraps an enum's values array in Kotlin's EnumEntries list.
     */
    public static final EnumEntries enumEntries(final Enum[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    /**
     * Like resolve, but an unset attribute raises IllegalArgumentException. The message names the
     * calling component and the attribute's resource name.
     */
    public static TypedValue resolveTypedValueOrThrow(Context context, int attributeResId, String errorMessageComponent)
    {
        TypedValue value = resolve(context, attributeResId);
        if (value == null)
        {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    errorMessageComponent, context.getResources().getResourceName(attributeResId)));
        }
        return value;
    }

    /**
     * Maps a touch point to a point on the palette. On a hue palette the point is pulled onto the
     * inscribed circle. On a 200x100 view the radius is 50; a touch at (200,50) is offset (100,0),
     * scaled by 0.5 to (50,0), and returned as (150,50). Other palettes use the edge search from
     * the touch toward the center.
     */
    public static Point getColorPoint(ColorPickerView view, Point point)
    {
        Point center = new Point(view.getWidth() / 2, view.getMeasuredHeight() / 2);
        if (view.isHuePalette())
        {
            // 圆形调色板：把点限制在内切圆内
            float centerX = view.getWidth() * 0.5F;
            float centerY = view.getHeight() * 0.5F;
            float offsetX = point.x - centerX;
            float offsetY = point.y - centerY;
            float radius = Math.min(centerX, centerY);
            double distance = Math.sqrt(offsetY * offsetY + offsetX * offsetX);
            double maxDistance = radius;
            if (distance > maxDistance)
            {
                double scale = maxDistance / distance;
                offsetX = (float) (offsetX * scale);
                offsetY = (float) (offsetY * scale);
            }
            // Adding the center back and casting to int truncates any fractional part.
            return new Point((int) (offsetX + centerX), (int) (offsetY + centerY));
        }
        // The center built above uses getMeasuredHeight, while the hue branch uses getHeight.
        return findColorEdgePoint(view, point, center);
    }

    /**
     * Loads the drawable through AppCompat's ResourceManagerInternal rather than calling
     * Context.getDrawable directly.
     */
    public static Drawable getDrawable(Context context, int resId)
    {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

    /**
     * Reports whether CaptureAccessibilityService currently has a non-null static instance.
     */
    public static boolean isCaptureServiceRunning()
    {
        boolean running = false;
        try
        {
            if (CaptureAccessibilityService.instance != null)
            {
                running = true;
            }
        }
        catch (NullPointerException e) {}
        return running;
    }

    /**
     * Returns null when the current theme does not define the attribute. The true argument makes
     * references resolve to their final value.
     */
    public static TypedValue resolve(Context context, int attributeResId)
    {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attributeResId, value, true))
        {
            return value;
        }
        return null;
    }

    /**
     * Falls back to defaultValue when the attribute is missing or is not a boolean.
     */
    public static boolean resolveBoolean(int attributeResId, Context context, boolean defaultValue)
    {
        TypedValue value = resolve(context, attributeResId);
        // 18 为布尔类型
        if (value != null && value.type == 18)
        {
            // Any nonzero data counts as true.
            return value.data != 0;
        }
        return defaultValue;
    }

    public static void saveTransResult(TransJobRecord transJobRecord)
    {
        // The log builds its text from getOriginTextRectList().size(), so the record's rect list
        // must be non-null.
        Logger.debug("TransResultDbManager",
                "saveTransResult, transJobRecord:" + transJobRecord.getRecordId() + ", size:"
                + transJobRecord.getOriginTextRectList().size() + " ");
        // The save work is wrapped so it runs on the IO scheduler below, and the two
        // ResultHandlers are then delivered on the main thread.
        CallbackDispatcher saveAction = new CallbackDispatcher(transJobRecord, 1);
        Observable single = new NtpObservable(saveAction, 0);
        ExecutorService executorService = BackgroundExecutors.executor;
        Observable scheduled = single.subscribeOn(Schedulers.IO).observeOn(SchedulerProvider.mainThread());
        ResultHandlers successHandler = new ResultHandlers(23);
        CallbackDispatcher onSuccess = new CallbackDispatcher(successHandler, 2);
        ResultHandlers errorHandler = new ResultHandlers(24);
        CallbackDispatcher onError = new CallbackDispatcher(errorHandler, 3);
        scheduled.subscribe(new CompositeObserver(onSuccess, onError, Validation.NO_OP));
    }

    /**
     * Crops the top-left newWidth by newHeight region of the source. Any nonzero rotation also
     * rotates it with filtering, so a 640x480 region rotated by 90 comes back as 480x640.
     */
    public static Bitmap cropAndRotateBitmap(Bitmap original, int rotation, int newWidth, int newHeight) {
        if (rotation == 0) {
            return Bitmap.createBitmap(original, 0, 0, newWidth, newHeight);
        } else {
            Matrix transform = new Matrix();
            transform.postRotate(rotation);
            return Bitmap.createBitmap(original, 0, 0, newWidth, newHeight, transform, true);
        }
    }

    /**
     * Copies one image plane into outputBuffer. Reads step by the plane's pixel stride, writes
     * step by pixelStride from offset, and each row starts rowStride bytes after the last.
     */
    public static final void copyPlaneToBuffer(
            Image.Plane plane, int width, int height, byte[] outputBuffer, int offset, int pixelStride) {
        int sampleCount;
        ByteBuffer buffer = plane.getBuffer();
        ((Buffer) buffer).rewind();
        // After rewind the limit equals the readable byte count from the start. All reads use
        // absolute indexes, so the position never moves.
        sampleCount = buffer.limit();
        // 根据缓冲区长度计算行数
        int rowCount = (plane.getRowStride() + sampleCount - 1) / plane.getRowStride();
        // The row count is the limit divided by the row stride, rounded up, so an empty buffer
        // gives 0 and nothing is copied. For a 640x480 chroma plane with stride 640 and limit
        // 153599, rows = 240 and columns = 640 / (480/240) = 320.
        if (rowCount != 0) {
            int columnCount = width / (height / rowCount);

            int rowStart = 0;
            for (int row = 0; row < rowCount; row++) {
                int i = rowStart;
                for (int colIdx = 0; colIdx < columnCount; colIdx++) {
                    outputBuffer[offset] = buffer.get(i);
                    offset += pixelStride;
                    i += plane.getPixelStride();
                }
                rowStart += plane.getRowStride();
            }
        }
    }

    /**
     * Produces NV21 from a three-plane YUV_420_888 image. It takes a bulk copy when the U and V
     * planes already share one interleaved buffer, and copies plane by plane otherwise.
     */
    public static ByteBuffer yuv420ToNv21(Image.Plane[] planes, int width, int height) {
        int ySize = width * height;
        int uvSize = ySize / 4;
        byte[] nv21 = new byte[uvSize + uvSize + ySize];

        // U
        ByteBuffer uBuffer = planes[1].getBuffer();

        // V
        ByteBuffer vBuffer = planes[2].getBuffer();

        // 检查 V 和 U 缓冲区是否交错重叠（即已是 NV21 排列）
        int savePosition = vBuffer.position();
        int saveLimit = uBuffer.limit();
        ((Buffer) vBuffer).position(savePosition + 1);
        ((Buffer) uBuffer).limit(saveLimit - 1);
        int remaining = vBuffer.remaining();
        int uvLength = (ySize + ySize) / 4;
        // When V shifted by one equals U trimmed by one, both views share the same VUVU bytes. For
        // a 4x4 image the interleaved V view holds 7 bytes, leaving 6 = 8 - 2 after the shift.
        boolean isSameV = remaining == uvLength - 2 && vBuffer.compareTo(uBuffer) == 0;
        ((Buffer) vBuffer).position(savePosition);
        ((Buffer) uBuffer).limit(saveLimit);

        // The positions and limits changed for the test have been restored, so the reads below
        // start at each plane's beginning.
        if (isSameV) {
            // The whole Y plane is read in one relative get, which advances the plane buffer's
            // position.
            planes[0].getBuffer().get(nv21, 0, ySize);
            ByteBuffer interleavedBuffer = planes[1].getBuffer();
            // NV21 chroma starts with V, so V's first byte is taken alone. The interleaved U view
            // then supplies the remaining uvLength-1 bytes U0 V1 U1 and so on; for a 4x4 image
            // that is 1 + 7 = 8 chroma bytes.
            planes[2].getBuffer().get(nv21, ySize, 1);
            uvLength--;
            interleavedBuffer.get(nv21, ySize + 1, uvLength);
        } else {
            // Y is copied densely. U goes to odd slots from ySize+1 and V to even slots from
            // ySize, both with output stride 2.
            copyPlaneToBuffer(planes[0], width, height, nv21, 0, 1);
            copyPlaneToBuffer(planes[1], width, height, nv21, ySize + 1, 2);
            copyPlaneToBuffer(planes[2], width, height, nv21, ySize, 2);
        }
        return ByteBuffer.wrap(nv21);
    }

    // YV12 stores Y, then the V plane, then the U plane; NV21 interleaves V and U after Y.
    private static ByteBuffer yv12ToNv21(ByteBuffer yv12, int width, int height) {
        int ySize = width * height;
        int uvSize = ySize / 4;
        byte[] nv21 = new byte[ySize + uvSize + uvSize];
        // YV12 and NV21 share the Y plane, so it is copied byte for byte.
        for (int i = 0; i < ySize; i++) {
            nv21[i] = yv12.get(i);
        }
        for (int i = 0; i < uvSize; i++) {
            // For a 4x4 image ySize = 16 and uvSize = 4. nv21[16] takes V0 from index 16 and
            // nv21[17] takes U0 from index 20. Absolute gets leave the source position unchanged.
            nv21[ySize + 2 * i] = yv12.get(ySize + i);
            nv21[ySize + 2 * i + 1] = yv12.get(ySize + uvSize + i);
        }
        return ByteBuffer.wrap(nv21);
    }

    /**
     * Instance hooks a subclass must implement; none of the static members in this class call
     * them.
     */
    public abstract List lookup(String key, List items);

    public abstract void onError(Throwable error);

    public abstract View findView(int id);

    public abstract void onEvent(Object event);

    public abstract boolean isActive();

    public abstract void setEnabled(boolean enabled);

    public abstract void setVisible(boolean visible);

    // 抛出受检异常而无需声明
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(t), which tells
        // the compiler that the branch ends there.
        throw (T) thrown;
    }
}
