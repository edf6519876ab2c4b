package app.callback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.model.download.MLModelDownloadListener;

import app.activity.Logger;
import app.update.AppUpdateManager;

/**
 * Small helper whose work the kind selects; kind 22 names the app's log files, one file a day
 * ("yyyy-MM-dd"); kind 25 fetches the newest app version (the version check's source); kinds 26
 * and 27 follow the offline translator's model download (progress, then success).
 */
public final class Converter implements Callable, MLModelDownloadListener, OnSuccessListener {
    public final int kind;

    public Converter(int kind) {
        this.kind = kind;
    }

    /** The name of the log file that a message printed at this time goes to. */
    public String generateFileName(int level, long timeMillis) {
        // A new formatter is made on each call, since SimpleDateFormat is not thread-safe.
        // Locale.US keeps the digits ASCII. The name depends only on the calendar day of
        // timeMillis in the default time zone, so all of one day's messages share a file.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }

    @Override
    public Object call() {
        return AppUpdateManager.fetchNewVersion();
    }

    @Override
    public void onProcess(long alreadyDownLength, long totalLength) {
        // Called repeatedly during the download, so each step adds a debug line with the bytes so
        // far and the total.
        Logger.debug("OfflineTranslator", "model download: " + alreadyDownLength + "/" + totalLength);
    }

    @Override
    public void onSuccess(Object result) {
        Logger.debug("OfflineTranslator", "model prepared");
    }
}
