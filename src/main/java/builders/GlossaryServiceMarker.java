/*
 * Server-side contract for the seven unary calls of the glossary service, each taking one request
 * message and replying through a StreamObserver. Every method has a default body that hands the
 * observer to ServerCalls.asyncUnimplementedUnaryCall along with the matching descriptor from
 * UserGlossaryServiceGrpc, so the client receives an UNIMPLEMENTED status for that method. An
 * implementation overrides only the calls it supports and must finish each observer itself, either
 * with onNext followed by onCompleted, or with onError.
 */
package builders;

import com.ixbebex.proto.BoolResultResponse;
import com.ixbebex.proto.EmptySignRequest;
import com.ixbebex.proto.GetUserGlossaryFileDownloadUrlRequest;
import com.ixbebex.proto.GetUserGlossaryFileDownloadUrlResponse;
import com.ixbebex.proto.GetUserGlossaryFileUploadUrlRequest;
import com.ixbebex.proto.GetUserGlossaryFileUploadUrlResponse;
import com.ixbebex.proto.GetUserGlossarySummaryResponse;
import com.ixbebex.proto.QueryUserGlossaryListResponse;
import com.ixbebex.proto.SaveUserGlossaryRequest;
import com.ixbebex.proto.SaveUserGlossaryResponse;
import com.ixbebex.proto.UserGlossary;
import com.ixbebex.proto.UserGlossaryRequest;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

/**
 * The implementation passed to bindService, which dispatches each call to it; a method it does not
 * override answers UNIMPLEMENTED.
 */
public interface GlossaryServiceMarker {
    /**
     * Each default passes the descriptor getter for its own call, and the descriptor's full name,
     * here com.ixbebex.proto.UserGlossaryService/getUserGlossarySummary, identifies the call in
     * the UNIMPLEMENTED reply.
     */
    default void getUserGlossarySummary(EmptySignRequest request, StreamObserver<GetUserGlossarySummaryResponse> responseObserver) {
        ServerCalls.asyncUnimplementedUnaryCall(UserGlossaryServiceGrpc.getSummaryMethod(), responseObserver);
    }
    default void queryUserGlossaryList(EmptySignRequest request, StreamObserver<QueryUserGlossaryListResponse> responseObserver) {
        ServerCalls.asyncUnimplementedUnaryCall(UserGlossaryServiceGrpc.getQueryListMethod(), responseObserver);
    }
    default void getUserGlossaryInfo(UserGlossaryRequest request, StreamObserver<UserGlossary> responseObserver) {
        ServerCalls.asyncUnimplementedUnaryCall(UserGlossaryServiceGrpc.getInfoMethod(), responseObserver);
    }
    default void saveUserGlossary(SaveUserGlossaryRequest request, StreamObserver<SaveUserGlossaryResponse> responseObserver) {
        ServerCalls.asyncUnimplementedUnaryCall(UserGlossaryServiceGrpc.getSaveMethod(), responseObserver);
    }
    /**
     * Takes the same UserGlossaryRequest as getUserGlossaryInfo but answers with a
     * BoolResultResponse instead of a UserGlossary.
     */
    default void deleteUserGlossary(UserGlossaryRequest request, StreamObserver<BoolResultResponse> responseObserver) {
        ServerCalls.asyncUnimplementedUnaryCall(UserGlossaryServiceGrpc.getDeleteMethod(), responseObserver);
    }
    default void getUserGlossaryFileDownloadUrl(GetUserGlossaryFileDownloadUrlRequest request, StreamObserver<GetUserGlossaryFileDownloadUrlResponse> responseObserver) {
        ServerCalls.asyncUnimplementedUnaryCall(UserGlossaryServiceGrpc.getDownloadUrlMethod(), responseObserver);
    }
    default void getUserGlossaryFileUploadUrl(GetUserGlossaryFileUploadUrlRequest request, StreamObserver<GetUserGlossaryFileUploadUrlResponse> responseObserver) {
        ServerCalls.asyncUnimplementedUnaryCall(UserGlossaryServiceGrpc.getUploadUrlMethod(), responseObserver);
    }
}
