package net.ixbebex.ocrserver.grpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ocr3.ImageFormat;
import app.ocr3.LayoutType;
import app.ocr3.LiteBuilderB;
import app.ocr3.UsabilityCheckResponseBuilder;

import com.google.protobuf.ByteString;

import org.junit.Test;

/** The OCR server's messages keep their fields across the wire. */
public class OcrServerMessagesTest {
    @Test
    public void requestAndUsabilityAnswerSurviveTheWire() throws Exception {
        LiteBuilderB builder = OcrRequest.newBuilder();
        builder.ensureMutable();
        OcrRequest.applyRequestId(builder.instance, "r1");
        builder.ensureMutable();
        OcrRequest.applySourceLang(builder.instance, "ja");
        builder.ensureMutable();
        OcrRequest.applyComicOptimization(builder.instance, LayoutType.VERTICAL);
        builder.ensureMutable();
        OcrRequest.applyImageData(builder.instance, ByteString.copyFromUtf8("img"));
        builder.ensureMutable();
        OcrRequest.applyImageFormat(builder.instance, ImageFormat.JPEG);
        OcrRequest draft = builder.build();
        OcrRequest parsed = OcrRequest.parseFrom(draft.toByteArray());
        assertEquals("r1", parsed.getRequestId());
        assertEquals("ja", parsed.getSourceLang());
        assertEquals(ImageFormat.JPEG, parsed.getImageFormat());
        assertEquals(LayoutType.VERTICAL, parsed.getComicOptimization());
        assertEquals("img", parsed.getImageData().toStringUtf8());

        UsabilityCheckResponseBuilder answer = UsabilityCheckResponse.newBuilder().setResult(true);
        assertTrue(UsabilityCheckResponse.parseFrom(answer.build().toByteArray()).getResult());
    }
}
