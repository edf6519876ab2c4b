/*
 * Holds the shared in-memory list of OCR server items and turns an item into a short label of id,
 * host and port.
 */
package app.ocr;

import com.ixbebex.db.entity.OcrServerItem;

import lorrirex.MessageBuilder;

import java.net.URL;
import java.util.ArrayList;

public abstract class OcrServerItemUtils {

    public static final ArrayList<OcrServerItem> cache = new ArrayList<>();

    public static String describe(OcrServerItem ocrServerItem) {
        try {
            URL url = new URL(ocrServerItem.getUrl());
            String host = url.getHost();
            int port = url.getPort();
            // shorten long hosts to their start and end
            if (host.length() >= 15) {
                String head = host.substring(0, 8);
                String tail = host.substring(host.length() - 7);
                host = MessageBuilder.joinWith(head, " ... ", tail);
            }
            // URL.getPort gives -1 when no port is named, and a null id prints as null, e.g.
            // "#null host:-1".
            return "#" + ocrServerItem.getId() + " " + host + ":" + port;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
