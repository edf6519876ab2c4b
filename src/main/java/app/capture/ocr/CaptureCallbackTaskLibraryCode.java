package app.capture.ocr;

import app.callback.FailureHandler;
import app.camera.CameraInitializer;
import app.camera.CameraLogger;
import app.camera.CaptureResultHolder;
import app.camera.SurfaceConfig;
import app.feedback.BrowserDialogViews;
import app.sdk.SdkLog;
import app.results.ResultPair;
import app.results.ResultRequest;
import app.overlay.ResultConsumer;
import app.future.CompletionListener;
import animation3.TexturePreview;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCaptureSession.CaptureCallback;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.List;
import android.os.Handler;
import android.os.Looper;
import app.glossary.SegmentRecord;
import app.task4.TaskRunnable;
import app.collections.ListUtils;
import app.translate2.TranslateFailureCallback;
import app.translate3.GlossaryLookup;
import app.concurrent.Dispatcher;

/**
 * Kinds 0 to 5 of CaptureCallbackTask.run, as they stood there: decompiled lambdas of CameraX
 * internals (the camera2 capture callback replay, camera initialisation, the result pair consumer and
 * the TextureView surface release) that the decompiler merged into that class. Nothing in the tree
 * creates a CaptureCallbackTask with these kinds, and they need the library's internal classes
 * (CameraX is not served). Kind 9 as it stood there too: another version's glossary lookup for a
 * segment, which nothing creates and whose lookup and failure-callback classes are not in the tree.
 * This file is kept out of the build (build-excludes.txt, README).
 */
final class CaptureCallbackTaskLibraryCode implements Runnable
{
    /**
     * kind picks the branch of run, and first to fourth are that branch's arguments in order. Each
     * branch casts them to fixed types, so a mismatched argument fails with ClassCastException
     * only when run is called.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The four objects come first and kind comes last, although kind is the first field.
     */
    CaptureCallbackTaskLibraryCode( Object obj, Object obj2, Object obj3, Object obj4, int kind )
    {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // java.lang.Runnable
    public final void run()
    {
        int kind = this.kind;
        // Kinds without a case, such as 6 to 8, return without doing anything.
        switch( kind )
        {
            // Kinds 0 to 2 replay onCaptureCompleted, onCaptureProgressed and onCaptureFailed on
            // the OcrModeItem's wrapped CaptureCallback.
            case 0:
                // Kinds 0 to 2 pass their arguments through unchanged, and the replay runs on
                // whatever thread runs this task.
                OcrModeItem callback = (OcrModeItem) first;
                CameraCaptureSession session = (CameraCaptureSession) second;
                CaptureRequest request = (CaptureRequest) this.third;
                TotalCaptureResult result = (TotalCaptureResult) this.fourth;

                ( (CaptureCallback) callback.wrappedCallback ).onCaptureCompleted( session, request, result );
                return;

            case 1:
                OcrModeItem ocrModeItem = (OcrModeItem) this.first;
                CameraCaptureSession session2 = (CameraCaptureSession) this.second;
                CaptureRequest request2 = (CaptureRequest) this.third;
                CaptureResult captureResult = (CaptureResult) this.fourth;

                ( (CaptureCallback) ocrModeItem.wrappedCallback ).onCaptureProgressed( session2, request2, captureResult );
                return;

            case 2:
                OcrModeItem callback3 = (OcrModeItem) this.first;
                CameraCaptureSession session3 = (CameraCaptureSession) this.second;
                CaptureRequest request3 = (CaptureRequest) this.third;
                CaptureFailure failure = (CaptureFailure) this.fourth;

                ( (CaptureCallback) callback3.wrappedCallback ).onCaptureFailed( session3, request3, failure );
                return;

            case 3:
                CameraInitializer tempCamCrop = (CameraInitializer) this.first;
                SdkLog camera = (SdkLog) this.second;
                Executor executor = (Executor) this.third;
                BrowserDialogViews webResourceRequest = (BrowserDialogViews) this.fourth;

                // initialize receives the other three arguments in field order.
                tempCamCrop.initialize( camera, executor, webResourceRequest );
                return;

            case 4:
                ResultRequest busiCallback = (ResultRequest) this.first;
                HashMap hashMap = (HashMap) this.second;

                CaptureResultHolder callback2 = (CaptureResultHolder) this.third;
                HashMap hashMap2 = (HashMap) this.fourth;

                ResultConsumer accepter = busiCallback.consumer;
                // The tracker is reset before the consumer sees the pair, so anything the consumer
                // starts finds it already reset.
                callback2.tracker.reset();

                // The pair keeps the maps in field order: the second field's map first and the
                // fourth field's map second.
                accepter.accept( new ResultPair( hashMap, hashMap2 ) );

                return;

            case 5:
                TexturePreview tempCamBar = (TexturePreview) this.first;
                Surface surface = (Surface) this.second;
                CompletionListener cedListener = (CompletionListener) this.third;
                SurfaceConfig surfaceConfig = (SurfaceConfig) this.fourth;

                CameraLogger.isLoggable( 3, "TextureViewImpl" );

                FailureHandler deferrableSurface = tempCamBar.pendingSurface;

                // The pending surface is closed and cleared before the Surface itself is released.
                if( deferrableSurface != null )
                {
                    deferrableSurface.close();
                    tempCamBar.pendingSurface = null;
                }

                // The Surface is released whether or not a pending surface was set.
                surface.release();

                // Each field is cleared only if it still holds the listener or config this task
                // was built with, so a newer one set in between is kept.
                if( tempCamBar.completionListener == cedListener )
                {
                    tempCamBar.completionListener = null;
                }

                if( tempCamBar.surfaceConfig == surfaceConfig )
                {
                    tempCamBar.surfaceConfig = null;
                }

                return;
            case 9:
                // Kind 9 looks up a single segment, so the record is wrapped in a one-element list
                // for the lookup.
                String oriContent = (String) this.first;
                String targetLang2 = (String) this.second;
                SegmentRecord segmentRecord2 = (SegmentRecord) this.third;
                TranslateFailureCallback failureCallback = (TranslateFailureCallback) this.fourth;
                // Either outcome reaches the callback on the main looper: TaskRunnable kind 20
                // with the definitions, or kind 21 with the throwable.
                try
                {
                    Dispatcher dispatcher = GlossaryLookup.dispatcher;
                    List glossaryDefinitions = GlossaryLookup.getGlossaryDefinitionsForSegment( oriContent, targetLang2,
                            ListUtils.singletonListOf(segmentRecord2));

                    // A new Handler on the main looper is built for each post.
                    Looper mainLooper3 = Looper.getMainLooper();
                    new Handler( mainLooper3 ).post( new TaskRunnable(20, glossaryDefinitions, failureCallback));
                } catch( Throwable th )
                {
                    // Any Throwable is caught here. An exception from the lookup, or from building
                    // and posting the kind 20 task, leads to a kind 21 post instead.
                    Looper mainLooper2 = Looper.getMainLooper();
                    new Handler( mainLooper2 ).post( new TaskRunnable(21, failureCallback, th));
                }

                return;

        }
    }
}
