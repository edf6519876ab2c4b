/*
 * Describes the LoginStateSyncService gRPC service for the server side: three static getters
 * lazily build and cache one MethodDescriptor per call with lite-protobuf marshallers, and
 * bindService combines them into a cached ServiceDescriptor and registers one handler per call
 * from an AsyncService implementation. applyQrCode and confirmSync are unary, while
 * queryQrCodeStatus is server-streaming. Every descriptor lives in a volatile static field filled
 * once under the class lock, so all callers share the same instances. Because bindService calls
 * each getter itself, nothing has to be initialized before it.
 */
package builders;

import app.binding.AsyncRequest;
import com.google.common.base.Preconditions;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.ServerMethodDefinition;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import com.ixbebex.proto.ApplyQrCodRequest;
import com.ixbebex.proto.ApplyQrCodResponse;
import com.ixbebex.proto.ConfirmSyncRequest;
import com.ixbebex.proto.ConfirmSyncResponse;
import com.ixbebex.proto.QueryQrCodeStatusRequest;
import com.ixbebex.proto.QueryQrCodeStatusResponse;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.HashMap;

public abstract class LoginStateSyncGrpc {
    
    /**
     * Filled by the first bindService call; volatile, so a thread that sees it non-null also sees
     * the fully built descriptor.
     */
    public static volatile ServiceDescriptor serviceDescriptor;

    /**
     * Cached unary descriptor, written once by getApplyQrCodeMethod; read it through that getter,
     * since the field stays null until the getter first runs.
     */
    public static volatile MethodDescriptor applyQrCodeMethod;

    /**
     * Server-streaming descriptor cached by getQueryQrCodeStatusMethod.
     */
    public static volatile MethodDescriptor queryQrCodeStatusMethod;

    /**
     * Unary descriptor cached by getConfirmSyncMethod.
     */
    public static volatile MethodDescriptor confirmSyncMethod;

    /**
     * Double-checked lazy init: the volatile field is read once into a local, and only when it is
     * null does the thread take the class lock and check again, so concurrent first calls build a
     * single descriptor and later calls skip the lock.
     */
    public static MethodDescriptor getApplyQrCodeMethod() {
        MethodDescriptor applyQrCodeMethod_inner = applyQrCodeMethod;
        if (applyQrCodeMethod_inner == null) {
            synchronized(LoginStateSyncGrpc.class) {
                applyQrCodeMethod_inner = applyQrCodeMethod;
                if (applyQrCodeMethod_inner == null) {
                    // This path runs at most once per class load, and the field is written only
                    // after build() returns, so no reader sees a half-built descriptor.
                    MethodDescriptor.Builder Builder = MethodDescriptor.newBuilder();
                    Builder.setType(MethodType.UNARY);
                    // generateFullMethodName joins service and method with '/', giving
                    // com.ixbebex.proto.LoginStateSyncService/applyQrCode, the key bindService
                    // registers the handler under.
                    Builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.LoginStateSyncService", "applyQrCode"));
                    Builder.setIdempotent(true);
                    ApplyQrCodRequest tmpSource = ApplyQrCodRequest.getDefaultInstance();
                    ExtensionRegistryLite tmpExt = ExtensionRegistryLite.getEmptyRegistry();
                    // The default instances give ProtoLiteUtils the message types to parse
                    // incoming bytes into and serialize outgoing messages from.
                    Builder.setRequestMarshaller(ProtoLiteUtils.marshaller(tmpSource));
                    ApplyQrCodResponse tmpSource2 = ApplyQrCodResponse.getDefaultInstance();
                    Builder.setResponseMarshaller(ProtoLiteUtils.marshaller(tmpSource2));
                    applyQrCodeMethod_inner = Builder.build();
                    applyQrCodeMethod = applyQrCodeMethod_inner;
                }
            }
        }
        return applyQrCodeMethod_inner;
    }

    /**
     * Same lazy pattern as getApplyQrCodeMethod, for the unary confirmSync call.
     */
    public static MethodDescriptor getConfirmSyncMethod() {
        MethodDescriptor confirmSyncMethod_inner = confirmSyncMethod;
        if (confirmSyncMethod_inner == null) {
            synchronized(LoginStateSyncGrpc.class) {
                confirmSyncMethod_inner = confirmSyncMethod;
                if (confirmSyncMethod_inner == null) {
                    MethodDescriptor.Builder Builder = MethodDescriptor.newBuilder();
                    Builder.setType(MethodType.UNARY);
                    Builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.LoginStateSyncService", "confirmSync"));
                    Builder.setIdempotent(true);
                    ConfirmSyncRequest tmpSource = ConfirmSyncRequest.getDefaultInstance();
                    ExtensionRegistryLite tmpExt = ExtensionRegistryLite.getEmptyRegistry();
                    Builder.setRequestMarshaller(ProtoLiteUtils.marshaller(tmpSource));
                    ConfirmSyncResponse tmpSource2 = ConfirmSyncResponse.getDefaultInstance();
                    Builder.setResponseMarshaller(ProtoLiteUtils.marshaller(tmpSource2));
                    confirmSyncMethod_inner = Builder.build();
                    confirmSyncMethod = confirmSyncMethod_inner;
                }
            }
        }
        return confirmSyncMethod_inner;
    }

    /**
     * Same lazy pattern, but the type is SERVER_STREAMING: one request may be answered by several
     * QueryQrCodeStatusResponse messages, which bindService matches by using
     * asyncServerStreamingCall.
     */
    public static MethodDescriptor getQueryQrCodeStatusMethod() {
        MethodDescriptor queryQrCodeStatusMethod_inner = queryQrCodeStatusMethod;
        if (queryQrCodeStatusMethod_inner == null) {
            synchronized(LoginStateSyncGrpc.class) {
                queryQrCodeStatusMethod_inner = queryQrCodeStatusMethod;
                if (queryQrCodeStatusMethod_inner == null) {
                    MethodDescriptor.Builder Builder = MethodDescriptor.newBuilder();
                    Builder.setType(MethodType.SERVER_STREAMING);
                    Builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.LoginStateSyncService", "queryQrCodeStatus"));
                    Builder.setIdempotent(true);
                    QueryQrCodeStatusRequest tmpSource = QueryQrCodeStatusRequest.getDefaultInstance();
                    ExtensionRegistryLite tmpExt = ExtensionRegistryLite.getEmptyRegistry();
                    Builder.setRequestMarshaller(ProtoLiteUtils.marshaller(tmpSource));
                    QueryQrCodeStatusResponse tmpSource2 = QueryQrCodeStatusResponse.getDefaultInstance();
                    Builder.setResponseMarshaller(ProtoLiteUtils.marshaller(tmpSource2));
                    queryQrCodeStatusMethod_inner = Builder.build();
                    queryQrCodeStatusMethod = queryQrCodeStatusMethod_inner;
                }
            }
        }
        return queryQrCodeStatusMethod_inner;
    }

    /**
     * The implementation that bindService dispatches each call to; a method it does not override
     * answers UNIMPLEMENTED.
     */
    public interface AsyncService {
        default void applyQrCode(ApplyQrCodRequest request, StreamObserver<ApplyQrCodResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getApplyQrCodeMethod(), responseObserver);
        }
        /**
         * The streaming call's default also uses asyncUnimplementedUnaryCall, which only needs the
         * descriptor and observer to send the UNIMPLEMENTED error, so it serves this call type
         * too.
         */
        default void queryQrCodeStatus(QueryQrCodeStatusRequest request, StreamObserver<QueryQrCodeStatusResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getQueryQrCodeStatusMethod(), responseObserver);
        }
        default void confirmSync(ConfirmSyncRequest request, StreamObserver<ConfirmSyncResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getConfirmSyncMethod(), responseObserver);
        }
    }

    // Registers a handler per method; each method must belong to this service and be registered only once.
    public static final ServerServiceDefinition bindService(AsyncService api) {
        // Builds the shared ServiceDescriptor once with the same double-checked locking, listing
        // all three methods; calling the getters inside the lock works because synchronized is
        // reentrant on the same class object.
        ServiceDescriptor srvDescriptor_inner = serviceDescriptor;
        if (srvDescriptor_inner == null) {
            synchronized(LoginStateSyncGrpc.class) {
                srvDescriptor_inner = serviceDescriptor;
                if (srvDescriptor_inner == null) {
                    ServiceDescriptor.Builder ctx = ServiceDescriptor.newBuilder("com.ixbebex.proto.LoginStateSyncService");
                    ctx.addMethod(getApplyQrCodeMethod());
                    ctx.addMethod(getQueryQrCodeStatusMethod());
                    ctx.addMethod(getConfirmSyncMethod());
                    srvDescriptor_inner = ctx.build();
                    serviceDescriptor = srvDescriptor_inner;
                }
            }
        }

        // AsyncRequest wraps the descriptor; its serviceName and handlers fields are read directly
        // below, and its build() turns the collected handlers into the returned definition.
        AsyncRequest ServiceBuilder = new AsyncRequest(srvDescriptor_inner);
        MethodDescriptor applyQrCodeMethod = getApplyQrCodeMethod();
        
        // asyncUnaryCall adapts the method reference into a handler that receives one request and
        // passes it, with the response observer, to api.applyQrCode.
        ServerMethodDefinition muMethodHandler2 = ServerMethodDefinition.create(applyQrCodeMethod, ServerCalls.asyncUnaryCall(api::applyQrCode));
        
        String serviceName = (String) ServiceBuilder.serviceName;
        String currentSrvName = applyQrCodeMethod.getServiceName();
        // Guava's checkArgument throws IllegalArgumentException with the formatted message when
        // the method's service name differs from the builder's, e.g. for a descriptor named
        // OtherService/applyQrCode.
        Preconditions.checkArgument(serviceName.equals(currentSrvName),
            "Method name should be prefixed with service name and separated with '/'. "
                + "Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
			serviceName,
            applyQrCodeMethod.getFullMethodName());
        
        // Handlers sit in a raw HashMap keyed by full method name; a second put for the same key
        // would replace the first, so the check below rejects a duplicate instead.
        HashMap dismput = (HashMap) ServiceBuilder.handlers;
        String methodName = applyQrCodeMethod.getFullMethodName();
        Preconditions.checkArgument(!dismput.containsKey(methodName), "Method by same name already registered: %s", methodName);
        dismput.put(methodName, muMethodHandler2);

        MethodDescriptor queryQrCodeStatusMethod = getQueryQrCodeStatusMethod();
        
        // asyncServerStreamingCall hands over one request and lets the implementation call onNext
        // any number of times before completing.
        ServerMethodDefinition muMethodHandler = ServerMethodDefinition.create(queryQrCodeStatusMethod, ServerCalls.asyncServerStreamingCall(api::queryQrCodeStatus));
        
        serviceName = (String) ServiceBuilder.serviceName;
        currentSrvName = queryQrCodeStatusMethod.getServiceName();
        Preconditions.checkArgument(serviceName.equals(currentSrvName),
            "Method name should be prefixed with service name and separated with '/'. "
                + "Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
			serviceName,
            queryQrCodeStatusMethod.getFullMethodName());

        dismput = (HashMap) ServiceBuilder.handlers;
        methodName = queryQrCodeStatusMethod.getFullMethodName();
        Preconditions.checkArgument(!dismput.containsKey(methodName), "Method by same name already registered: %s", methodName);
        dismput.put(methodName, muMethodHandler);

        MethodDescriptor confirmSyncMethod = getConfirmSyncMethod();
        
        ServerMethodDefinition muMethodHandler3 = ServerMethodDefinition.create(confirmSyncMethod, ServerCalls.asyncUnaryCall(api::confirmSync));
        
        serviceName = (String) ServiceBuilder.serviceName;
        currentSrvName = confirmSyncMethod.getServiceName();
        Preconditions.checkArgument(serviceName.equals(currentSrvName),
            "Method name should be prefixed with service name and separated with '/'. "
                + "Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
			serviceName,
            confirmSyncMethod.getFullMethodName());
        
        dismput = (HashMap) ServiceBuilder.handlers;
        methodName = confirmSyncMethod.getFullMethodName();
        Preconditions.checkArgument(!dismput.containsKey(methodName), "Method by same name already registered: %s", methodName);
        dismput.put(methodName, muMethodHandler3);

        // Each of the three steps either registered its handler or threw, so the definition built
        // here holds all three.
        ServerServiceDefinition Builder = ServiceBuilder.build();

        return Builder;
    }
}
