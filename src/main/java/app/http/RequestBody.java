package app.http;

/**
 * The content of one request or multipart part: its media type and bytes.
 */
public class RequestBody {
    public final String contentType;
    public final byte[] content;

    public RequestBody(String contentType, byte[] content) {
        this.contentType = contentType;
        // The array is kept as given, so later writes to it change the body.
        this.content = content;
    }
}
