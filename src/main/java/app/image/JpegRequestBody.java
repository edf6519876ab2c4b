/*
 * Wraps an in-memory byte stream as an HTTP request body whose content type is built from the
 * string image/jpeg. The length reported and the bytes written both come from the same buffer, so
 * they match only if nothing writes to the stream between the two calls.
 */
package app.image;

import com.bumptech.glide.OooO0Oo_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import mediatype.MediaTypeFactory;

import sinks.BufferedSink;

import http.MediaType;
import http.RequestBody;

public final class JpegRequestBody extends RequestBody {
    public final ByteArrayOutputStream buffer;

    public JpegRequestBody(ByteArrayOutputStream stream) {
        this.buffer = stream;
    }

    @Override
    public long contentLength() {
        // Read live from the stream, so bytes written after construction change the reported
        // length.
        return this.buffer.size();
    }

    @Override
    public MediaType contentType() {
        MediaTypeFactory companion = MediaType.Companion;
        return OooO0Oo_2.OooOOOO("image/jpeg");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // toByteArray takes the current contents in one array, and the flush pushes them through
        // any buffering in the sink before returning.
        sink.outputStream().write(this.buffer.toByteArray());
        sink.flush();
    }
}
