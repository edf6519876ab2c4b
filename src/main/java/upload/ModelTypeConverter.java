package upload;

import android.content.Context;
import android.net.Uri;

import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.FileUploadToken;
import com.ixbebex.proto.GetFileUploadTokenRequest;
import com.ixbebex.proto.GetFileUploadTokenResponse;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import api.grpc.dispatch.FileUploadClient;
import app.capture.permission.BaseApplication;
import app.locale.AppUtils;
import builders.FileFormat;
import builders.GetFileUploadTokenRequestBuilder;
import builders.TokenType;
import user.UserManager;

/**
 * The feedback screen's uploads: each picked picture and today's log file go to a pre-signed
 * storage URL the backend hands out (the upload token; guests ask through the anonymous call), and
 * the answers are the files' access URLs, which the feedback request carries. Both block the
 * calling thread.
 */
public final class ModelTypeConverter {

    private ModelTypeConverter() {
    }

    /** Uploads the pictures (content Uris) as PNG files; the access URLs in the same order. */
    public static List<String> uploadImages(Context context, ArrayList images) throws IOException {
        // Same order as images; the first failure ends the loop with an IOException, and earlier
        // uploads stay done.
        List<String> urls = new ArrayList<>();
        // Each element must be a Uri, or the cast throws ClassCastException.
        for (Object image : images) {
            // A random name keeps uploads apart; the bytes are copied unchanged, the suffix only
            // names the file.
            File file = new File(context.getCacheDir(), UUID.randomUUID() + ".png");
            try (InputStream in = context.getContentResolver().openInputStream((Uri) image);
                 OutputStream out = new FileOutputStream(file, false)) {
                // openInputStream can return null; thrown inside the try, so out is still closed.
                if (in == null) {
                    throw new IOException("cannot read " + image);
                }
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // One token, and so one pre-signed URL, per file.
            FileUploadToken token = requestToken(FileFormat.IMAGE_PNG);
            // The copy in the cache directory is deleted once it was sent.
            if (!AppUtils.uploadFileToStorage(token.getPreSignUrl(), file, "image/png", true)) {
                throw new IOException("upload of " + image + " failed");
            }
            urls.add(token.getAccessUrl());
        }
        return urls;
    }

    /**
     * Uploads today's log file (named by the local date in the app's log directory) as a gzip
     * archive; "" when there is no log of today.
     */
    public static String uploadLogs(Context context) throws IOException {
        // Locale.US keeps Western digits whatever the device locale, so the name matches the log
        // file's.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Uses the local date, so just after midnight it looks for the new day's file.
        File log = new File(BaseApplication.instance.getLogDir(), format.format(new Date()));
        if (!log.exists()) {
            // "" tells the caller there is nothing to attach.
            return "";
        }
        File zipFile = new File(context.getCacheDir(), UUID.randomUUID() + ".zip");
        try {
            // The log is compressed as one gzip stream.
            okio.BufferedSink output = okio.Okio.buffer(new okio.GzipSink(okio.Okio.sink(new FileOutputStream(zipFile, false))));
            output.writeAll(okio.Okio.source(log));
            // close writes the gzip trailer; it must come before the upload, or the sent file is
            // cut short.
            output.close();
            FileUploadToken token = requestToken(FileFormat.FILE_ZIP);
            if (!AppUtils.uploadFileToStorage(token.getPreSignUrl(), zipFile, "application/zip", false)) {
                throw new IOException("upload of the log failed");
            }
            return token.getAccessUrl();
        } finally {
            // Removed in every case, uploaded or not.
            zipFile.delete();
        }
    }

    /** Hands a failed step of the feedback to the analytics' error report. */
    public static void reportError(Context context, String message, Exception e) {
        // e is kept as the cause, so the report holds both the step and the failure.
        MobclickAgent.reportError(context, new IOException(message, e));
    }

    /** One upload token of the feedback for a file of the given format. */
    private static FileUploadToken requestToken(FileFormat format) {
        GetFileUploadTokenRequestBuilder builder = GetFileUploadTokenRequest.newBuilder();
        builder.setContext(UserManager.buildUserContext());
        builder.setFileName(NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported));
        builder.setExpireTime(format.getNumber());
        builder.setFileContent(TokenType.FEEDBACK_LOG);
        builder.setMaxSize(1);
        GetFileUploadTokenRequest request = (GetFileUploadTokenRequest) builder.build();
        FileUploadClient client = FileUploadClient.emptyFetcher;
        GetFileUploadTokenResponse response = (GetFileUploadTokenResponse) (UserManager.isLoggedIn()
                ? client.fetchUploadToken(request) : client.fetchUploadTokenDefault(request)).blockingFirst();
        // Only the first token is used; an empty list throws IndexOutOfBoundsException.
        return response.getFileUploadTokens(0);
    }
}
