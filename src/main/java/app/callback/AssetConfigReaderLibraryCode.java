package app.callback;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import androidx.camera.core.CameraControl$OperationCanceledException;
import androidx.lifecycle.MutableLiveData;
import account.service.Message2;
import apicall.internal.ApiClient;
import apicall.internal.ConnectionHandler;
import apicall.internal.ConnectionKey;
import app.barcode.scan.TypedHolder;
import app.camera.CameraLogger;
import app.capture.ocr.CameraCharacteristicsProvider;
import app.client.Client;
import app.dispatch2.TaskRunner;
import app.grpc.CoinHelpLlmBinding;
import app.instance.config.ConfigReader;
import app.instance.config.TextCodec;
import app.ui.util.SerialExecutor;
import crypto.CipherUtil;
import app.core.Event;
import futures.Completer;
import zoom.ZoomResult;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import javax.crypto.spec.SecretKeySpec;

/**
 * Members of AssetConfigReader as they stood there: library code that the decompiler merged into that
 * class (CameraX's zoom control, kind 0; an HMS API client's connection-event forwarder, kind 1).
 * Nothing in the tree creates those kinds, and they need the libraries' internal classes, so this file
 * is kept out of the build (build-excludes.txt, README).
 */
final class AssetConfigReaderLibraryCode {

    /**
     * Kind 0: packageName holds the executor, config the ZoomImpl, cache the state and extra the
     * live data. encrypt acts as the active flag and starts false.
     */
    public AssetConfigReader(BaseActivity baseActivity, CameraCharacteristicsProvider characteristicsCompat, SerialExecutor executor) {
        this.kind = 0;
        this.encrypt = false;
        // The listener is registered only at the end, after config, cache and extra are assigned.
        // A callback that arrives during registration therefore finds them set.
        ZoomListener zoomListener = new ZoomListener(this);
        this.context = baseActivity;
        this.packageName = executor;
        ZoomImpl createZoomImpl = createZoomImpl(characteristicsCompat);
        this.config = createZoomImpl;
        ZoomStateImpl zoomStateImpl = new ZoomStateImpl(createZoomImpl.getMinZoomRatio(), ((ZoomImpl) this.config).getMaxZoomRatio());
        this.cache = zoomStateImpl;
        // The ratio is set to 1.0 before the first state is published.
        zoomStateImpl.setZoomRatio(1.0f);
        // extra starts out holding a success result, so observers get a zoom state at once.
        this.extra = new MutableLiveData<>(ZoomResult.success(zoomStateImpl));
        baseActivity.addListener(zoomListener);
    }

    /**
     * Kind 1: config holds the ApiClient, context the Client and packageName the ConnectionKey.
     * cache and extra stay null, so dispatchResult and applyZoom throw NullPointerException for
     * this kind.
     */
    public AssetConfigReader(ApiClient connectionKeyAdapter, Client requestReceiver, ConnectionKey connectionKey) {
        this.kind = 1;
        this.config = connectionKeyAdapter;
        this.cache = null;
        this.extra = null;
        this.encrypt = false;
        this.context = requestReceiver;
        this.packageName = connectionKey;
    }

    /**
     * Picks ZoomImplApi30 only on API 30+ when the zoom ratio range is present. An AssertionError
     * falls through to CoinHelpLlmBinding.
     */
    public static ZoomImpl createZoomImpl(CameraCharacteristicsProvider characteristicsCompat) {
        if (Build.VERSION.SDK_INT >= 30) {
            Object obj = null;
            try {
                obj = characteristicsCompat.getCharacteristic(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
            } catch (AssertionError e) {
                CameraLogger.logWarningWithThrowable("ZoomControl", "AssertionError, fail to get camera characteristic.", e);
            }
            if (obj != null) {
                return new ZoomImplApi30(characteristicsCompat);
            }
        }
        return new CoinHelpLlmBinding(characteristicsCompat);
    }

    /**
     * The event is posted to the client's handler, so it is handled on that handler's thread
     * rather than the caller's.
     */
    @Override
    public void onEvent(Event event) {
        ((ApiClient) this.config).handler.post(new TaskRunner(11, this, event, false));
    }

    public void dispatchResult(ZoomResult result) {
        MutableLiveData<ZoomResult> liveData = (MutableLiveData) this.extra;
        // setValue is allowed only on the main thread; other threads use postValue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(result);
        } else {
            liveData.postValue(result);
        }
    }

    public void applyZoom(Completer completer, ZoomResult result) {
        // While inactive, the ratio is reset to 1.0 and published, and the completer fails with
        // OperationCanceledException.
        if (!this.encrypt) {
            ZoomResult fail;
            // The ratio is reset and the result is built while holding the state's lock. The
            // result is dispatched only after the lock is released.
            synchronized ((ZoomStateImpl) this.cache) {
                ((ZoomStateImpl) this.cache).setZoomRatio(1.0f);
                fail = ZoomResult.success((ZoomStateImpl) this.cache);
            }
            dispatchResult(fail);
            completer.setException(new CameraControl$OperationCanceledException("Camera is not active."));
            return;
        }
        ((ZoomImpl) this.config).setZoomRatio(result.ratio, completer);
        ((BaseActivity) this.context).notifyZoomChanged();
    }

    /**
     * Forwards event to the handler registered under this instance's ConnectionKey. Nothing is
     * removed from the listener map.
     */
    public void removeCallback(Event event) {
        // Nothing happens when no handler is registered for this key.
        ConnectionHandler connectionHandler = (ConnectionHandler) ((ApiClient) this.config).listeners.get((ConnectionKey) this.packageName);
        if (connectionHandler != null) {
            connectionHandler.onEvent(event);
        }
    }
}
