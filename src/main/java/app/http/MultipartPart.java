package app.http;

/**
 * One part of a multipart/form-data body: its own headers and its content.
 */
public final class MultipartPart {
    public final Headers headers;
    public final RequestBody body;

    /**
     * Headers and body are kept as given, with no checks.
     */
    public MultipartPart(Headers headers, RequestBody body) {
        this.headers = headers;
        this.body = body;
    }
}
