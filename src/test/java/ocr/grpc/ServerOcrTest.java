package ocr.grpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import net.ixbebex.ocrserver.grpc.OcrRequest;
import net.ixbebex.ocrserver.grpc.OcrResponse;
import net.ixbebex.ocrserver.grpc.OcrResultItem;

import org.junit.Test;

import app.ocr3.ClientCallFactory;
import app.ocr3.OcrServiceGrpc;
import backend.BackendServer;
import io.grpc.CallOptions;
import io.grpc.ManagedChannel;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.ClientCalls;

/**
 * Server OCR with the app's OcrService descriptor on its ClientCallFactory stub: the stand-in reads
 * the image with tesseract and answers each text line with its box.
 */
public class ServerOcrTest {

    @Test
    public void imageTextComesBackAsLines() throws Exception {
        byte[] image;
        try (InputStream in = ServerOcrTest.class.getResourceAsStream("/ocr/hello.png")) {
            image = in.readAllBytes();
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(OcrRequest.REQUESTID_FIELD_NUMBER, "r1");
        out.writeString(OcrRequest.SOURCELANG_FIELD_NUMBER, "en");
        out.writeBytes(OcrRequest.IMAGEDATA_FIELD_NUMBER, ByteString.copyFrom(image));
        out.flush();
        OcrRequest request = OcrRequest.parseFrom(bytes.toByteArray());

        ManagedChannel channel = OkHttpChannelBuilder.forAddress("127.0.0.1", BackendServer.start()).usePlaintext().build();
        try {
            ClientCallFactory stub = new ClientCallFactory(channel, CallOptions.DEFAULT);
            OcrResponse response = (OcrResponse) ClientCalls.blockingUnaryCall(stub.channel, OcrServiceGrpc.getOcrMethod(), stub.callOptions, request);
            assertEquals("r1", response.getRequestId());
            assertEquals(1, response.getOcrResultItemListCount());
            OcrResultItem line = response.getOcrResultItemList(0);
            assertEquals("HELLO WORLD", line.getText());
            assertTrue(line.getTextRect().getWidth() > line.getTextRect().getHeight());
        } finally {
            channel.shutdownNow();
        }
    }
}
