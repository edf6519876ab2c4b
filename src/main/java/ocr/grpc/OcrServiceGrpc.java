package ocr.grpc;

import rpc.MethodDescriptor;
import rpc.MethodType;
import rpc.ServerMethodDefinition;
import rpc.ViewHolder;
import app.feedback.BrowserDialogViews;
import app.barcode.scan.LegacyBarcodeScanner;
import rpcproto.ProtoMarshaller;
import rpcproto.ProtoRegistry;
import app.binding.AsyncRequest;
import rpcservice.ItemViewBinding;

import util.PointMatrixUtils;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.HashMap;

import net.ixbebex.ocrapi.grpc.OcrRequest;
import net.ixbebex.ocrapi.grpc.OcrResponse;
import net.ixbebex.ocrapi.grpc.ServerInfoRequest;
import net.ixbebex.ocrapi.grpc.ServerInfoResponse;

public abstract class OcrServiceGrpc {

    /**
     * Built lazily and cached. Volatile, so a descriptor stored inside the lock is seen fully
     * built by threads that read it without locking.
     */
    public static volatile MethodDescriptor ocrMethod;
    public static volatile MethodDescriptor serverInfoMethod;
    public static volatile BrowserDialogViews serviceDescriptor;

    /**
     * Builds the unary "ocr" descriptor once and returns that same instance on every later call.
     */
    public static MethodDescriptor getOcrMethod() {
        // The volatile field is read once into a local, so the fast path touches it a single time.
        MethodDescriptor methodDescriptor = ocrMethod;
        if (methodDescriptor == null) {
            synchronized (OcrServiceGrpc.class) {
                // Checked again under the lock, since another thread may have built it after the
                // first check.
                methodDescriptor = ocrMethod;
                if (methodDescriptor == null) {
                    LegacyBarcodeScanner newBuilder = MethodDescriptor.newBuilder();
                    newBuilder.payload = MethodType.UNARY;
                    // The full name joins the service name and "ocr". bindService requires both
                    // descriptors to carry the same service name.
                    newBuilder.detector = MethodDescriptor.generateFullMethodName("net.ixbebex.ocrapi.grpc.OcrAPIService", "ocr");
                    newBuilder.closed = true;

                    OcrRequest defaultInstance = OcrRequest.getDefaultInstance();
                    ExtensionRegistryLite extensionRegistryLite = ProtoRegistry.globalRegistry;
                    // The request and response marshallers are made from the default instances of
                    // the message types.
                    newBuilder.context = new ProtoMarshaller(defaultInstance);

                    OcrResponse defaultInstance2 = OcrResponse.getDefaultInstance();
                    newBuilder.outputStream = new ProtoMarshaller(defaultInstance2);

                    methodDescriptor = newBuilder.buildRequest();
                    // Published only after the descriptor is built, so no thread sees a partial
                    // one.
                    ocrMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Same lazy, locked build as getOcrMethod, here for the unary "serverInfo" call.
     */
    public static MethodDescriptor getServerInfoMethod() {
        MethodDescriptor methodDescriptor = serverInfoMethod;
        if (methodDescriptor == null) {
            synchronized (OcrServiceGrpc.class) {
                methodDescriptor = serverInfoMethod;
                if (methodDescriptor == null) {
                    LegacyBarcodeScanner newBuilder = MethodDescriptor.newBuilder();
                    newBuilder.payload = MethodType.UNARY;
                    newBuilder.detector = MethodDescriptor.generateFullMethodName("net.ixbebex.ocrapi.grpc.OcrAPIService", "serverInfo");
                    newBuilder.closed = true;

                    ServerInfoRequest defaultInstance = ServerInfoRequest.getDefaultInstance();
                    ExtensionRegistryLite extensionRegistryLite = ProtoRegistry.globalRegistry;
                    newBuilder.context = new ProtoMarshaller(defaultInstance);

                    ServerInfoResponse defaultInstance2 = ServerInfoResponse.getDefaultInstance();
                    newBuilder.outputStream = new ProtoMarshaller(defaultInstance2);

                    methodDescriptor = newBuilder.buildRequest();
                    serverInfoMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * The shared service descriptor is built once. Each call still makes a new AsyncRequest and
     * registers both methods on it.
     */
    public static final ViewHolder bindService(ServiceMarker serviceMarker) {
        BrowserDialogViews browserDialogViews = serviceDescriptor;
        if (browserDialogViews == null) {
            synchronized (OcrServiceGrpc.class) {
                browserDialogViews = serviceDescriptor;
                if (browserDialogViews == null) {
                    ItemViewBinding bindingFor = BrowserDialogViews.bindingFor("net.ixbebex.ocrapi.grpc.OcrAPIService");
                    // Both methods go into the service descriptor, then are registered again below
                    // in the same order: serverInfo, then ocr.
                    bindingFor.addMethod(getServerInfoMethod());
                    bindingFor.addMethod(getOcrMethod());
                    BrowserDialogViews browserDialogViews2 = new BrowserDialogViews(bindingFor);
                    serviceDescriptor = browserDialogViews2;
                    browserDialogViews = browserDialogViews2;
                }
            }
        }

        AsyncRequest asyncRequest = new AsyncRequest(browserDialogViews);
        MethodDescriptor serverInfoMethod = getServerInfoMethod();
        ServerMethodDefinition serverMethodDefinition = new ServerMethodDefinition(serverInfoMethod);
        String serviceName = (String) asyncRequest.serviceName;
        // If a method's service name differs from the definition's, checkArgument fails with the
        // message below.
        boolean equals = serviceName.equals(serverInfoMethod.serviceName);
        String str = serverInfoMethod.fullMethodName;
        PointMatrixUtils.checkArgument(equals,
                "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                serviceName, str);
        HashMap hashMap = (HashMap) asyncRequest.methods;
        // true ^ containsKey equals !containsKey, so the check passes only when the full name is
        // not yet in the map.
        boolean containsKey = true ^ hashMap.containsKey(str);
        PointMatrixUtils.checkNotRegistered(str, "Method by same name already registered: %s", containsKey);
        // Keyed by full method name, so two methods cannot share a name within one definition.
        hashMap.put(str, (Object) serverMethodDefinition);

        MethodDescriptor ocrMethod = getOcrMethod();
        ServerMethodDefinition serverMethodDefinition2 = new ServerMethodDefinition(ocrMethod);
        String serviceName2 = (String) asyncRequest.serviceName;
        boolean equals2 = serviceName2.equals(ocrMethod.serviceName);
        String str2 = ocrMethod.fullMethodName;
        PointMatrixUtils.checkArgument(equals2,
                "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                serviceName2, str2);
        HashMap hashMap2 = (HashMap) asyncRequest.methods;
        PointMatrixUtils.checkNotRegistered(str2, "Method by same name already registered: %s", !hashMap2.containsKey(str2));
        hashMap2.put(str2, (Object) serverMethodDefinition2);

        return asyncRequest.build();
    }
}
