/*
 * Adds a CONTROL_ENABLE_ZSL request setting to image capture configurations on top of the base
 * applier's options, shared through INSTANCE. The key is only written when the config has a
 * capture mode and ImageCapturePixelHDRPlusQuirk is registered.
 */
package app.callback;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;

import camera.config.RequestSettings;
import camerasettings.ImageCaptureSettings;
import camerasettings.MutableSettings;
import camerasettings.ReadableSettings;
import camerasettings.SettingOption;
import camerasettings.SettingsBundle;
import camerasettings.UseCaseSettings;
import mlkit.core.NoOpCallback;
import quirks.QuirkRegistry;

public final class ZslCaptureOptionsApplier extends BaseCaptureOptionsApplier {
    public static final ZslCaptureOptionsApplier INSTANCE;

    static {
        new NoOpCallback(1);
        INSTANCE = new ZslCaptureOptionsApplier();
    }

    /**
     * super runs before the type check, so a config that is not ImageCaptureSettings has already
     * received the base options when IllegalArgumentException is thrown.
     */
    @Override
    public final void applyCaptureOptions(UseCaseSettings config, CaptureSettingsBuilder builder) {
        super.applyCaptureOptions(config, builder);
        if (config instanceof ImageCaptureSettings) {
            ReadableSettings settings = (ImageCaptureSettings) config;
            MutableSettings options = MutableSettings.create();
            SettingOption captureModeOption = ImageCaptureSettings.CAPTURE_MODE;
            if (settings.containsOption(captureModeOption)) {
                int captureMode = ((Integer) settings.retrieveOption(captureModeOption)).intValue();
                if (((ImageCapturePixelHDRPlusQuirk) QuirkRegistry.quirks.get(ImageCapturePixelHDRPlusQuirk.class)) != null) {
                    // Mode 0 turns ZSL on, mode 1 turns it off, and any other mode leaves the key
                    // unset.
                    if (captureMode != 0) {
                        if (captureMode == 1) {
                            CaptureRequest.Key<Boolean> key = CaptureRequest.CONTROL_ENABLE_ZSL;
                            Boolean bool = Boolean.FALSE;
                            options.insertOption(RequestSettings.optionFor(key), bool);
                        }
                    } else {
                        CaptureRequest.Key<Boolean> key2 = CaptureRequest.CONTROL_ENABLE_ZSL;
                        Boolean bool2 = Boolean.TRUE;
                        options.insertOption(RequestSettings.optionFor(key2), bool2);
                    }
                }
            }
            // A RequestSettings is added even when options stayed empty, e.g. when the quirk is
            // absent.
            builder.addSettings(new RequestSettings(SettingsBundle.from(options), 10));
            return;
        }
        throw new IllegalArgumentException("config is not ImageCaptureConfig");
    }
}
