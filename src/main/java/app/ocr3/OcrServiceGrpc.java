package app.ocr3;

import app.binding.AsyncRequest;

import checks.PointMatrixUtils;

import com.google.protobuf.ExtensionRegistryLite;

import descriptor.SyntheticDescriptor;
import descriptorbuilder.ItemViewBinding;

import java.util.HashMap;

import methodbuilder.RpcMethodDescriptorBuilder;

import net.ixbebex.ocrserver.grpc.OcrRequest;
import net.ixbebex.ocrserver.grpc.OcrResponse;
import net.ixbebex.ocrserver.grpc.UsabilityCheckRequest;
import net.ixbebex.ocrserver.grpc.UsabilityCheckResponse;

import protolite.ProtoLiteUtils;
import protolite.ProtoMarshaller;

import rpc.RpcMethodDescriptor;
import rpc.RpcMethodType;
import rpc.RpcServerCallHandler;
import rpc.RpcServerDefinition;

/**
 * Holds lazily built method and service descriptors for the OcrService RPC service. Each is
 * created at most once.
 */
public abstract class OcrServiceGrpc {
    public static volatile RpcMethodDescriptor ocrMethod;
    public static volatile RpcMethodDescriptor usabilityCheckMethod;
    public static volatile SyntheticDescriptor serviceDescriptor;

    /**
     * Double-checked locking: the volatile read skips the lock once the descriptor is set. The
     * second read inside the lock stops two threads from both building it.
     */
    public static RpcMethodDescriptor getOcrMethod() {
        RpcMethodDescriptor descriptorVar = ocrMethod;
        if (descriptorVar == null) {
            synchronized (OcrServiceGrpc.class) {
                descriptorVar = ocrMethod;
                if (descriptorVar == null) {
                    RpcMethodDescriptorBuilder builder = RpcMethodDescriptor.newBuilder();
                    builder.type = RpcMethodType.UNARY;
                    // The full method name is service plus method, here for "ocr". bindService
                    // checks that this service part matches the service name.
                    builder.fullMethodName = RpcMethodDescriptor.generateFullMethodName("net.ixbebex.ocrserver.grpc.OcrService", "ocr");
                    builder.sampledToLocalTracing = true;
                    OcrRequest defaultInstance = OcrRequest.getDefaultInstance();
                    // registry is read but never passed on; the marshallers are built from the
                    // default instances alone.
                    ExtensionRegistryLite registry = ProtoLiteUtils.globalRegistry;
                    builder.requestMarshaller = new ProtoMarshaller(defaultInstance);
                    OcrResponse defaultResponse = OcrResponse.getDefaultInstance();
                    builder.responseMarshaller = new ProtoMarshaller(defaultResponse);
                    descriptorVar = builder.build();
                    // Assigned only after build completes, so other threads never see a partly
                    // built descriptor through the volatile field.
                    ocrMethod = descriptorVar;
                }
            }
        }
        return descriptorVar;
    }

    /**
     * Same double-checked lazy creation as getOcrMethod, for the usabilityCheck method.
     */
    public static RpcMethodDescriptor getUsabilityCheckMethod() {
        RpcMethodDescriptor descriptorVar = usabilityCheckMethod;
        if (descriptorVar == null) {
            synchronized (OcrServiceGrpc.class) {
                descriptorVar = usabilityCheckMethod;
                if (descriptorVar == null) {
                    RpcMethodDescriptorBuilder builder = RpcMethodDescriptor.newBuilder();
                    builder.type = RpcMethodType.UNARY;
                    builder.fullMethodName = RpcMethodDescriptor.generateFullMethodName("net.ixbebex.ocrserver.grpc.OcrService", "usabilityCheck");
                    builder.sampledToLocalTracing = true;
                    UsabilityCheckRequest defaultInstance = UsabilityCheckRequest.getDefaultInstance();
                    ExtensionRegistryLite registry = ProtoLiteUtils.globalRegistry;
                    builder.requestMarshaller = new ProtoMarshaller(defaultInstance);
                    UsabilityCheckResponse defaultResponse = UsabilityCheckResponse.getDefaultInstance();
                    builder.responseMarshaller = new ProtoMarshaller(defaultResponse);
                    descriptorVar = builder.build();
                    usabilityCheckMethod = descriptorVar;
                }
            }
        }
        return descriptorVar;
    }

    /**
     * Builds a new server definition on every call, but the service descriptor is shared. Both
     * methods must be registered in the same order each time.
     */
    public static final RpcServerDefinition bindService(ServiceTag serviceTag) {
        SyntheticDescriptor syntheticDescriptor = serviceDescriptor;
        if (syntheticDescriptor == null) {
            synchronized (OcrServiceGrpc.class) {
                syntheticDescriptor = serviceDescriptor;
                // Calls getOcrMethod and getUsabilityCheckMethod while holding the same class
                // lock. This is safe because Java monitors are reentrant.
                if (syntheticDescriptor == null) {
                    ItemViewBinding descriptorBuilder = SyntheticDescriptor.builder("net.ixbebex.ocrserver.grpc.OcrService");
                    descriptorBuilder.addMethod(getOcrMethod());
                    descriptorBuilder.addMethod(getUsabilityCheckMethod());
                    syntheticDescriptor = serviceDescriptor = new SyntheticDescriptor(descriptorBuilder);
                }
            }
        }
        AsyncRequest serviceBuilder = new AsyncRequest(syntheticDescriptor);
        RpcMethodDescriptor descriptorVar = getOcrMethod();
        RpcServerCallHandler descriptorVar2 = new RpcServerCallHandler(descriptorVar);
        String serviceName = (String) serviceBuilder.serviceName;
        // Fails if the method descriptor belongs to another service. The message then shows the
        // expected service and the actual full method name.
        boolean matches = serviceName.equals(descriptorVar.serviceName);
        String str = descriptorVar.fullMethodName;
        PointMatrixUtils.checkArgument(matches,
                "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                serviceName, str);
        HashMap hashMap = (HashMap) serviceBuilder.methods;
        // Refuses a second handler under the same full method name rather than silently replacing
        // the first.
        PointMatrixUtils.checkUnique(str, "Method by same name already registered: %s", !hashMap.containsKey(str));
        // The method map is keyed by full method name, so each method needs a distinct name within
        // the service.
        hashMap.put(str, descriptorVar2);
        RpcMethodDescriptor descriptorVar3 = getUsabilityCheckMethod();
        RpcServerCallHandler descriptorVar4 = new RpcServerCallHandler(descriptorVar3);
        String serviceName2 = (String) serviceBuilder.serviceName;
        boolean matches2 = serviceName2.equals(descriptorVar3.serviceName);
        String str2 = descriptorVar3.fullMethodName;
        PointMatrixUtils.checkArgument(matches2,
                "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                serviceName2, str2);
        HashMap hashMap2 = (HashMap) serviceBuilder.methods;
        PointMatrixUtils.checkUnique(str2, "Method by same name already registered: %s", !hashMap2.containsKey(str2));
        hashMap2.put(str2, descriptorVar4);
        // The descriptor lists both methods, and each has a handler registered above, so the two
        // stay in step.
        return serviceBuilder.build();
    }
}
