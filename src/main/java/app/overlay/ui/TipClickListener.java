/*
 * Handles clicks on links in the screenshot setting section, picked by the int given at
 * construction: codes 0 and 1 show a toast with the reduction-ratio tip or the
 * lowercase-conversion tip, and any other code opens the third-party translator settings from the
 * section's host service.
 */
package app.overlay.ui;

import android.app.Service;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;

import app.dialog.ToastRunnable;
import app.ipc.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TipClickListener implements View.OnClickListener {

    // 0 and 1 show a tip, anything else opens the third-party translator settings
    public final int action;

    public final ScreenshotSettingSection section;

    @Override
    public final void onClick(View other) {
        switch (this.action) {
            case 0:
                FloatingWindowService floatingWindowService = this.section.service;
                Service hostService = floatingWindowService.getService();
                // The tip text comes from the section's service, while the toast is built with its
                // host Service.
                String string = floatingWindowService.getString(R.string.ocr_engine_local_accurate_bitmap_reduction_tips);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The toast is posted to a Handler on the main looper, so it runs after this click
                // returns rather than inside it.
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(hostService, string, true, 1));
                break;
            case 1:
                FloatingWindowService floatingWindowService2 = this.section.service;
                Service hostService2 = floatingWindowService2.getService();
                String string2 = floatingWindowService2.getString(R.string.tips_convert_to_lowercase_before_translating);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(hostService2, string2, true, 1));
                break;
            default:
                // Uses the host Service, not the FloatingWindowService itself, as the context for
                // opening settings.
                AppUtils.showThirdTranslatorSettings(this.section.service.getService());
                break;
        }
    }

    public TipClickListener(ScreenshotSettingSection screenshotSettingSection, int i) {
        this.action = i;
        this.section = screenshotSettingSection;
    }
}
