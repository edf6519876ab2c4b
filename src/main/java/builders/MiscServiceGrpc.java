/*
 * Supplies the server-side gRPC wiring for com.ixbebex.proto.MiscService, whose four calls
 * (getConfig, getGinfo, getNotice, queryIpRegion) are all unary. Each getter builds its
 * MethodDescriptor on first use with lite-protobuf marshallers and caches it in a volatile static
 * field guarded by the class lock. bindService assembles those descriptors into a
 * ServiceDescriptor cached the same way, then wraps each MiscServiceApi method as a handler and
 * registers it under its full method name before building the ServerServiceDefinition.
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

import com.ixbebex.proto.EmptyRequest;
import com.ixbebex.proto.GetConfigRequest;
import com.ixbebex.proto.GetConfigResponse;
import com.ixbebex.proto.GetGinfoRequest;
import com.ixbebex.proto.GetGinfoResponse;
import com.ixbebex.proto.GetNoticeRequest;
import com.ixbebex.proto.GetNoticeResponse;
import com.ixbebex.proto.QueryIpRegionResponse;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.HashMap;

/**
 * Abstract and all-static, so its members are used through the class itself.
 */
public abstract class MiscServiceGrpc {
    
    /**
     * Null until the first bindService call sets it; later calls reuse the same descriptor.
     */
    public static volatile ServiceDescriptor serviceDescriptor;

    /**
     * queryIpRegion's descriptor, written once by getQueryIpRegionMethod; read it through that
     * getter because the field starts null.
     */
    public static volatile MethodDescriptor queryIpRegionMethod;

    /**
     * Written once by getGetConfigMethod.
     */
    public static volatile MethodDescriptor getConfigMethod;

    /**
     * Written once by getGetGinfoMethod.
     */
    public static volatile MethodDescriptor getGinfoMethod;

    /**
     * Written once by getGetNoticeMethod.
     */
    public static volatile MethodDescriptor getNoticeMethod;

    /**
     * Reads the volatile field once; if it is null, locks the class and checks again, and only a
     * thread that still finds null builds the descriptor, so all callers get one shared instance
     * and steady-state calls take no lock.
     */
    public static MethodDescriptor getGetConfigMethod() {
        MethodDescriptor getConfigMethod_inner = getConfigMethod;
        if (getConfigMethod_inner == null) {
            synchronized(MiscServiceGrpc.class) {
                getConfigMethod_inner = getConfigMethod;
                if (getConfigMethod_inner == null) {
                    MethodDescriptor.Builder Builder = MethodDescriptor.newBuilder();
                    Builder.setType(MethodType.UNARY);
                    // The full name becomes com.ixbebex.proto.MiscService/getConfig, service and
                    // method joined by '/', and its prefix must match the service name bindService
                    // checks.
                    Builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.MiscService", "getConfig"));
                    Builder.setIdempotent(true);
                    GetConfigRequest tmpSource = GetConfigRequest.getDefaultInstance();
                    ExtensionRegistryLite tmpExt = ExtensionRegistryLite.getEmptyRegistry();
                    // ProtoLiteUtils.marshaller uses the default instance's parser to read request
                    // bytes and the message's own serialization to write them.
                    Builder.setRequestMarshaller(ProtoLiteUtils.marshaller(tmpSource));
                    GetConfigResponse tmpSource2 = GetConfigResponse.getDefaultInstance();
                    Builder.setResponseMarshaller(ProtoLiteUtils.marshaller(tmpSource2));
                    getConfigMethod_inner = Builder.build();
                    // The field is assigned only after build() completes, so a thread reading it
                    // outside the lock never observes a partly built descriptor.
                    getConfigMethod = getConfigMethod_inner;
                }
            }
        }
        return getConfigMethod_inner;
    }

    /**
     * Same double-checked pattern, for getGinfo.
     */
    public static MethodDescriptor getGetGinfoMethod() {
        MethodDescriptor getGinfoMethod_inner = getGinfoMethod;
        if (getGinfoMethod_inner == null) {
            synchronized(MiscServiceGrpc.class) {
                getGinfoMethod_inner = getGinfoMethod;
                if (getGinfoMethod_inner == null) {
                    MethodDescriptor.Builder Builder = MethodDescriptor.newBuilder();
                    Builder.setType(MethodType.UNARY);
                    Builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.MiscService", "getGinfo"));
                    Builder.setIdempotent(true);
                    GetGinfoRequest tmpSource = GetGinfoRequest.getDefaultInstance();
                    ExtensionRegistryLite tmpExt = ExtensionRegistryLite.getEmptyRegistry();
                    Builder.setRequestMarshaller(ProtoLiteUtils.marshaller(tmpSource));
                    GetGinfoResponse tmpSource2 = GetGinfoResponse.getDefaultInstance();
                    Builder.setResponseMarshaller(ProtoLiteUtils.marshaller(tmpSource2));
                    getGinfoMethod_inner = Builder.build();
                    getGinfoMethod = getGinfoMethod_inner;
                }
            }
        }
        return getGinfoMethod_inner;
    }

    /**
     * Same pattern, for getNotice.
     */
    public static MethodDescriptor getGetNoticeMethod() {
        MethodDescriptor getNoticeMethod_inner = getNoticeMethod;
        if (getNoticeMethod_inner == null) {
            synchronized(MiscServiceGrpc.class) {
                getNoticeMethod_inner = getNoticeMethod;
                if (getNoticeMethod_inner == null) {
                    MethodDescriptor.Builder Builder = MethodDescriptor.newBuilder();
                    Builder.setType(MethodType.UNARY);
                    Builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.MiscService", "getNotice"));
                    Builder.setIdempotent(true);
                    GetNoticeRequest tmpSource = GetNoticeRequest.getDefaultInstance();
                    ExtensionRegistryLite tmpExt = ExtensionRegistryLite.getEmptyRegistry();
                    Builder.setRequestMarshaller(ProtoLiteUtils.marshaller(tmpSource));
                    GetNoticeResponse tmpSource2 = GetNoticeResponse.getDefaultInstance();
                    Builder.setResponseMarshaller(ProtoLiteUtils.marshaller(tmpSource2));
                    getNoticeMethod_inner = Builder.build();
                    getNoticeMethod = getNoticeMethod_inner;
                }
            }
        }
        return getNoticeMethod_inner;
    }

    /**
     * Same pattern for queryIpRegion; its request type is EmptyRequest, so the request marshaller
     * is built from EmptyRequest's default instance.
     */
    public static MethodDescriptor getQueryIpRegionMethod() {
        MethodDescriptor queryIpRegionMethod_inner = queryIpRegionMethod;
        if (queryIpRegionMethod_inner == null) {
            synchronized(MiscServiceGrpc.class) {
                queryIpRegionMethod_inner = queryIpRegionMethod;
                if (queryIpRegionMethod_inner == null) {
                    MethodDescriptor.Builder Builder = MethodDescriptor.newBuilder();
                    Builder.setType(MethodType.UNARY);
                    Builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.MiscService", "queryIpRegion"));
                    Builder.setIdempotent(true);
                    EmptyRequest tmpSource = EmptyRequest.getDefaultInstance();
                    ExtensionRegistryLite tmpExt = ExtensionRegistryLite.getEmptyRegistry();
                    Builder.setRequestMarshaller(ProtoLiteUtils.marshaller(tmpSource));
                    QueryIpRegionResponse tmpSource2 = QueryIpRegionResponse.getDefaultInstance();
                    Builder.setResponseMarshaller(ProtoLiteUtils.marshaller(tmpSource2));
                    queryIpRegionMethod_inner = Builder.build();
                    queryIpRegionMethod = queryIpRegionMethod_inner;
                }
            }
        }
        return queryIpRegionMethod_inner;
    }

    // Registers a handler per method; each method must belong to this service and be registered only once.
    public static final ServerServiceDefinition bindService(MiscServiceApi api) {
        // Builds the cached ServiceDescriptor once under the class lock, adding all four
        // descriptors; calling the getters inside the lock is allowed because the lock is
        // reentrant.
        ServiceDescriptor srvDescriptor_inner = serviceDescriptor;
        if (srvDescriptor_inner == null) {
            synchronized(MiscServiceGrpc.class) {
                srvDescriptor_inner = serviceDescriptor;
                if (srvDescriptor_inner == null) {
                    ServiceDescriptor.Builder ctx = ServiceDescriptor.newBuilder("com.ixbebex.proto.MiscService");
                    ctx.addMethod(getGetConfigMethod());
                    ctx.addMethod(getGetGinfoMethod());
                    ctx.addMethod(getGetNoticeMethod());
                    ctx.addMethod(getQueryIpRegionMethod());
                    srvDescriptor_inner = ctx.build();
                    serviceDescriptor = srvDescriptor_inner;
                }
            }
        }
        
        // Collects the handlers; its serviceName and handlers fields are read directly in each
        // step below.
        AsyncRequest ServiceBuilder = new AsyncRequest(srvDescriptor_inner);
        MethodDescriptor getConfigMethod = getGetConfigMethod();

        // Wraps api::getConfig so each incoming request is handed to the implementation along with
        // an observer for its single reply.
        ServerMethodDefinition muMethodHandler4 = ServerMethodDefinition.create(getConfigMethod, ServerCalls.asyncUnaryCall(api::getConfig));

        String serviceName = (String) ServiceBuilder.serviceName;
        String currentSrvName = getConfigMethod.getServiceName();
        // Rejects a descriptor from another service: checkArgument throws
        // IllegalArgumentException, filling the two %s with the expected service name and the
        // descriptor's full name.
        Preconditions.checkArgument(serviceName.equals(currentSrvName),
            "Method name should be prefixed with service name and separated with '/'. "
                + "Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
			serviceName,
            getConfigMethod.getFullMethodName());

        // The raw cast gives direct access to the handler map, keyed by full method name; if two
        // descriptors shared a full name, the second would fail the next check rather than replace
        // the first handler.
        HashMap dismput = (HashMap) ServiceBuilder.handlers;
        String methodName = getConfigMethod.getFullMethodName();
        Preconditions.checkArgument(!dismput.containsKey(methodName), "Method by same name already registered: %s", methodName);
        dismput.put(methodName, muMethodHandler4);

        // Each later block repeats the same steps for one method: create the handler, check the
        // service name, check for a duplicate, then put; the order only sets insertion order, not
        // lookup.
        MethodDescriptor getGinfoMethod = getGetGinfoMethod();

        ServerMethodDefinition muMethodHandler2 = ServerMethodDefinition.create(getGinfoMethod, ServerCalls.asyncUnaryCall(api::getGinfo));

        serviceName = (String) ServiceBuilder.serviceName;
        currentSrvName = getGinfoMethod.getServiceName();
        Preconditions.checkArgument(serviceName.equals(currentSrvName),
            "Method name should be prefixed with service name and separated with '/'. "
                + "Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
			serviceName,
            getGinfoMethod.getFullMethodName());

        dismput = (HashMap) ServiceBuilder.handlers;
        methodName = getGinfoMethod.getFullMethodName();
        Preconditions.checkArgument(!dismput.containsKey(methodName), "Method by same name already registered: %s", methodName);
        dismput.put(methodName, muMethodHandler2);

        MethodDescriptor getNoticeMethod = getGetNoticeMethod();

        ServerMethodDefinition muMethodHandler = ServerMethodDefinition.create(getNoticeMethod, ServerCalls.asyncUnaryCall(api::getNotice));

        serviceName = (String) ServiceBuilder.serviceName;
        currentSrvName = getNoticeMethod.getServiceName();
        Preconditions.checkArgument(serviceName.equals(currentSrvName),
            "Method name should be prefixed with service name and separated with '/'. "
                + "Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
			serviceName,
            getNoticeMethod.getFullMethodName());
        
        dismput = (HashMap) ServiceBuilder.handlers;
        methodName = getNoticeMethod.getFullMethodName();
        Preconditions.checkArgument(!dismput.containsKey(methodName), "Method by same name already registered: %s", methodName);
        dismput.put(methodName, muMethodHandler);

        MethodDescriptor getQueryIpRegionMethod = getQueryIpRegionMethod();
        
        // queryIpRegion is bound as a unary call like the others, with an EmptyRequest as its
        // input.
        ServerMethodDefinition muMethodHandler3 = ServerMethodDefinition.create(getQueryIpRegionMethod, ServerCalls.asyncUnaryCall(api::queryIpRegion));
        
        serviceName = (String) ServiceBuilder.serviceName;
        currentSrvName = getQueryIpRegionMethod.getServiceName();
        Preconditions.checkArgument(serviceName.equals(currentSrvName),
            "Method name should be prefixed with service name and separated with '/'. "
                + "Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
			serviceName, getQueryIpRegionMethod.getFullMethodName());
        
        dismput = (HashMap) ServiceBuilder.handlers;
        methodName = getQueryIpRegionMethod.getFullMethodName();
        Preconditions.checkArgument(!dismput.containsKey(methodName), "Method by same name already registered: %s", methodName);
        dismput.put(methodName, muMethodHandler3);
        
        // Reached only if every check passed, so the definition holds handlers for all four calls.
        ServerServiceDefinition Builder = ServiceBuilder.build();

        return Builder;
    }
}
