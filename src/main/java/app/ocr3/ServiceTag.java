package app.ocr3;

import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import net.ixbebex.ocrserver.grpc.OcrRequest;
import net.ixbebex.ocrserver.grpc.OcrResponse;
import net.ixbebex.ocrserver.grpc.UsabilityCheckRequest;
import net.ixbebex.ocrserver.grpc.UsabilityCheckResponse;

/**
 * The implementation passed to bindService, which dispatches each call to it; a method it does not
 * override answers UNIMPLEMENTED.
 */
public interface ServiceTag {
    default void ocr(OcrRequest request, StreamObserver<OcrResponse> responseObserver) {
        ServerCalls.asyncUnimplementedUnaryCall(OcrServiceGrpc.getOcrMethod(), responseObserver);
    }
    default void usabilityCheck(UsabilityCheckRequest request, StreamObserver<UsabilityCheckResponse> responseObserver) {
        ServerCalls.asyncUnimplementedUnaryCall(OcrServiceGrpc.getUsabilityCheckMethod(), responseObserver);
    }
}
