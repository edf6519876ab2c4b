package app.ocr.server;

import app.ocr3.ClientCallFactory;
import app.ocr3.OcrServiceGrpc;
import io.grpc.stub.ClientCalls;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import net.ixbebex.ocrserver.grpc.OcrRequest;

/**
 * The OCR server's recognise call on a stub: one blocking unary call of OcrService.ocr with the
 * stub's channel and call options, returning the OcrResponse.
 */
public final class OcrRequestFunction implements Function1 {
    public final OcrRequest request;
    public final int kind;

    public OcrRequestFunction(OcrRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ClientCallFactory stub = (ClientCallFactory) obj;
        // A blocking unary call, so it must not run on the main thread. A failed call throws
        // gRPC's StatusRuntimeException out of invoke.
        Object response = ClientCalls.blockingUnaryCall(stub.channel, OcrServiceGrpc.getOcrMethod(), stub.callOptions, request);
        // Throws NullPointerException if the call returned null.
        Intrinsics.checkNotNullExpressionValue(response, "ocr(...)");
        return response;
    }
}
