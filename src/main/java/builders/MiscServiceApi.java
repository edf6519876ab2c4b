/*
 * Declares the server-side handlers for MiscService's four unary calls; each default answers with
 * ServerCalls.asyncUnimplementedUnaryCall, passing the matching descriptor from MiscServiceGrpc's
 * getters.
 */
package builders;

import com.ixbebex.proto.EmptyRequest;
import com.ixbebex.proto.GetConfigRequest;
import com.ixbebex.proto.GetConfigResponse;
import com.ixbebex.proto.GetGinfoRequest;
import com.ixbebex.proto.GetGinfoResponse;
import com.ixbebex.proto.GetNoticeRequest;
import com.ixbebex.proto.GetNoticeResponse;
import com.ixbebex.proto.QueryIpRegionResponse;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

/**
 * The implementation passed to bindService, which dispatches each call to it; a method it does not
 * override answers UNIMPLEMENTED.
 */
public interface MiscServiceApi {
    /**
     * Overriding one method replaces only that call's default; the other calls keep answering with
     * the unimplemented error.
     */
    default void getConfig(GetConfigRequest request, StreamObserver<GetConfigResponse> responseObserver) {
        ServerCalls.asyncUnimplementedUnaryCall(MiscServiceGrpc.getGetConfigMethod(), responseObserver);
    }
    default void getGinfo(GetGinfoRequest request, StreamObserver<GetGinfoResponse> responseObserver) {
        ServerCalls.asyncUnimplementedUnaryCall(MiscServiceGrpc.getGetGinfoMethod(), responseObserver);
    }
    default void getNotice(GetNoticeRequest request, StreamObserver<GetNoticeResponse> responseObserver) {
        ServerCalls.asyncUnimplementedUnaryCall(MiscServiceGrpc.getGetNoticeMethod(), responseObserver);
    }
    /**
     * queryIpRegion takes an EmptyRequest, matching the request marshaller that
     * getQueryIpRegionMethod builds from EmptyRequest's default instance.
     */
    default void queryIpRegion(EmptyRequest request, StreamObserver<QueryIpRegionResponse> responseObserver) {
        ServerCalls.asyncUnimplementedUnaryCall(MiscServiceGrpc.getQueryIpRegionMethod(), responseObserver);
    }
}
