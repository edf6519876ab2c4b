/*
 * Handler contract whose method shapes match the call types in CustomerServiceGrpc. Unary and
 * server-streaming handlers take a request plus a response observer, while the bidirectional
 * handler returns the observer for incoming requests.
 */
package builders;

import com.ixbebex.proto.GetCustomerServiceConversationRequest;
import com.ixbebex.proto.GetCustomerServiceConversationResponse;
import com.ixbebex.proto.LoadCustomerServiceConversationMsgListRequest;
import com.ixbebex.proto.LoadCustomerServiceConversationMsgListResponse;
import com.ixbebex.proto.SendCustomerServiceConversationMsgRequest;
import com.ixbebex.proto.SendCustomerServiceConversationMsgResponse;
import com.ixbebex.proto.WaitingCustomerServiceConversationMsgRequest;
import com.ixbebex.proto.WaitingCustomerServiceConversationMsgResponse;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

/**
 * The implementation passed to bindService, which dispatches each call to it; a method it does not
 * override answers UNIMPLEMENTED.
 */
public interface ServiceImplementation {
    /**
     * Fetching the descriptor lets the UNIMPLEMENTED status name the full method, and the call may
     * trigger the lazy build in CustomerServiceGrpc.
     */
    default void getConversation(GetCustomerServiceConversationRequest request, StreamObserver<GetCustomerServiceConversationResponse> responseObserver) {
        ServerCalls.asyncUnimplementedUnaryCall(CustomerServiceGrpc.getConversationMethod(), responseObserver);
    }
    /**
     * The unary helper also serves this server-streaming call, since it only closes the response
     * observer with an error naming the method.
     */
    default void waitingConversationMsg(WaitingCustomerServiceConversationMsgRequest request, StreamObserver<WaitingCustomerServiceConversationMsgResponse> responseObserver) {
        ServerCalls.asyncUnimplementedUnaryCall(CustomerServiceGrpc.getWaitingConversationMsgMethod(), responseObserver);
    }
    /**
     * Closes the response side with UNIMPLEMENTED and returns an observer that ignores any
     * requests the client still sends.
     */
    default StreamObserver<WaitingCustomerServiceConversationMsgRequest> waitingConversationMsgStream(StreamObserver<WaitingCustomerServiceConversationMsgResponse> responseObserver) {
        return ServerCalls.asyncUnimplementedStreamingCall(CustomerServiceGrpc.getWaitingConversationMsgStreamMethod(), responseObserver);
    }
    default void sendConversationMsg(SendCustomerServiceConversationMsgRequest request, StreamObserver<SendCustomerServiceConversationMsgResponse> responseObserver) {
        ServerCalls.asyncUnimplementedUnaryCall(CustomerServiceGrpc.getSendConversationMsgMethod(), responseObserver);
    }
    /**
     * As with the other unary defaults, nothing is sent except the error.
     */
    default void loadConversationMsgList(LoadCustomerServiceConversationMsgListRequest request, StreamObserver<LoadCustomerServiceConversationMsgListResponse> responseObserver) {
        ServerCalls.asyncUnimplementedUnaryCall(CustomerServiceGrpc.getLoadConversationMsgListMethod(), responseObserver);
    }
}
