package builders;

import com.ixbebex.proto.GetCustomerServiceConversationRequest;
import com.ixbebex.proto.GetCustomerServiceConversationResponse;
import com.ixbebex.proto.LoadCustomerServiceConversationMsgListRequest;
import com.ixbebex.proto.LoadCustomerServiceConversationMsgListResponse;
import com.ixbebex.proto.SendCustomerServiceConversationMsgRequest;
import com.ixbebex.proto.SendCustomerServiceConversationMsgResponse;
import com.ixbebex.proto.WaitingCustomerServiceConversationMsgRequest;
import com.ixbebex.proto.WaitingCustomerServiceConversationMsgResponse;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.HashMap;

/**
 * Lazily builds and caches the method descriptors and service descriptor for
 * com.ixbebex.proto.CustomerService.
 */
public abstract class CustomerServiceGrpc {
    /**
     * Each cached field is volatile so the double-checked locking below publishes a fully built
     * descriptor to other threads.
     */
    public static volatile rpc.RpcMethod conversationMethod;
    public static volatile rpc.RpcMethod waitingConversationMsgMethod;
    public static volatile rpc.RpcMethod waitingConversationMsgStreamMethod;
    public static volatile rpc.RpcMethod sendConversationMsgMethod;
    public static volatile services.BrowserDialogViews serviceDescriptor;
    public static volatile rpc.RpcMethod loadConversationMsgListMethod;

    /**
     * Returns the unary getConversation descriptor, built once; every later call returns the same
     * instance.
     */
    public static rpc.RpcMethod getConversationMethod() {
        rpc.RpcMethod method = conversationMethod;
        // Fast path without locking; once set, the field never goes back to null.
        if (method == null) {
            synchronized (CustomerServiceGrpc.class) {
                // Re-read under the class lock, since another thread may have built the descriptor
                // between the first check and acquiring the lock.
                method = conversationMethod;
                if (method == null) {
                    methodbuilder.RpcMethodBuilder methodBuilder = rpc.RpcMethod.newBuilder();
                    methodBuilder.type = rpc.RpcMethodType.UNARY;
                    methodBuilder.fullMethodName = rpc.RpcMethod.generateFullMethodName("com.ixbebex.proto.CustomerService", "getConversation");
                    methodBuilder.sampled = true;
                    GetCustomerServiceConversationRequest defaultInstance = GetCustomerServiceConversationRequest.getDefaultInstance();
                    // Read but unused here; the marshallers are created from the default instances
                    // alone.
                    ExtensionRegistryLite extensionRegistryLite = marshal.ProtoMarshallers.extensionRegistry;
                    // The default instances serve as prototypes the marshallers parse bytes into.
                    methodBuilder.requestMarshaller = new marshal.ProtoMarshaller(defaultInstance);
                    GetCustomerServiceConversationResponse defaultInstance2 = GetCustomerServiceConversationResponse.getDefaultInstance();
                    methodBuilder.responseMarshaller = new marshal.ProtoMarshaller(defaultInstance2);
                    method = methodBuilder.build();
                    // Assigned only after build completes, so readers never see a half-built
                    // descriptor.
                    conversationMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the unary loadConversationMsgList descriptor, built once under the same class lock.
     */
    public static rpc.RpcMethod getLoadConversationMsgListMethod() {
        rpc.RpcMethod method = loadConversationMsgListMethod;
        if (method == null) {
            synchronized (CustomerServiceGrpc.class) {
                method = loadConversationMsgListMethod;
                if (method == null) {
                    methodbuilder.RpcMethodBuilder methodBuilder = rpc.RpcMethod.newBuilder();
                    methodBuilder.type = rpc.RpcMethodType.UNARY;
                    methodBuilder.fullMethodName = rpc.RpcMethod.generateFullMethodName("com.ixbebex.proto.CustomerService", "loadConversationMsgList");
                    methodBuilder.sampled = true;
                    LoadCustomerServiceConversationMsgListRequest defaultInstance = LoadCustomerServiceConversationMsgListRequest.getDefaultInstance();
                    ExtensionRegistryLite extensionRegistryLite = marshal.ProtoMarshallers.extensionRegistry;
                    methodBuilder.requestMarshaller = new marshal.ProtoMarshaller(defaultInstance);
                    LoadCustomerServiceConversationMsgListResponse defaultInstance2 = LoadCustomerServiceConversationMsgListResponse.getDefaultInstance();
                    methodBuilder.responseMarshaller = new marshal.ProtoMarshaller(defaultInstance2);
                    method = methodBuilder.build();
                    loadConversationMsgListMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the unary sendConversationMsg descriptor, built once under the same class lock.
     */
    public static rpc.RpcMethod getSendConversationMsgMethod() {
        rpc.RpcMethod method = sendConversationMsgMethod;
        if (method == null) {
            synchronized (CustomerServiceGrpc.class) {
                method = sendConversationMsgMethod;
                if (method == null) {
                    methodbuilder.RpcMethodBuilder methodBuilder = rpc.RpcMethod.newBuilder();
                    methodBuilder.type = rpc.RpcMethodType.UNARY;
                    methodBuilder.fullMethodName = rpc.RpcMethod.generateFullMethodName("com.ixbebex.proto.CustomerService", "sendConversationMsg");
                    methodBuilder.sampled = true;
                    SendCustomerServiceConversationMsgRequest defaultInstance = SendCustomerServiceConversationMsgRequest.getDefaultInstance();
                    ExtensionRegistryLite extensionRegistryLite = marshal.ProtoMarshallers.extensionRegistry;
                    methodBuilder.requestMarshaller = new marshal.ProtoMarshaller(defaultInstance);
                    SendCustomerServiceConversationMsgResponse defaultInstance2 = SendCustomerServiceConversationMsgResponse.getDefaultInstance();
                    methodBuilder.responseMarshaller = new marshal.ProtoMarshaller(defaultInstance2);
                    method = methodBuilder.build();
                    sendConversationMsgMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Server-streaming descriptor: one request, many responses.
     */
    public static rpc.RpcMethod getWaitingConversationMsgMethod() {
        rpc.RpcMethod method = waitingConversationMsgMethod;
        if (method == null) {
            synchronized (CustomerServiceGrpc.class) {
                method = waitingConversationMsgMethod;
                if (method == null) {
                    methodbuilder.RpcMethodBuilder methodBuilder = rpc.RpcMethod.newBuilder();
                    methodBuilder.type = rpc.RpcMethodType.SERVER_STREAMING;
                    methodBuilder.fullMethodName = rpc.RpcMethod.generateFullMethodName("com.ixbebex.proto.CustomerService", "waitingConversationMsg");
                    methodBuilder.sampled = true;
                    WaitingCustomerServiceConversationMsgRequest defaultInstance = WaitingCustomerServiceConversationMsgRequest.getDefaultInstance();
                    ExtensionRegistryLite extensionRegistryLite = marshal.ProtoMarshallers.extensionRegistry;
                    methodBuilder.requestMarshaller = new marshal.ProtoMarshaller(defaultInstance);
                    WaitingCustomerServiceConversationMsgResponse defaultInstance2 = WaitingCustomerServiceConversationMsgResponse.getDefaultInstance();
                    methodBuilder.responseMarshaller = new marshal.ProtoMarshaller(defaultInstance2);
                    method = methodBuilder.build();
                    waitingConversationMsgMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Bidirectional-streaming descriptor sharing request and response types with
     * waitingConversationMsg but with its own name, so the two never collide in the method map.
     */
    public static rpc.RpcMethod getWaitingConversationMsgStreamMethod() {
        rpc.RpcMethod method = waitingConversationMsgStreamMethod;
        if (method == null) {
            synchronized (CustomerServiceGrpc.class) {
                method = waitingConversationMsgStreamMethod;
                if (method == null) {
                    methodbuilder.RpcMethodBuilder methodBuilder = rpc.RpcMethod.newBuilder();
                    methodBuilder.type = rpc.RpcMethodType.BIDI_STREAMING;
                    methodBuilder.fullMethodName = rpc.RpcMethod.generateFullMethodName("com.ixbebex.proto.CustomerService", "waitingConversationMsgStream");
                    methodBuilder.sampled = true;
                    WaitingCustomerServiceConversationMsgRequest defaultInstance = WaitingCustomerServiceConversationMsgRequest.getDefaultInstance();
                    ExtensionRegistryLite extensionRegistryLite = marshal.ProtoMarshallers.extensionRegistry;
                    methodBuilder.requestMarshaller = new marshal.ProtoMarshaller(defaultInstance);
                    WaitingCustomerServiceConversationMsgResponse defaultInstance2 = WaitingCustomerServiceConversationMsgResponse.getDefaultInstance();
                    methodBuilder.responseMarshaller = new marshal.ProtoMarshaller(defaultInstance2);
                    method = methodBuilder.build();
                    waitingConversationMsgStreamMethod = method;
                }
            }
        }
        return method;
    }

    // Builds the service definition, registering each method under its full name.
    public static final rpc.RpcServiceDefinition bindService(ServiceImplementation serviceImplementation) {
        services.BrowserDialogViews browserDialogViews = serviceDescriptor;
        if (browserDialogViews == null) {
            synchronized (CustomerServiceGrpc.class) {
                browserDialogViews = serviceDescriptor;
                if (browserDialogViews == null) {
                    // The method order here sets the descriptor's listing order; it matches the
                    // registration order below.
                    descriptors.ItemViewBinding ItemViewBinding = services.BrowserDialogViews.newBuilder("com.ixbebex.proto.CustomerService");
                    ItemViewBinding.addMethod(getConversationMethod());
                    ItemViewBinding.addMethod(getWaitingConversationMsgMethod());
                    ItemViewBinding.addMethod(getWaitingConversationMsgStreamMethod());
                    ItemViewBinding.addMethod(getSendConversationMsgMethod());
                    ItemViewBinding.addMethod(getLoadConversationMsgListMethod());
                    browserDialogViews = new services.BrowserDialogViews(ItemViewBinding);
                    serviceDescriptor = browserDialogViews;
                }
            }
        }
        // The same registration steps repeat for each method: build a definition, check the
        // service name, reject duplicates, then store under the full name.
        app.binding.AsyncRequest builder = new app.binding.AsyncRequest(browserDialogViews);
        rpc.RpcMethod method = getConversationMethod();
        rpc.RpcMethodDefinition definition = new rpc.RpcMethodDefinition(method);
        String serviceName = (String) builder.serviceName;
        // Guards against a descriptor built for another service; a mismatch fails checkArgument
        // before anything is stored.
        boolean equals = serviceName.equals(method.serviceName);
        String fullMethodName = method.fullMethodName;
        checks.Conditions.checkArgument(equals,
                "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                serviceName, fullMethodName);
        HashMap methods = (HashMap) builder.methods;
        // Refuses a second registration under the same full name, so each of the five names must
        // stay distinct.
        checks.Conditions.checkCondition(fullMethodName, "Method by same name already registered: %s", !methods.containsKey(fullMethodName));
        methods.put(fullMethodName, definition);
        rpc.RpcMethod method1 = getWaitingConversationMsgMethod();
        rpc.RpcMethodDefinition definition1 = new rpc.RpcMethodDefinition(method1);
        String serviceName1 = (String) builder.serviceName;
        boolean equals1 = serviceName1.equals(method1.serviceName);
        String fullMethodName1 = method1.fullMethodName;
        checks.Conditions.checkArgument(equals1,
                "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                serviceName1, fullMethodName1);
        HashMap methods1 = (HashMap) builder.methods;
        checks.Conditions.checkCondition(fullMethodName1, "Method by same name already registered: %s", !methods1.containsKey(fullMethodName1));
        methods1.put(fullMethodName1, definition1);
        rpc.RpcMethod method2 = getWaitingConversationMsgStreamMethod();
        rpc.RpcMethodDefinition definition2 = new rpc.RpcMethodDefinition(method2);
        String serviceName2 = (String) builder.serviceName;
        boolean equals2 = serviceName2.equals(method2.serviceName);
        String fullMethodName2 = method2.fullMethodName;
        checks.Conditions.checkArgument(equals2,
                "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                serviceName2, fullMethodName2);
        HashMap methods2 = (HashMap) builder.methods;
        checks.Conditions.checkCondition(fullMethodName2, "Method by same name already registered: %s", !methods2.containsKey(fullMethodName2));
        methods2.put(fullMethodName2, definition2);
        rpc.RpcMethod method3 = getSendConversationMsgMethod();
        rpc.RpcMethodDefinition definition3 = new rpc.RpcMethodDefinition(method3);
        String serviceName3 = (String) builder.serviceName;
        boolean equals3 = serviceName3.equals(method3.serviceName);
        String fullMethodName3 = method3.fullMethodName;
        checks.Conditions.checkArgument(equals3,
                "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                serviceName3, fullMethodName3);
        HashMap methods3 = (HashMap) builder.methods;
        checks.Conditions.checkCondition(fullMethodName3, "Method by same name already registered: %s", !methods3.containsKey(fullMethodName3));
        methods3.put(fullMethodName3, definition3);
        rpc.RpcMethod method4 = getLoadConversationMsgListMethod();
        rpc.RpcMethodDefinition definition4 = new rpc.RpcMethodDefinition(method4);
        String serviceName4 = (String) builder.serviceName;
        boolean equals4 = serviceName4.equals(method4.serviceName);
        String fullMethodName4 = method4.fullMethodName;
        checks.Conditions.checkArgument(equals4,
                "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                serviceName4, fullMethodName4);
        HashMap methods4 = (HashMap) builder.methods;
        checks.Conditions.checkCondition(fullMethodName4, "Method by same name already registered: %s", !methods4.containsKey(fullMethodName4));
        methods4.put(fullMethodName4, definition4);
        // Returns a new service definition on every call; only the descriptor is cached.
        return builder.build();
    }
}
