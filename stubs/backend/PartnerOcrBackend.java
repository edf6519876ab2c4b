// Stand-in for the OCR server a user runs on their own computer (net.ixbebex.ocrapi.grpc.OcrAPIService),
// part of the backend stand-in (see BackendServer). The app seals the image with the user's security
// key (NativeLib.its_encode); this server opens it with its own key, reads it with tesseract-ocr
// (OcrBackend) and seals each text line. The key check stays in force: without a key set here, or
// where the native codec cannot load, the key is reported wrong and no image is read.
package backend;

import com.google.protobuf.ByteString;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.ixbebex.nativelib.NativeLib;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import net.ixbebex.ocrapi.grpc.OcrRequest;
import net.ixbebex.ocrapi.grpc.OcrResponse;
import net.ixbebex.ocrapi.grpc.OcrResultItem;
import net.ixbebex.ocrapi.grpc.ServerInfoRequest;
import net.ixbebex.ocrapi.grpc.ServerInfoResponse;
import net.ixbebex.ocrapi.grpc.TextRect;
import ocr.grpc.OcrServiceGrpc;

/**
 * serverInfo reports the version and whether the caller's key matches; ocr answers the sealed text
 * lines of the sealed image.
 */
final class PartnerOcrBackend {

    /** The security key configured on this server, as the user sets it on their own computer. */
    static volatile String key;

    private PartnerOcrBackend() {
    }

    static ServerServiceDefinition service() {
        ServerServiceDefinition.Builder b = ServerServiceDefinition.builder("net.ixbebex.ocrapi.grpc.OcrAPIService");
        BackendServer.bind(b, OcrServiceGrpc.getServerInfoMethod(), r -> {
            ServerInfoRequest q = (ServerInfoRequest) r;
            byte[] opened = open(q.getCiphertext().toByteArray());
            boolean matches = opened != null && new String(opened, StandardCharsets.UTF_8).equals(q.getPlaintext());
            return Wire.msg(ServerInfoResponse.getDefaultInstance(),
                    ServerInfoResponse.SERVERVERSIONNUMBER_FIELD_NUMBER, 1L,
                    ServerInfoResponse.SERVERVERSION_FIELD_NUMBER, "1.0",
                    ServerInfoResponse.KEYVERIFICATIONRESULT_FIELD_NUMBER, matches);
        });
        BackendServer.bind(b, OcrServiceGrpc.getOcrMethod(), r -> {
            OcrRequest q = (OcrRequest) r;
            byte[] image = open(q.getImageData().toByteArray());
            if (image == null) {
                throw new BackendServer.StatusError(Status.PERMISSION_DENIED.withDescription("security key does not match"));
            }
            List<ByteString> outputs = new ArrayList<>();
            for (String[] line : OcrBackend.recognize(image, OcrBackend.tesseractLang(q.getSourceLang()))) {
                OcrResultItem item = Wire.msg(OcrResultItem.getDefaultInstance(),
                        OcrResultItem.ID_FIELD_NUMBER, outputs.size(),
                        OcrResultItem.TEXTRECT_FIELD_NUMBER, Wire.msg(TextRect.getDefaultInstance(),
                                TextRect.LEFT_FIELD_NUMBER, Float.parseFloat(line[0]),
                                TextRect.TOP_FIELD_NUMBER, Float.parseFloat(line[1]),
                                TextRect.WIDTH_FIELD_NUMBER, Float.parseFloat(line[2]),
                                TextRect.HEIGHT_FIELD_NUMBER, Float.parseFloat(line[3])),
                        OcrResultItem.TEXT_FIELD_NUMBER, line[4],
                        OcrResultItem.LINEHEIGHT_FIELD_NUMBER, (int) Float.parseFloat(line[3]),
                        OcrResultItem.LINECOUNT_FIELD_NUMBER, 1,
                        OcrResultItem.LANG_FIELD_NUMBER, q.getSourceLang());
                outputs.add(ByteString.copyFrom(seal(item.toByteArray())));
            }
            return Wire.msg(OcrResponse.getDefaultInstance(),
                    OcrResponse.REQUESTID_FIELD_NUMBER, q.getRequestId(),
                    OcrResponse.LANG_FIELD_NUMBER, q.getSourceLang(),
                    OcrResponse.OUTPUTDATALIST_FIELD_NUMBER, outputs);
        });
        return b.build();
    }

    /** The data opened with this server's key, or null without a key or a codec. */
    static byte[] open(byte[] sealed) {
        String k = key;
        if (k == null) {
            return null;
        }
        try {
            return NativeLib.INSTANCE.its_decode(sealed, k.getBytes(StandardCharsets.UTF_8));
        } catch (LinkageError e) {
            return null;
        }
    }

    static byte[] seal(byte[] data) {
        try {
            return NativeLib.INSTANCE.its_encode(data, key.getBytes(StandardCharsets.UTF_8));
        } catch (LinkageError e) {
            throw new BackendServer.StatusError(Status.UNAVAILABLE.withDescription("no codec for the security key"));
        }
    }
}
