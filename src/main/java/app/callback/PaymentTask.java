/*
 * Runs one of four jobs chosen by kind and reports through the emitter. Kind 2 builds translation
 * items for the current target language. Kind 3 converts Chinese script when two language codes
 * differ. Kind 4 starts an offline translation whose callbacks receive the emitter. Any other kind
 * registers a pay handler and emits the result of an Alipay payV2 call. The four Object fields
 * carry different types for each kind.
 */
package app.callback;

import android.app.Activity;
import android.content.Context;


import app.ixvavex.IxvaVexJob;
import app.auth.OrderPayHandler;
import app.auth.PaymentLauncher;
import app.dispatch.SwitchDispatcher;
import app.glossary.SegmentRecord;
import app.ocr.job.TransOverlayBase;
import app.task4.SettingsDefaults;
import app.capture.permission.BaseApplication;
import callbacks.EmitterCallback;
import com.alipay.sdk.app.PayTask;
import com.ixbebex.a11y.FloatingWindowService;
import com.zqc.opencc.android.lib.ChineseConverter;
import app.callback.ResultCallbackWrapper;
import runtime.FlowHolder;
import kotlin.jvm.internal.Intrinsics;
import app.remoteconfig.OfflineTranslator;
import reactive.OnSubscribe;
import app.locale.AppUtils;

import java.util.ArrayList;

public final class PaymentTask implements OnSubscribe {
    public final int kind;
    public final Object session;
    public final Object device;
    public final Object request;
    public final Object outputs;

    /**
     * The second argument goes to outputs, the third to device and the fourth to request, so the
     * field names do not follow argument order.
     */
    public PaymentTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.session = obj;
        this.outputs = obj2;
        this.device = obj3;
        this.request = obj4;
    }

    @Override
    public void convertLines(ResultCallbackWrapper emitter) {
        switch (this.kind) {
            case 2: {
                TransOverlayBase transOverlayBase = (TransOverlayBase) this.session;
                String str3 = (String) this.outputs;
                ArrayList arrayList = (ArrayList) this.device;
                FloatingWindowService floatingWindowService = (FloatingWindowService) this.request;
                IxvaVexJob ixvaVexJob = (IxvaVexJob) transOverlayBase;
                // getClass() here works only as a null check: a null session throws before any
                // work starts.
                ixvaVexJob.getClass();
                IxvaVexJob ixvaVexJob2 = IxvaVexJob.INSTANCE;
                SettingsDefaults.INSTANCE.getClass();
                androidx.lifecycle.OooOoOO languageData = SettingsDefaults.targetLanguage;
                Object language = languageData.OooO0Oo();
                // The target language value must be set; checkNotNull throws otherwise.
                Intrinsics.checkNotNull(language);
                arrayList.size();
                language.toString();
                Object language2 = languageData.OooO0Oo();
                Intrinsics.checkNotNull(language2);
                // One result holding all items is emitted, and then the stream is completed.
                emitter.onResult(AppUtils.toTransItems(floatingWindowService, str3, (String) language2, arrayList));
                emitter.onComplete();
                return;
            }
            case 3: {
                FloatingWindowService floatingWindowService2 = (FloatingWindowService) this.session;
                String str5 = (String) this.outputs;
                String str6 = (String) this.device;
                String str7 = (String) this.request;
                Intrinsics.checkNotNullParameter(str7, "text");
                // Codes are compared ignoring case. Example: "zh_Hans" against "zh_hans" leaves
                // the text unchanged, while "zh_Hans" against "en" converts with mode 5. First
                // codes other than zh_Hans or zh_Hant pass the text through.
                if (!str5.equalsIgnoreCase(str6)) {
                    if (str5.equalsIgnoreCase("zh_Hans")) {
                        str7 = ChineseConverter.OooO00o(floatingWindowService2, 5, str7);
                        Intrinsics.checkNotNullExpressionValue(str7, "convert(...)");
                    } else if (str5.equalsIgnoreCase("zh_Hant")) {
                        str7 = ChineseConverter.OooO00o(floatingWindowService2, 9, str7);
                        Intrinsics.checkNotNullExpressionValue(str7, "convert(...)");
                    }
                }
                emitter.onResult(str7);
                emitter.onComplete();
                return;
            }
            case 4: {
                String str8 = (String) this.session;
                FlowHolder flowHolder2 = (FlowHolder) this.outputs;
                SegmentRecord segmentRecord2 = (SegmentRecord) this.device;
                Context context = (Context) this.request;
                // Throws if no current application has been set.
                BaseApplication application = BaseApplication.currentApp;
                Intrinsics.checkNotNull(application);
                application.getDelegate();
                // This branch neither emits nor completes; the SwitchDispatcher and
                // EmitterCallback get the emitter and report through it.
                OfflineTranslator.INSTANCE.translate(str8, (String) flowHolder2.value, segmentRecord2.input,
                        new SwitchDispatcher(context, emitter, segmentRecord2, 10), new EmitterCallback(emitter, 13));
                return;
            }
            default: {
                String str9 = (String) this.session;
                OrderPayHandler orderPayHandler = (OrderPayHandler) this.outputs;
                Activity activity = (Activity) this.device;
                String str10 = (String) this.request;
                // The handler is stored under str9 before payV2 is called.
                PaymentLauncher.pendingCallbacks.put(str9, orderPayHandler);
                // payV2 runs synchronously on the calling thread, and its result map is emitted.
                emitter.onResult(new PayTask(activity).payV2(str10, true));
                return;
            }
        }
    }
}
