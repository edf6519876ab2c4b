/*
 * Click handler for the presentation settings buttons: three buttons pick a color and one restores
 * defaults. A color button does not open the picker directly. It posts a
 * PresentationOptionRunnable to the main looper 500 ms later, and that runnable shows the picker
 * and routes the result to PresentationColorCallback. The reset button builds a default
 * PresentationConfig, or for Comic loads one from MmkvHolder.loadComicConfig(), and saves it with
 * OverlayTextUtil.saveConfigAndRefresh.
 */
package app.ui.settings;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.database.dao.MmkvHolder;
import app.glossary.PresentationConfig;
import app.locale.LocaleConstants;
import app.provider.OverlayTextUtil;
import app.translate.AppState;

import com.ixbebex.model.PresentationConfigEnum;

// mode=0,1,2: 延迟 500ms 弹出颜色选择 (0=描边颜色, 1=文字颜色, 2=背景颜色)
// mode=3: 重置配置 (Comic 取 MmkvHolder.loadComicConfig()，其余用初始值) 并保存
public final class PresentationOptionClickListener implements View.OnClickListener {
    /**
     * Modes 0 to 2 pick colors; 3, set only by the three-argument constructor, resets. Click modes
     * and runnable modes are numbered differently.
     */
    public final int mode;
    public final PresentationConfigEnum presentationConfig;
    public final Context context;
    public final AppState settings;

    /** 颜色选择按钮, mode=0,1,2 */
    public PresentationOptionClickListener(
            int mode,
            Context context,
            PresentationConfigEnum presentationConfig,
            AppState settings) {
        this.mode = mode;
        this.context = context;
        this.settings = settings;
        this.presentationConfig = presentationConfig;
    }

    /** 重置按钮, mode=3 */
    public PresentationOptionClickListener(
            Context context,
            PresentationConfigEnum presentationConfig,
            AppState settings) {
        this.mode = 3;
        this.presentationConfig = presentationConfig;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                new Handler(Looper.getMainLooper())
                        .postDelayed(
                                new PresentationOptionRunnable(2, context, presentationConfig, settings),
                                500L);
                break;
            }
            case 1: {
                new Handler(Looper.getMainLooper())
                        .postDelayed(
                                new PresentationOptionRunnable(1, context, presentationConfig, settings),
                                500L);
                break;
            }
            case 2: {
                new Handler(Looper.getMainLooper())
                        .postDelayed(
                                new PresentationOptionRunnable(0, context, presentationConfig, settings),
                                500L);
                break;
            }
            // Reached by mode 3 and also by any value outside 0 to 2.
            default: {
                PresentationConfig config;
                switch (presentationConfig) {
                    case Comic:
                        config = MmkvHolder.loadComicConfig();
                        break;
                    default:
                        config = new PresentationConfig();
                        // A scale of 1.0 matches seek bar progress 3 in
                        // PresentationSeekBarListener, since (3 + 1) * 0.25 = 1.0.
                        config.fontSize = 1.0f;
                        config.textColor = null;
                        config.fontSizeEnabled = false;
                        config.textColorEnabled = false;
                        config.fontFamily = null;
                        config.fontBold = false;
                        config.textStrokeThickness = 0.0f;
                        // The stroke color is set to white but stays disabled, together with a
                        // thickness of zero.
                        config.textStrokeColorEnabled = false;
                        config.textStrokeColor = LocaleConstants.whiteColor;
                        config.backgroundColorEnabled = false;
                        config.backgroundColor = null;
                        // Of the flags set here, only overlayEnabled is true.
                        config.overlayEnabled = true;
                        break;
                }
                OverlayTextUtil.saveConfigAndRefresh(context, presentationConfig, settings, config);
                break;
            }
        }
    }
}
