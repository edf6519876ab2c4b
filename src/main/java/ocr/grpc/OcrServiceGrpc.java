/*
 * Describes the gRPC service net.ixbebex.ocrapi.grpc.OcrAPIService with two unary calls, ocr and
 * serverInfo, and binds a ServiceMarker implementation to it. Each method descriptor and the
 * service descriptor is built once, on first use, under a lock on the class. It is then cached in
 * a volatile static field, so clients and the server share the same objects. bindService builds or
 * reuses the service descriptor, registers serverInfo and then ocr, checking each against the
 * service name and against duplicates, and then builds the server definition.
 */
package ocr.grpc;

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

import app.binding.AsyncRequest;


import com.google.protobuf.ExtensionRegistryLite;

import java.util.HashMap;

import net.ixbebex.ocrapi.grpc.OcrRequest;
import net.ixbebex.ocrapi.grpc.OcrResponse;
import net.ixbebex.ocrapi.grpc.ServerInfoRequest;
import net.ixbebex.ocrapi.grpc.ServerInfoResponse;

public abstract class OcrServiceGrpc {

    /**
     * Null until the matching getter or bindService first builds it; volatile so a thread that
     * reads a non-null value outside the lock also sees the fully built descriptor.
     */
    public static volatile MethodDescriptor ocrMethod;
    public static volatile MethodDescriptor serverInfoMethod;
    public static volatile ServiceDescriptor serviceDescriptor;

    /**
     * Double-checked locking: the field is read once into a local, then read again under the class
     * lock so racing threads publish only one descriptor. The full name comes out as
     * net.ixbebex.ocrapi.grpc.OcrAPIService/ocr.
     */
    public static MethodDescriptor getOcrMethod() {
        MethodDescriptor methodDescriptor = ocrMethod;
        if (methodDescriptor == null) {
            synchronized (OcrServiceGrpc.class) {
                methodDescriptor = ocrMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = MethodDescriptor.newBuilder();
                    newBuilder.setType(MethodType.UNARY);
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("net.ixbebex.ocrapi.grpc.OcrAPIService", "ocr"));
                    newBuilder.setSampledToLocalTracing(true);

                    // The default instances give ProtoLiteUtils the parsers it uses to turn wire
                    // bytes back into OcrRequest and OcrResponse messages.
                    OcrRequest defaultInstance = OcrRequest.getDefaultInstance();
                    ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry();
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));

                    OcrResponse defaultInstance2 = OcrResponse.getDefaultInstance();
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstance2));

                    methodDescriptor = newBuilder.build();
                    ocrMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Same double-checked pattern as getOcrMethod, yielding
     * net.ixbebex.ocrapi.grpc.OcrAPIService/serverInfo with ServerInfoRequest and
     * ServerInfoResponse marshallers.
     */
    public static MethodDescriptor getServerInfoMethod() {
        MethodDescriptor methodDescriptor = serverInfoMethod;
        if (methodDescriptor == null) {
            synchronized (OcrServiceGrpc.class) {
                methodDescriptor = serverInfoMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder newBuilder = MethodDescriptor.newBuilder();
                    newBuilder.setType(MethodType.UNARY);
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("net.ixbebex.ocrapi.grpc.OcrAPIService", "serverInfo"));
                    newBuilder.setSampledToLocalTracing(true);

                    ServerInfoRequest defaultInstance = ServerInfoRequest.getDefaultInstance();
                    ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry();
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));

                    ServerInfoResponse defaultInstance2 = ServerInfoResponse.getDefaultInstance();
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstance2));

                    methodDescriptor = newBuilder.build();
                    serverInfoMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static final ServerServiceDefinition bindService(ServiceMarker serviceMarker) {
        // The service descriptor is cached with the same double-checked lock and is built from the
        // two getters, so their cached method descriptors are reused.
        ServiceDescriptor browserDialogViews = serviceDescriptor;
        if (browserDialogViews == null) {
            synchronized (OcrServiceGrpc.class) {
                browserDialogViews = serviceDescriptor;
                if (browserDialogViews == null) {
                    ServiceDescriptor.Builder bindingFor = ServiceDescriptor.newBuilder("net.ixbebex.ocrapi.grpc.OcrAPIService");
                    bindingFor.addMethod(getServerInfoMethod());
                    bindingFor.addMethod(getOcrMethod());
                    ServiceDescriptor browserDialogViews2 = bindingFor.build();
                    serviceDescriptor = browserDialogViews2;
                    browserDialogViews = browserDialogViews2;
                }
            }
        }

        // AsyncRequest takes the service descriptor and is used here for its serviceName and a
        // HashMap of method definitions keyed by full method name, which is filled before build().
        AsyncRequest asyncRequest = new AsyncRequest(browserDialogViews);
        MethodDescriptor serverInfoMethod = getServerInfoMethod();
        // asyncUnaryCall adapts the implementation's serverInfo into a call handler; an
        // implementation that does not override it answers UNIMPLEMENTED.
        ServerMethodDefinition serverMethodDefinition = ServerMethodDefinition.create(serverInfoMethod, ServerCalls.asyncUnaryCall(serviceMarker::serverInfo));
        String serviceName = (String) asyncRequest.serviceName;
        // getServiceName is the part of the full name before the slash, so it must equal the
        // service name exactly or checkArgument throws IllegalArgumentException.
        boolean equals = serviceName.equals(serverInfoMethod.getServiceName());
        String str = serverInfoMethod.getFullMethodName();
        Preconditions.checkArgument(equals,
                "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                serviceName, str);
        HashMap hashMap = (HashMap) asyncRequest.methods;
        // true ^ containsKey is simply !containsKey: registration fails if a definition with this
        // full name is already in the map.
        boolean containsKey = true ^ hashMap.containsKey(str);
        Preconditions.checkArgument(containsKey, "Method by same name already registered: %s", str);
        hashMap.put(str, (Object) serverMethodDefinition);

        MethodDescriptor ocrMethod = getOcrMethod();
        ServerMethodDefinition serverMethodDefinition2 = ServerMethodDefinition.create(ocrMethod, ServerCalls.asyncUnaryCall(serviceMarker::ocr));
        String serviceName2 = (String) asyncRequest.serviceName;
        boolean equals2 = serviceName2.equals(ocrMethod.getServiceName());
        String str2 = ocrMethod.getFullMethodName();
        Preconditions.checkArgument(equals2,
                "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                serviceName2, str2);
        HashMap hashMap2 = (HashMap) asyncRequest.methods;
        Preconditions.checkArgument(!hashMap2.containsKey(str2), "Method by same name already registered: %s", str2);
        hashMap2.put(str2, (Object) serverMethodDefinition2);

        // Turns the service descriptor and both registered method definitions into the returned
        // ServerServiceDefinition.
        return asyncRequest.build();
    }
}
