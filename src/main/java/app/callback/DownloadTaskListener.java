package app.callback;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

import app.activity.Logger;
import app.scheduler.SchedulerProvider;
import kotlin.jvm.functions.Function1;
import net.DownloadListener;

/**
 * End of the app update's apk download: the file must have the md5 the version info gave (hex,
 * any case; no check when none was given), then finishCallback gets the file; any failure goes to
 * errorCallback as an Exception. Both callbacks run on the main looper, since they touch the dialog.
 */
public final class DownloadTaskListener implements DownloadListener {
    public final String url;
    public final String path;
    public final Function1 errorCallback;
    public final String md5;
    public final Function1 finishCallback;

    public DownloadTaskListener(String url, String path, Function1 errorCallback, String md5, Function1 finishCallback) {
        this.url = url;
        this.path = path;
        this.errorCallback = errorCallback;
        this.md5 = md5;
        this.finishCallback = finishCallback;
    }

    @Override
    public void onCompleted(File file) {
        try {
            if (this.md5 != null && !this.md5.isEmpty()) {
                String actual = md5Of(file);
                // equalsIgnoreCase is needed because md5Of always gives lower case, while the
                // expected value may be in either case.
                if (!actual.equalsIgnoreCase(this.md5)) {
                    // The mismatched file is deleted before the error is raised, so it does not
                    // stay at its path.
                    file.delete();
                    throw new IllegalStateException("apk md5 mismatch, expected:" + this.md5 + ", actual:" + actual);
                }
            }
            Logger.info("AppVersionUpdateDialog", "apk downloaded:" + this.path);
            // Only a file that passed the check, or that had nothing to check against, reaches
            // finishCallback.
            SchedulerProvider.get().post(() -> this.finishCallback.invoke(file));
        } catch (Exception e) {
            SchedulerProvider.get().post(() -> this.errorCallback.invoke(e));
        }
    }

    @Override
    public void onFailed(Exception error) {
        Logger.warn("AppVersionUpdateDialog", "apk download failed, url:" + this.url + ", " + error);
        SchedulerProvider.get().post(() -> this.errorCallback.invoke(error));
    }

    /** The md5 of the file's bytes, as lower-case hex. */
    public static String md5Of(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            // The file is hashed in 8 KiB chunks, so the whole apk is never held in memory.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // The & 0xff turns the signed byte into 0..255, so each byte prints as two digits.
            // Example: -1 gives "ff", not "ffffffff".
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
