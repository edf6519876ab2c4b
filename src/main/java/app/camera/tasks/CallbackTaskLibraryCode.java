package app.camera.tasks;

import android.content.Intent;
import android.content.IntentSender;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import java.io.Serializable;
import app.translate.ReceiverController;
import app.capture.ocr.CaptureCallbackHolder;
import app.capture.ocr.StateCallbackHolder;
import app.events.CameraEvent;
import app.scope.Consumer2;
import runtime.OcrEngineList;
import app.listener.ResultListener;
import app.listener.ListenerHolder;
import app.usecase.ListenerDispatcher;
import app.usecase.CameraResult;

/**
 * Kinds 0 to 6 of CallbackTask.run, as they stood there: decompiled lambdas of AndroidX Activity's
 * result registry (delivering a result, a failed IntentSender launch), camera2 capture and device
 * callbacks and CameraX listener dispatch, which the decompiler merged into that class. Nothing in
 * the app creates a CallbackTask with these kinds, and they need the libraries' internal classes,
 * so this file is kept out of the build (build-excludes.txt, README).
 */
final class CallbackTaskLibraryCode {
    /**
     * index is the request code for kinds 0 and 1, the sequence id for kind 2 and the error code
     * for kind 3. Kinds outside 0 to 6 do nothing.
     */
    static void run(Object target, int index, Object extra, int kind) {
        switch (kind) {
            case 0: {
                KnownSignature s = (KnownSignature) target;
                Serializable data = (Serializable) ((ReceiverController) extra).result;
                // A request code with no registered key is ignored.
                String key = (String) s.keysByCode.get(index);
                if (key != null) {
                    OcrEngineList engine =
                            (OcrEngineList) s.callbacks.get(key);
                    // Delivered only if the key is still in launchedKeys; removing it allows one
                    // result per launch.
                    if (engine == null ? false : engine.callback != null) {
                        // When the key is no longer in launchedKeys, the result is dropped.
                        Consumer2 listener =
                                engine.callback;
                        if (s.launchedKeys.remove(key)) {
                            listener.onResult(data);
                        }
                    } else {
                        // Without a callback the result is stored in parsedResults for later, and
                        // the key leaves pendingResults.
                        s.pendingResults.remove(key);
                        // A later result for the same key replaces one not yet read.
                        s.parsedResults.put(key, data);
                    }
                }
                break;
            }
            case 1: {
                KnownSignature s = (KnownSignature) target;
                IntentSender.SendIntentException e =
                        (IntentSender.SendIntentException) extra;
                // A failed IntentSender launch is reported as result code 0 (RESULT_CANCELED) with
                // the exception attached under the contract's extra.
                s.dispatchResult(
                        index,
                        0,
                        new Intent()
                                .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                                .putExtra(
                                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                                        e));
                break;
            }
            case 2: {
                CaptureCallbackHolder h = (CaptureCallbackHolder) target;
                CameraCaptureSession s = (CameraCaptureSession) extra;
                ((CameraCaptureSession.CaptureCallback) h.callback)
                        .onCaptureSequenceAborted(s, (int) index);
                break;
            }
            case 3: {
                StateCallbackHolder s = (StateCallbackHolder) target;
                CameraDevice d = (CameraDevice) extra;
                ((CameraDevice.StateCallback) s.callback).onError(d, index);
                break;
            }
            // Kinds 4 to 6 pass index and extra on unchanged.
            case 4:
                ((ListenerDispatcher) target).dispatchEvent(
                        index, (CameraEvent) extra);
                break;
            case 5:
                ((ListenerDispatcher) target)
                        .dispatchResult(index, (CameraResult) extra);
                break;
            case 6:
                ((ResultListener)
                                ((ListenerHolder) target)
                                        .listener)
                        .onResult(index, extra);
                break;
        }
    }
}
