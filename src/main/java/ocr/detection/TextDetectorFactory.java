/*
 * Builds a TextDetector for the TextRecognizerOptions passed to create, which LazyCache calls with
 * an options key. The backend delegate is chosen from the installed service version code and the
 * options' isEnabled flag.
 */
package ocr.detection;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_text_common.zzuc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzun;

import app.callback2.LegacyTextDelegate;
import app.core.ServiceVersionProvider;
import mlkit.core.LazyCache;
import mlkit.core.MlKitContext;
import vision.text.model.TextRecognizerOptions;

public final class TextDetectorFactory extends LazyCache {
    public final MlKitContext contextProvider;

    public TextDetectorFactory(MlKitContext contextProvider) {
        super();
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object create(Object options) {
        TextRecognizerOptions recognizerOptions = (TextRecognizerOptions)options;
        // This logger comes from the options' language tag and is handed to the detector and also
        // to MlKitTextDelegate when that delegate is chosen.
        zzuc logger = zzun.zzb(recognizerOptions.getLanguageTag());
        boolean firstDetection = TextDetector.firstDetection;
        Context appContext = this.contextProvider.getApplicationContext();
        ServiceVersionProvider.instance.getClass();
        // The legacy delegate is used only when the version code is below 204700000 and
        // isEnabled() is false. For example, 204600000 with isEnabled false gives
        // LegacyTextDelegate, while isEnabled true always gives MlKitTextDelegate.
        DetectorDelegate delegate = ServiceVersionProvider.getVersionCode(appContext) < 204700000 && !recognizerOptions.isEnabled() ? new LegacyTextDelegate(appContext) : new MlKitTextDelegate(appContext, recognizerOptions, logger);
        return new TextDetector(logger, delegate, recognizerOptions);
    }
}
