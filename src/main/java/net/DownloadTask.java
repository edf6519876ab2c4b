package net;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.base.BaseActivity2;
import global.AppGlobals;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One file download over HTTP: the URL and headers are set, downloadTo names the file, start runs
 * the request on OkHttp's threads and writes the body to the file, telling listener (if set) the
 * bytes read so far, and the DownloadListener how it ended. cancel stops a running download.
 */
public final class DownloadTask {
    public final Context context;
    public String url;
    public File file;
    /** Told the bytes read so far and the total length while the body is written. */
    public BaseActivity2 listener;
    private final Headers.Builder headers = new Headers.Builder();
    private volatile Call call;
    private volatile boolean canceled;

    public DownloadTask(Context context) {
        this.context = context;
    }

    public DownloadTask setUrl(String url) {
        this.url = url;
        return this;
    }

    public Headers.Builder headers() {
        return this.headers;
    }

    public DownloadTask downloadTo(File file) {
        this.file = file;
        return this;
    }

    public void start(DownloadListener downloadListener) {
        OkHttpClient client = AppGlobals.httpClient;
        if (client == null) {
            client = new OkHttpClient();
            AppGlobals.httpClient = client;
        }
        // An unset or malformed url throws here, to the caller of start, not to downloadListener.
        Request request = new Request.Builder().url(this.url).headers(this.headers.build()).build();
        Call newCall = client.newCall(request);
        // Kept so cancel can stop a request that is still running.
        this.call = newCall;
        newCall.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled download ends without a word to its listener.
                if (!canceled) downloadListener.onFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the response on every path releases its connection, including after a
                // failed status.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        // Any non-2xx status goes to onFailed through the catch below.
                        throw new IOException("HTTP " + r.code() + " for " + url);
                    }
                    ResponseBody body = r.body();
                    // This is -1 when the server sends no length, so the progress total can be -1.
                    long total = body.contentLength();
                    File parent = file.getParentFile();
                    if (parent != null) {
                        // The mkdirs result is ignored; a missing directory shows up as the
                        // FileOutputStream failure.
                        parent.mkdirs();
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long read = 0;
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            // Checked after each read, so a cancelled chunk of up to 8192 bytes is
                            // never written.
                            if (canceled) {
                                throw new IOException("download canceled: " + url);
                            }
                            out.write(buffer, 0, n);
                            read += n;
                            if (listener != null) {
                                listener.onProgress(read, total);
                            }
                        }
                    }
                    // This call is inside the try, so an exception thrown by onCompleted is
                    // reported through onFailed.
                    downloadListener.onCompleted(file);
                } catch (Exception e) {
                    if (!canceled) downloadListener.onFailed(e);
                }
            }
        });
    }

    public void cancel() {
        // The flag is set before the call is cancelled, so neither callback reports the resulting
        // failure.
        this.canceled = true;
        // Read once; it is null when start has not run yet.
        Call running = this.call;
        if (running != null) {
            running.cancel();
        }
    }
}
