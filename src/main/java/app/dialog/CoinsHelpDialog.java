/*
 * Builds and shows the coins help dialog: a vertical list backed by ModeCompareAdapter, text lines
 * filled from the app's remote config, a close and a primary button, and an underlined help link.
 * Each show call first rebuilds the shared configs list from a fixed order of translate modes. It
 * keeps only modes whose engine config exists and is available, and it fills the list only when
 * called from a service or when isOfficialChannel returns true. The consumption lines divide a
 * remote ratio by 100 and round up, so a ratio of 250 becomes Math.ceil(2.5) = 3.0 and is shown as
 * "3.0". When called from a service, the window type is chosen and set before the dialog is shown.
 */
package app.dialog;

import android.accessibilityservice.AccessibilityService;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.capture.permission.BaseApplication;
import app.layout.CyreRelMode;
import app.locale.AppUtils;
import app.locale.DialogButtonListener;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.translate.AppConfig;
import app.translate.LlmEngineManager;
import builders.TranslateMode;

import com.ixbebex.i18n.R;
import com.ixbebex.proto.LLMTransEngineConfig;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog showing coins help information
 */
public abstract class CoinsHelpDialog {

    /**
     * Static and overwritten on every show call, so it only refers to the list of the most
     * recently shown dialog.
     */
    public static RecyclerView coinsRecycler;

    public static ModeCompareAdapter coinsAdapter;

    /**
     * Shared static list of engine configs for the current dialog; show clears it before
     * refilling, so repeated calls do not pile up entries.
     */
    public static final ArrayList<LLMTransEngineConfig> configs = new ArrayList<>();

    /**
     * Appends the engine config found for the mode only when it is non-null and reports itself
     * available; duplicates are not filtered, and list order follows the call order in show.
     */
    public static void addConfig(TranslateMode translateMode) {
        LLMTransEngineConfig engineConfig = LlmEngineManager.findEngineConfig(translateMode);
        if (engineConfig != null && engineConfig.getIsAvailable()) {
            configs.add(engineConfig);
        }
    }

    public static void show(final Context context, final boolean fromService) {
        Intrinsics.checkNotNullParameter(context, "context");

        configs.clear();
        // When neither condition holds, the list stays empty after the clear above.
        if (fromService || com.bumptech.glide.OooO0OO_2.isOfficialChannel()) {
            addConfig(TranslateMode.CHAT_GPT_3_5);
            addConfig(TranslateMode.CLAUDE_3_HAIKU);
            addConfig(TranslateMode.GEMINI_1_5_FLASH);
            addConfig(TranslateMode.QWEN2_72B_INSTRUCT);
            addConfig(TranslateMode.DEEPSEEK);
            addConfig(TranslateMode.DOUBAO);
            addConfig(TranslateMode.CHATGLM);
            addConfig(TranslateMode.MISTRAL);
            addConfig(TranslateMode.GROK);
        }

        final Dialog dialog = new Dialog(context, R.style.RemainingNotEnoughDialogDialog);
        dialog.setContentView(R.layout.dialog_coins_help);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        coinsRecycler = (RecyclerView) dialog.findViewById(R.id.recyclerView);
        coinsAdapter = new ModeCompareAdapter(context, 0);
        RecyclerView recyclerView = coinsRecycler;
        // checkNotNull throws here if the layout has no recyclerView view, before any layout
        // manager or adapter is set.
        Intrinsics.checkNotNull(recyclerView);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal, non-reversed
        // item order.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        RecyclerView recyclerView2 = coinsRecycler;
        Intrinsics.checkNotNull(recyclerView2);
        recyclerView2.setAdapter(coinsAdapter);
        dialog.findViewById(R.id.close).setOnClickListener(new DialogButtonListener(dialog, 5));
        dialog.findViewById(R.id.btn_primary).setOnClickListener(new DialogButtonListener(dialog, 6));
        ((TextView) dialog.findViewById(R.id.ocrServer)).setText(context.getString(R.string.title_ocr_coins_consume, String.valueOf(BaseApplication.currentApp.getRemoteConfig().getInt(AppConfig.ocrVendorServerCoins))));
        ((TextView) dialog.findViewById(R.id.how_get)).setText(context.getString(R.string.content_coins_how_get, AppUtils.formatCoinCount(context, BaseApplication.currentApp.getRemoteConfig().getInt(AppConfig.proAwardCoins))));
        ((TextView) dialog.findViewById(R.id.price)).setText(context.getString(R.string.content_coins_price, AppUtils.formatCoinCount(context, BaseApplication.currentApp.getRemoteConfig().getInt(AppConfig.coinsValue))));
        ((TextView) dialog.findViewById(R.id.deeplTrans)).setText(context.getString(R.string.coins_consume_chars, String.valueOf(Math.ceil(((double) BaseApplication.currentApp.getRemoteConfig().getInt(AppConfig.coinsRatioDeepl)) / 100.0d))));
        ((TextView) dialog.findViewById(R.id.cyreRel)).setText(context.getString(R.string.coins_consume_chars_auto_trans, String.valueOf(Math.ceil(((double) BaseApplication.currentApp.getRemoteConfig().getInt(AppConfig.coinsRatioCyreRel)) / 100.0d))));

        TextView textView = (TextView) dialog.findViewById(R.id.tokenHelpLink);
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Action 0 of DialogClickListener opens the remote help link and, when fromService is
        // true, also dismisses this dialog.
        textView.setOnClickListener(new DialogClickListener(0, dialog, context, fromService));
        // A dialog shown from a non-activity context needs an overlay window type, so the type is
        // set only in this case.
        if (fromService) {
            Object ocrEngineState = FlowDefaults.ocrEngineState.getValue();
            CyreRelMode onlyEngine = CyreRelMode.OCR;
            int lockScreenLayoutFlag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            boolean keepOverlayType = false;
            // Lock-screen display counts as on only when the setting is exactly Boolean.TRUE, so a
            // null value leaves keepOverlayType true in OCR mode.
            if (ocrEngineState == onlyEngine) {
                SettingsDefaults.INSTANCE.getClass();
                keepOverlayType = !Intrinsics.areEqual(SettingsDefaults.showOnLockScreen.get(), Boolean.TRUE);
            }
            // OCR mode without lock-screen display always uses the application overlay type
            if (!keepOverlayType && context instanceof AccessibilityService) {
                // Reached when keepOverlayType is false and the context is an accessibility
                // service; any other context keeps the application overlay type.
                lockScreenLayoutFlag = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
            }
            // With no window, the type is not set and the dialog keeps its default type.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setType(lockScreenLayoutFlag);
            }
        }
        // The window type is applied above, before show, because it must be set before the window
        // is added.
        dialog.show();
    }
}
