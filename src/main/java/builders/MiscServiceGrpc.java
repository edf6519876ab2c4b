package builders;

import app.binding.AsyncRequest;
import checks.PointMatrixUtils;
import com.ixbebex.proto.EmptyRequest;
import com.ixbebex.proto.GetConfigRequest;
import com.ixbebex.proto.GetConfigResponse;
import com.ixbebex.proto.GetGinfoRequest;
import com.ixbebex.proto.GetGinfoResponse;
import com.ixbebex.proto.GetNoticeRequest;
import com.ixbebex.proto.GetNoticeResponse;
import com.ixbebex.proto.QueryIpRegionResponse;
import com.google.protobuf.ExtensionRegistryLite;
import descriptors.MethodDescriptorBuilder;
import marshalling.ExtensionRegistries;
import marshalling.ProtoMarshaller;
import registry.ItemViewBinding;
import rpc.MethodDescriptor;
import rpc.MethodHandler;
import rpc.MethodType;
import rpc.ServiceDefinition;
import services.BrowserDialogViews;

import java.util.HashMap;

/**
 * Holds lazily built descriptors for the MiscService methods and binds them into one service
 * definition.
 */
public abstract class MiscServiceGrpc {
    
    /**
     * Volatile so another thread sees a fully built descriptor once the field is non-null; written
     * only under the class lock.
     */
    public static volatile BrowserDialogViews serviceDescriptor;

    public static volatile MethodDescriptor queryIpRegionMethod;

    public static volatile MethodDescriptor getConfigMethod;

    public static volatile MethodDescriptor getGinfoMethod;

    public static volatile MethodDescriptor getNoticeMethod;

    public static MethodDescriptor getGetNoticeMethod() {
        // The volatile field is read once into a local so the fast path costs a single volatile
        // read.
        MethodDescriptor getConfigMethod_inner = getConfigMethod;
        if (getConfigMethod_inner == null) {
            synchronized(MiscServiceGrpc.class) {
                // Re-read under the lock because another thread may have built and published the
                // descriptor meanwhile.
                getConfigMethod_inner = getConfigMethod;
                if (getConfigMethod_inner == null) {
                    MethodDescriptorBuilder Builder = MethodDescriptor.newBuilder();
                    Builder.type = MethodType.UNARY;
                    Builder.fullMethodName = MethodDescriptor.generateFullMethodName("com.ixbebex.proto.MiscService", "getConfig");
                    Builder.idempotent = true;
                    GetConfigRequest tmpSource = GetConfigRequest.getDefaultInstance();
                    // This registry is fetched but never passed to either marshaller.
                    ExtensionRegistryLite tmpExt = ExtensionRegistries.EMPTY;
                    Builder.requestMarshaller = new ProtoMarshaller(tmpSource);
                    GetConfigResponse tmpSource2 = GetConfigResponse.getDefaultInstance();
                    Builder.responseMarshaller = new ProtoMarshaller(tmpSource2);
                    getConfigMethod_inner = Builder.build();
                    // Published only after build() returns, so no thread sees a half-filled
                    // descriptor.
                    getConfigMethod = getConfigMethod_inner;
                }
            }
        }
        return getConfigMethod_inner;
    }

    public static MethodDescriptor getGetGinfoMethod() {
        // Same double-checked pattern; every getter and bindService share the one class lock.
        MethodDescriptor getGinfoMethod_inner = getGinfoMethod;
        if (getGinfoMethod_inner == null) {
            synchronized(MiscServiceGrpc.class) {
                getGinfoMethod_inner = getGinfoMethod;
                if (getGinfoMethod_inner == null) {
                    MethodDescriptorBuilder Builder = MethodDescriptor.newBuilder();
                    Builder.type = MethodType.UNARY;
                    Builder.fullMethodName = MethodDescriptor.generateFullMethodName("com.ixbebex.proto.MiscService", "getGinfo");
                    Builder.idempotent = true;
                    GetGinfoRequest tmpSource = GetGinfoRequest.getDefaultInstance();
                    ExtensionRegistryLite tmpExt = ExtensionRegistries.EMPTY;
                    Builder.requestMarshaller = new ProtoMarshaller(tmpSource);
                    GetGinfoResponse tmpSource2 = GetGinfoResponse.getDefaultInstance();
                    Builder.responseMarshaller = new ProtoMarshaller(tmpSource2);
                    getGinfoMethod_inner = Builder.build();
                    getGinfoMethod = getGinfoMethod_inner;
                }
            }
        }
        return getGinfoMethod_inner;
    }

    public static MethodDescriptor getGetConfigMethod() {
        MethodDescriptor getNoticeMethod_inner = getNoticeMethod;
        if (getNoticeMethod_inner == null) {
            synchronized(MiscServiceGrpc.class) {
                // Re-read under the lock for the same reason as the other getters.
                getNoticeMethod_inner = getNoticeMethod;
                if (getNoticeMethod_inner == null) {
                    MethodDescriptorBuilder Builder = MethodDescriptor.newBuilder();
                    Builder.type = MethodType.UNARY;
                    Builder.fullMethodName = MethodDescriptor.generateFullMethodName("com.ixbebex.proto.MiscService", "getNotice");
                    Builder.idempotent = true;
                    GetNoticeRequest tmpSource = GetNoticeRequest.getDefaultInstance();
                    ExtensionRegistryLite tmpExt = ExtensionRegistries.EMPTY;
                    Builder.requestMarshaller = new ProtoMarshaller(tmpSource);
                    GetNoticeResponse tmpSource2 = GetNoticeResponse.getDefaultInstance();
                    Builder.responseMarshaller = new ProtoMarshaller(tmpSource2);
                    getNoticeMethod_inner = Builder.build();
                    getNoticeMethod = getNoticeMethod_inner;
                }
            }
        }
        return getNoticeMethod_inner;
    }

    public static MethodDescriptor getQueryIpRegionMethod() {
        // Same double-checked pattern as the other getters.
        MethodDescriptor queryIpRegionMethod_inner = queryIpRegionMethod;
        if (queryIpRegionMethod_inner == null) {
            synchronized(MiscServiceGrpc.class) {
                queryIpRegionMethod_inner = queryIpRegionMethod;
                if (queryIpRegionMethod_inner == null) {
                    MethodDescriptorBuilder Builder = MethodDescriptor.newBuilder();
                    Builder.type = MethodType.UNARY;
                    Builder.fullMethodName = MethodDescriptor.generateFullMethodName("com.ixbebex.proto.MiscService", "queryIpRegion");
                    Builder.idempotent = true;
                    // Takes the shared empty request type, so the call carries no input fields.
                    EmptyRequest tmpSource = EmptyRequest.getDefaultInstance();
                    ExtensionRegistryLite tmpExt = ExtensionRegistries.EMPTY;
                    Builder.requestMarshaller = new ProtoMarshaller(tmpSource);
                    QueryIpRegionResponse tmpSource2 = QueryIpRegionResponse.getDefaultInstance();
                    Builder.responseMarshaller = new ProtoMarshaller(tmpSource2);
                    queryIpRegionMethod_inner = Builder.build();
                    queryIpRegionMethod = queryIpRegionMethod_inner;
                }
            }
        }
        return queryIpRegionMethod_inner;
    }

    // Registers a handler per method; each method must belong to this service and be registered only once.
    public static final ServiceDefinition bindService(MiscServiceApi api) {
        // The service descriptor is built once and reused on later calls.
        BrowserDialogViews srvDescriptor_inner = serviceDescriptor;
        if (srvDescriptor_inner == null) {
            synchronized(MiscServiceGrpc.class) {
                srvDescriptor_inner = serviceDescriptor;
                if (srvDescriptor_inner == null) {
                    // All four methods must be added before the descriptor is built; a method left
                    // out fails the service-name check below.
                    ItemViewBinding ctx = BrowserDialogViews.newBuilder("com.ixbebex.proto.MiscService");
                    ctx.addMethod(getGetConfigMethod());
                    ctx.addMethod(getGetGinfoMethod());
                    ctx.addMethod(getGetNoticeMethod());
                    ctx.addMethod(getQueryIpRegionMethod());
                    srvDescriptor_inner = new BrowserDialogViews(ctx);
                    serviceDescriptor = srvDescriptor_inner;
                }
            }
        }
        
        // A fresh handler builder per call, so each result has its own handler map.
        AsyncRequest ServiceBuilder = new AsyncRequest(srvDescriptor_inner);
        MethodDescriptor getConfigMethod = getGetConfigMethod();

        MethodHandler muMethodHandler4 = new MethodHandler(getConfigMethod);

        String serviceName = (String) ServiceBuilder.serviceName;
        String currentSrvName = getConfigMethod.serviceName;
        // Rejects a method whose service part of its full name differs from this service's name.
        PointMatrixUtils.checkArgument(serviceName.equals(currentSrvName),
            "Method name should be prefixed with service name and separated with '/'. "
                + "Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
			serviceName,
            getConfigMethod.fullMethodName);

        HashMap dismput = (HashMap) ServiceBuilder.handlers;
        String methodName = getConfigMethod.fullMethodName;
        // A second registration under the same full method name fails here instead of replacing
        // the first handler.
        PointMatrixUtils.checkState(methodName, "Method by same name already registered: %s", !dismput.containsKey(methodName));
        dismput.put(methodName, muMethodHandler4);

        MethodDescriptor getGinfoMethod = getGetGinfoMethod();

        MethodHandler muMethodHandler2 = new MethodHandler(getGinfoMethod);

        serviceName = (String) ServiceBuilder.serviceName;
        currentSrvName = getGinfoMethod.serviceName;
        PointMatrixUtils.checkArgument(serviceName.equals(currentSrvName),
            "Method name should be prefixed with service name and separated with '/'. "
                + "Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
			serviceName,
            getGinfoMethod.fullMethodName);

        dismput = (HashMap) ServiceBuilder.handlers;
        methodName = getGinfoMethod.fullMethodName;
        // The same duplicate check; two getters that return the same descriptor make this throw.
        PointMatrixUtils.checkState(methodName, "Method by same name already registered: %s", !dismput.containsKey(methodName));
        dismput.put(methodName, muMethodHandler2);

        MethodDescriptor getNoticeMethod = getGetNoticeMethod();

        MethodHandler muMethodHandler = new MethodHandler(getNoticeMethod);

        serviceName = (String) ServiceBuilder.serviceName;
        currentSrvName = getNoticeMethod.serviceName;
        PointMatrixUtils.checkArgument(serviceName.equals(currentSrvName),
            "Method name should be prefixed with service name and separated with '/'. "
                + "Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
			serviceName,
            getNoticeMethod.fullMethodName);
        
        dismput = (HashMap) ServiceBuilder.handlers;
        methodName = getNoticeMethod.fullMethodName;
        // The same duplicate check applies to each later registration.
        PointMatrixUtils.checkState(methodName, "Method by same name already registered: %s", !dismput.containsKey(methodName));
        dismput.put(methodName, muMethodHandler);

        MethodDescriptor getQueryIpRegionMethod = getQueryIpRegionMethod();
        
        MethodHandler muMethodHandler3 = new MethodHandler(getQueryIpRegionMethod);
        
        serviceName = (String) ServiceBuilder.serviceName;
        currentSrvName = getQueryIpRegionMethod.serviceName;
        PointMatrixUtils.checkArgument(serviceName.equals(currentSrvName),
            "Method name should be prefixed with service name and separated with '/'. "
                + "Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
			serviceName, getQueryIpRegionMethod.fullMethodName);
        
        dismput = (HashMap) ServiceBuilder.handlers;
        methodName = getQueryIpRegionMethod.fullMethodName;
        // The last of the four registrations, checked the same way.
        PointMatrixUtils.checkState(methodName, "Method by same name already registered: %s", !dismput.containsKey(methodName));
        dismput.put(methodName, muMethodHandler3);
        
        // Built only after all four handlers pass both checks; any failed check throws before this
        // point.
        ServiceDefinition Builder = ServiceBuilder.build();

        return Builder;
    }
}
