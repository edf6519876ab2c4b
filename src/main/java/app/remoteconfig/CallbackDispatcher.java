/*
 * Adapts one stored target object to several listener and callback interfaces, and the integer
 * type picks how that target is cast. The Huawei task listeners turn the downloaded offline model
 * set into language codes and refresh the shared downloaded-language list in OfflineTranslator.
 * accept routes a value to the target through the cast chosen by type. setBounds writes new bounds
 * into an AreaDrawWindow's default rectangle. Each method casts target itself, so an instance only
 * works for the interfaces whose cast matches its target.
 */
package app.remoteconfig;

import android.graphics.Rect;

import com.huawei.hms.mlsdk.translate.local.MLLocalTranslatorModel;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

import app.activity.Logger;
import app.overlay.AreaDrawWindow;
import app.overlay.AreaEventCallback;
import app.overlay.AreaStateCallback;
import app.overlay2.OverlayAction;
import app.overlay2.OverlayCallback;
import app.overlay2.OverlayConsumer;
import app.overlay2.OverlayHandler;
import app.overlay2.OverlayListener;
import app.overlay2.OverlayReceiver;
import collections.CollectionUtils;
import collections.NumberListUtils;
import app.ui.callback.BoxChangedListener;
import progress.ProgressCallback;
import functions.ActionCallback;
import kotlin.jvm.functions.Function1;
import consumers.CallbackAware;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.OnFailureListener;

/**
 * One class stands in for many small listener classes; the constructor's type code and target
 * together decide which interface methods can run without a ClassCastException.
 */
public final class CallbackDispatcher implements OnSuccessListener, OnFailureListener, CallbackAware, BoxChangedListener, ActionCallback {
    /**
     * Only accept reads this code; every other method ignores it and casts target directly.
     */
    public final int type;
    /**
     * Holds the object each interface method forwards to, such as a one-argument function, an
     * AreaDrawWindow or an overlay callback.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onSuccess(Object obj) {
        // Target must be a function of one argument when used as the model-list success listener, or this
        // cast fails.
        Function1 callback = (Function1) this.target;
        Set set = (Set) obj;
        // The list is presized from the set's size, with 10 passed as the fallback capacity.
        ArrayList languageCodes = new ArrayList<>(CollectionUtils.sizeOrDefault(set, 10));
        for (MLLocalTranslatorModel model : (Set<MLLocalTranslatorModel>) set) {
            languageCodes.add(model.getLanguageCode());
        }
        ArrayList downloaded = OfflineTranslator.downloadedLanguages;
        // Clearing first makes the shared list mirror exactly the models reported now, instead of
        // growing across repeated queries.
        downloaded.clear();
        downloaded.addAll(languageCodes);
        // "en" is appended after the reported models, so isLanguageDownloaded("en") is true
        // whenever this listener has run, whether or not an English model was in the set.
        downloaded.add("en");
        NumberListUtils.join(downloaded, ",", null, null, null, 62);
        // The callback gets only the codes from the model set, without the added "en"; for a set
        // of two models it receives two codes while the shared list holds three.
        callback.invoke(languageCodes);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // Precondition: target is an AreaDrawWindow; the rectangle is changed in place, so code
        // holding a reference to defaultRect sees the new bounds.
        AreaDrawWindow areaDrawWindow = (AreaDrawWindow) this.target;
        String tag = areaDrawWindow.getTag();
        Rect rect = areaDrawWindow.defaultRect;
        Objects.toString(rect);
        rect.set(left, top, right, bottom);
    }

    @Override
    public void accept(Object obj) {
        // Type selects how target is cast; a mismatch between type and target throws
        // ClassCastException. Codes not listed, including 7 and 17, fall to the default one-argument function.
        switch (this.type) {
            case 2:
                ((Function1) this.target).invoke(obj);
                return;
            case 3:
                ((Function1) this.target).invoke(obj);
                return;
            case 4:
                ((Function1) this.target).invoke(obj);
                return;
            case 5:
                ((ProgressCallback) this.target).invoke(obj);
                return;
            case 6:
                ((ProgressCallback) this.target).invoke(obj);
                return;
            case 8:
                ((AreaEventCallback) this.target).invoke(obj);
                return;
            case 9:
                ((AreaEventCallback) this.target).invoke(obj);
                return;
            case 10:
                ((AreaStateCallback) this.target).invoke(obj);
                return;
            case 11:
                ((Function1) this.target).invoke(obj);
                return;
            case 12:
                ((Function1) this.target).invoke(obj);
                return;
            case 13:
                ((OverlayListener) this.target).invoke(obj);
                return;
            case 14:
                ((Function1) this.target).invoke(obj);
                return;
            case 15:
                ((OverlayCallback) this.target).invoke(obj);
                return;
            case 16:
                ((OverlayCallback) this.target).invoke(obj);
                return;
            case 18:
                ((Function1) this.target).invoke(obj);
                return;
            case 19:
                ((OverlayReceiver) this.target).invoke(obj);
                return;
            case 20:
                ((OverlayReceiver) this.target).invoke(obj);
                return;
            case 21:
                ((Function1) this.target).invoke(obj);
                return;
            case 22:
                ((OverlayConsumer) this.target).invoke(obj);
                return;
            case 23:
                ((OverlayConsumer) this.target).invoke(obj);
                return;
            case 24:
                ((OverlayAction) this.target).invoke(obj);
                return;
            case 25:
                ((OverlayAction) this.target).invoke(obj);
                return;
            case 26:
                ((OverlayHandler) this.target).invoke(obj);
                return;
            case 27:
                ((Function1) this.target).invoke(obj);
                return;
            case 28:
                ((Function1) this.target).invoke(obj);
                return;
            default:
                ((Function1) this.target).invoke(obj);
                return;
        }
    }

    /**
     * Returns whatever the wrapped one-argument function returns for obj, unlike accept, which
     * drops the result.
     */
    @Override
    public Object apply(Object obj) {
        Function1 function = (Function1) this.target;
        return function.invoke(obj);
    }

    /**
     * Logs the failure, then hands the exception itself to the target function; a function shared
     * with onSuccess must therefore accept either a list of codes or an exception.
     */
    @Override
    public void onFailure(Exception exc) {
        Function1 callback = (Function1) this.target;
        Logger.error("HuaweiOfflineTranslator", "getDownloadModels error:" + exc, exc);
        callback.invoke(exc);
    }
}
