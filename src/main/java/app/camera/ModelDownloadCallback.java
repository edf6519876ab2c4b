package app.camera;

import android.content.Context;

import java.io.File;

import app.activity.Logger;
import app.callback.DownloadTaskListener;
import app.ocr.pocr.ModelFiles;
import kotlin.jvm.functions.Function1;
import net.DownloadListener;

/**
 * End of the OCR model download: the archive's md5 must equal the name its URL carries, then it
 * is unpacked into the model folder and removed; when the model counts as installed,
 * successCallback gets the folder, else (or on any failure) failureCallback gets the error. The
 * model's busy flag is cleared either way.
 */
public final class ModelDownloadCallback implements DownloadListener {
    public final Context context;
    public final String url;
    public final String tempPath;
    public final Function1 failureCallback;
    public final String name;
    public final String modelDirPath;
    public final Function1 successCallback;

    public ModelDownloadCallback(Context context, String url, String tempPath, Function1 failureCallback, String name, String modelDirPath, Function1 successCallback) {
        this.context = context;
        this.url = url;
        this.tempPath = tempPath;
        this.failureCallback = failureCallback;
        this.name = name;
        this.modelDirPath = modelDirPath;
        this.successCallback = successCallback;
    }

    @Override
    public void onCompleted(File file) {
        try {
            // name holds the expected md5. The comparison ignores case, so hex digits in either
            // case match.
            String actual = DownloadTaskListener.md5Of(file);
            if (!actual.equalsIgnoreCase(this.name)) {
                throw new IllegalStateException("model md5 mismatch, expected:" + this.name + ", actual:" + actual);
            }
            // Unpacked only after the check, so a mismatching archive never reaches the model
            // folder.
            ModelFiles.unzip(file, this.modelDirPath);
            // The result of delete is ignored; the archive is gone before the install check.
            file.delete();
            if (!ModelFiles.isInstalled()) {
                throw new IllegalStateException("model files missing after unpacking into " + this.modelDirPath);
            }
            // Cleared before successCallback runs, so the callback may start another download.
            ModelFiles.busy = false;
            this.successCallback.invoke(new File(this.modelDirPath));
        } catch (Exception e) {
            // This also catches an exception thrown by successCallback, so failureCallback can
            // then run after successCallback.
            onFailed(e);
        }
    }

    @Override
    public void onFailed(Exception error) {
        Logger.warn("POcrV2DownloadDialog", "model download failed, url:" + this.url + ", " + error);
        ModelFiles.busy = false;
        this.failureCallback.invoke(error);
    }
}
