package app.ocr;

import static org.junit.Assert.assertEquals;

import com.ixbebex.db.entity.OcrServerItem;

import org.junit.Test;

/** A user's OCR server is listed as "#id host:port", a long host cut to its ends. */
public class OcrServerItemUtilsTest {
    @Test
    public void serverIsDescribedByIdHostAndPort() {
        OcrServerItem shortHost = new OcrServerItem(3L, "http://localhost:50051", "", 0L, 3);
        assertEquals("#3 localhost:50051", OcrServerItemUtils.describe(shortHost));
        // With no port in the URL the port shows as -1. The 23-character host keeps its first 8
        // and last 7 characters around " ... ".
        OcrServerItem longHost = new OcrServerItem(4L, "https://ocr.example-server.test/api", "", 0L, 3);
        assertEquals("#4 ocr.exam ... er.test:-1", OcrServerItemUtils.describe(longHost));
    }
}
