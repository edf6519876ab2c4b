package ocr.grpc;

import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import net.ixbebex.ocrapi.grpc.OcrRequest;
import net.ixbebex.ocrapi.grpc.OcrResponse;
import net.ixbebex.ocrapi.grpc.ServerInfoRequest;
import net.ixbebex.ocrapi.grpc.ServerInfoResponse;

/**
 * The implementation passed to bindService, which dispatches each call to it; a method it does not
 * override answers UNIMPLEMENTED.
 */
public interface ServiceMarker {
    default void serverInfo(ServerInfoRequest request, StreamObserver<ServerInfoResponse> responseObserver) {
        ServerCalls.asyncUnimplementedUnaryCall(OcrServiceGrpc.getServerInfoMethod(), responseObserver);
    }
    default void ocr(OcrRequest request, StreamObserver<OcrResponse> responseObserver) {
        ServerCalls.asyncUnimplementedUnaryCall(OcrServiceGrpc.getOcrMethod(), responseObserver);
    }
}
