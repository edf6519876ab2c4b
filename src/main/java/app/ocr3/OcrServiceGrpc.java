/*
 * Describes the two unary RPCs of the OCR service for gRPC and binds a ServiceTag implementation
 * to them on the server side. Each method descriptor and the service descriptor are built lazily
 * once and cached in volatile static fields, using double-checked locking on the class.
 * bindService first obtains the service descriptor, which itself pulls in both method descriptors.
 * It then registers a server handler for each method into an AsyncRequest, checking the service
 * name and rejecting duplicates, and finally builds the ServerServiceDefinition.
 */
package app.ocr3;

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


import net.ixbebex.ocrserver.grpc.OcrRequest;
import net.ixbebex.ocrserver.grpc.OcrResponse;
import net.ixbebex.ocrserver.grpc.UsabilityCheckRequest;
import net.ixbebex.ocrserver.grpc.UsabilityCheckResponse;



public abstract class OcrServiceGrpc {
    /**
     * Cached descriptor for the ocr RPC, null until getOcrMethod first runs. It is volatile so a
     * thread that reads it as non-null sees the fully built object.
     */
    public static volatile MethodDescriptor ocrMethod;
    /**
     * Same lazy cache for the usabilityCheck RPC, filled by getUsabilityCheckMethod.
     */
    public static volatile MethodDescriptor usabilityCheckMethod;
    /**
     * Cached service descriptor listing both methods, filled on the first bindService call.
     */
    public static volatile ServiceDescriptor serviceDescriptor;

    public static MethodDescriptor getOcrMethod() {
        MethodDescriptor descriptorVar = ocrMethod;
        // The fast path reads the volatile field once without locking. The second read inside the
        // lock stops two threads that both saw null from building two different descriptors.
        if (descriptorVar == null) {
            synchronized (OcrServiceGrpc.class) {
                descriptorVar = ocrMethod;
                if (descriptorVar == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    // Unary: one request message in, one response message out.
                    builder.setType(MethodType.UNARY);
                    // Yields "net.ixbebex.ocrserver.grpc.OcrService/ocr". The part before '/' must
                    // equal the service name that bindService checks against.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("net.ixbebex.ocrserver.grpc.OcrService", "ocr"));
                    builder.setSampledToLocalTracing(true);
                    OcrRequest defaultInstance = OcrRequest.getDefaultInstance();
                    ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                    // The marshallers use the default instances as prototypes to parse incoming
                    // bytes into the lite message types.
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    OcrResponse defaultResponse = OcrResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                    descriptorVar = builder.build();
                    // Published only after build, so other threads never see a half-configured
                    // descriptor.
                    ocrMethod = descriptorVar;
                }
            }
        }
        return descriptorVar;
    }

    /**
     * Mirrors getOcrMethod for the usabilityCheck RPC, with the same lock and caching.
     */
    public static MethodDescriptor getUsabilityCheckMethod() {
        MethodDescriptor descriptorVar = usabilityCheckMethod;
        if (descriptorVar == null) {
            synchronized (OcrServiceGrpc.class) {
                descriptorVar = usabilityCheckMethod;
                if (descriptorVar == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("net.ixbebex.ocrserver.grpc.OcrService", "usabilityCheck"));
                    builder.setSampledToLocalTracing(true);
                    UsabilityCheckRequest defaultInstance = UsabilityCheckRequest.getDefaultInstance();
                    ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    UsabilityCheckResponse defaultResponse = UsabilityCheckResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                    descriptorVar = builder.build();
                    usabilityCheckMethod = descriptorVar;
                }
            }
        }
        return descriptorVar;
    }

    /**
     * The ServiceTag's ocr and usabilityCheck handle incoming calls; any method it leaves at its
     * default answers UNIMPLEMENTED.
     */
    public static final ServerServiceDefinition bindService(ServiceTag serviceTag) {
        ServiceDescriptor syntheticDescriptor = serviceDescriptor;
        if (syntheticDescriptor == null) {
            synchronized (OcrServiceGrpc.class) {
                syntheticDescriptor = serviceDescriptor;
                if (syntheticDescriptor == null) {
                    // Keyed by the same service name that prefixes both method names. Adding the
                    // methods calls their getters, which may build them first.
                    ServiceDescriptor.Builder descriptorBuilder = ServiceDescriptor.newBuilder("net.ixbebex.ocrserver.grpc.OcrService");
                    descriptorBuilder.addMethod(getOcrMethod());
                    descriptorBuilder.addMethod(getUsabilityCheckMethod());
                    // Assigned inside the lock so every later bindService reuses one descriptor.
                    syntheticDescriptor = serviceDescriptor = descriptorBuilder.build();
                }
            }
        }
        // Its methods map, keyed by full method name, holds the handlers registered below until
        // build is called.
        AsyncRequest serviceBuilder = new AsyncRequest(syntheticDescriptor);
        MethodDescriptor descriptorVar = getOcrMethod();
        // asyncUnaryCall adapts the ServiceTag method reference into a handler receiving one
        // request and a response observer.
        ServerMethodDefinition descriptorVar2 = ServerMethodDefinition.create(descriptorVar, ServerCalls.asyncUnaryCall(serviceTag::ocr));
        String serviceName = (String) serviceBuilder.serviceName;
        boolean matches = serviceName.equals(descriptorVar.getServiceName());
        String str = descriptorVar.getFullMethodName();
        // Throws IllegalArgumentException unless the method's service part matches, e.g.
        // "net.ixbebex.ocrserver.grpc.OcrService" on both sides.
        Preconditions.checkArgument(matches,
                "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                serviceName, str);
        HashMap hashMap = (HashMap) serviceBuilder.methods;
        // Rejects a second handler under the same full method name instead of silently replacing
        // the first.
        Preconditions.checkArgument(!hashMap.containsKey(str), "Method by same name already registered: %s", str);
        hashMap.put(str, descriptorVar2);
        // Same steps repeated for usabilityCheck, against the same builder and map.
        MethodDescriptor descriptorVar3 = getUsabilityCheckMethod();
        ServerMethodDefinition descriptorVar4 = ServerMethodDefinition.create(descriptorVar3, ServerCalls.asyncUnaryCall(serviceTag::usabilityCheck));
        String serviceName2 = (String) serviceBuilder.serviceName;
        boolean matches2 = serviceName2.equals(descriptorVar3.getServiceName());
        String str2 = descriptorVar3.getFullMethodName();
        Preconditions.checkArgument(matches2,
                "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                serviceName2, str2);
        HashMap hashMap2 = (HashMap) serviceBuilder.methods;
        Preconditions.checkArgument(!hashMap2.containsKey(str2), "Method by same name already registered: %s", str2);
        hashMap2.put(str2, descriptorVar4);
        return serviceBuilder.build();
    }
}
