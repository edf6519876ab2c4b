package app.ui.popup;

import android.app.Service;

import app.bubble.BubbleUtils;
import app.dialog.IpRegionManager;
import app.task3.TaskContinuation;

import com.ixbebex.exttranslator.ExternalTranslatorType;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.common.IpRegionPopGuideManager;

import kotlin.Unit;

/**
 * Runs once the IP region is known after ChatGPT, Copilot or Google was chosen as the external
 * translator: from mainland China's network these translators are blocked, so the user is told so.
 * An unknown region (null, or a failed query) tells nothing.
 */
public final class TranslatorRegionCheck implements TaskContinuation {
    public final Service service;
    public final ExternalTranslatorType type;

    public TranslatorRegionCheck(Service service, ExternalTranslatorType type) {
        this.service = service;
        this.type = type;
    }

    @Override
    public Object invoke(Object region) {
        // A null answer from isMainlandChina counts as not mainland. region must be a Region, or
        // the cast throws.
        if (region != null && Boolean.TRUE.equals(IpRegionManager.isMainlandChina((IpRegionPopGuideManager.Region) region))) {
            // The message names the chosen translator by its shown name.
            BubbleUtils.showLongToast(service.getString(R.string.tips_china_cn_net_translator_forbiden, type.getShowName()), true);
        }
        // The continuation's result is unused, so Unit is returned.
        return Unit.INSTANCE;
    }
}
