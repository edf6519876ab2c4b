package app.callback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.google.android.gms.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.model.download.MLModelDownloadListener;

import app.activity.Logger;

/**
 * Small helper whose work the kind selects; kind 22 names the app's log files, one file a day
 * ("yyyy-MM-dd"). Kinds 26 and 27 follow the offline translator's model preparation: 26 its
 * download progress, 27 its success.
 */
public final class Converter implements MLModelDownloadListener, OnSuccessListener<Object> {
    public final int kind;

    public Converter(int kind) {
        this.kind = kind;
    }

    /** The name of the log file that a message printed at this time goes to. */
    public String generateFileName(int level, long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }

    /** Kind 26: download progress of the offline translator's model. */
    @Override
    public void onProcess(long alreadyDownLength, long totalLength) {
        Logger.info("HuaweiOfflineTranslator", "preparedModel progress: " + alreadyDownLength + "/" + totalLength);
    }

    /** Kind 27: the offline translator's model is ready. */
    @Override
    public void onSuccess(Object result) {
        Logger.info("HuaweiOfflineTranslator", "preparedModel success");
    }
}
