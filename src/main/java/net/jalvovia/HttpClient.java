/*
 * Declares a client contract for form, multipart-upload and raw-body requests, each returning an
 * HttpResult, plus an upload progress callback.
 */
package net.jalvovia;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public interface HttpClient {


    public HttpResult request(String url, Map entries);

    public HttpResult upload(String url, HashMap files, HashMap fields) throws IOException;

    public HttpResult post(String url, String body) throws IOException;

    public void onProgress(final long uploaded, final long total);


}
