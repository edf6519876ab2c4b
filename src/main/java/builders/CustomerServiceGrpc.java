/*
 * Lazily builds the gRPC descriptors for the five CustomerService calls and binds an
 * implementation's handlers to them in a server definition. Each static getter creates its
 * MethodDescriptor once, with protobuf-lite marshallers for its request and response types. It
 * caches that descriptor in a volatile field, using double-checked locking on the class object.
 * bindService reuses those getters, first to build the cached ServiceDescriptor and then to pair
 * each descriptor with the matching ServiceImplementation method. It checks the name prefix and
 * uniqueness before registering each one. ServiceImplementation's default handlers call back into
 * the getters to report a call as unimplemented.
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
     * Each cached descriptor stays null until its getter first runs; volatile makes a value
     * written under the class lock fully visible to the unlocked first read in other threads.
     */
    public static volatile MethodDescriptor conversationMethod;
    public static volatile MethodDescriptor waitingConversationMsgMethod;
    public static volatile MethodDescriptor waitingConversationMsgStreamMethod;
    public static volatile MethodDescriptor sendConversationMsgMethod;
    /**
     * In this class it is written only by bindService, after all five method descriptors have been
     * obtained through their getters.
     */
    public static volatile ServiceDescriptor serviceDescriptor;
    public static volatile MethodDescriptor loadConversationMsgListMethod;

    /**
     * Double-checked locking: the volatile field is copied to a local once, so after the first
     * build the fast path costs one volatile read and never locks.
     */
    public static MethodDescriptor getConversationMethod() {
        MethodDescriptor method = conversationMethod;
        if (method == null) {
            synchronized (CustomerServiceGrpc.class) {
                // Re-read under the lock because another thread may have built and stored the
                // descriptor between the first check and entering the monitor; without it two
                // different descriptors could be published.
                method = conversationMethod;
                if (method == null) {
                    MethodDescriptor.Builder methodBuilder = MethodDescriptor.newBuilder();
                    // UNARY means one request message in and one response message out.
                    methodBuilder.setType(MethodType.UNARY);
                    // generateFullMethodName joins service and method with '/', giving
                    // "com.ixbebex.proto.CustomerService/getConversation"; bindService later
                    // compares the part before the slash with its service name.
                    methodBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.CustomerService", "getConversation"));
                    // Marks calls on this method as eligible for local tracing sampling.
                    methodBuilder.setSampledToLocalTracing(true);
                    GetCustomerServiceConversationRequest defaultInstance = GetCustomerServiceConversationRequest.getDefaultInstance();
                    ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry();
                    // ProtoLiteUtils derives the marshaller from the default instance, which
                    // supplies the parser used to decode incoming request bytes; the response
                    // marshaller below is made the same way.
                    methodBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    GetCustomerServiceConversationResponse defaultInstance2 = GetCustomerServiceConversationResponse.getDefaultInstance();
                    methodBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstance2));
                    method = methodBuilder.build();
                    // Stored only after build() returns, so readers of the volatile field see
                    // either null or a fully configured descriptor.
                    conversationMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Same lazy double-checked pattern as getConversationMethod, here for the
     * loadConversationMsgList unary call; it shares the class lock with the other getters and with
     * bindService.
     */
    public static MethodDescriptor getLoadConversationMsgListMethod() {
        MethodDescriptor method = loadConversationMsgListMethod;
        if (method == null) {
            synchronized (CustomerServiceGrpc.class) {
                method = loadConversationMsgListMethod;
                if (method == null) {
                    MethodDescriptor.Builder methodBuilder = MethodDescriptor.newBuilder();
                    methodBuilder.setType(MethodType.UNARY);
                    // Yields "com.ixbebex.proto.CustomerService/loadConversationMsgList", the key
                    // this method gets in bindService's map.
                    methodBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.CustomerService", "loadConversationMsgList"));
                    methodBuilder.setSampledToLocalTracing(true);
                    LoadCustomerServiceConversationMsgListRequest defaultInstance = LoadCustomerServiceConversationMsgListRequest.getDefaultInstance();
                    ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry();
                    methodBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    LoadCustomerServiceConversationMsgListResponse defaultInstance2 = LoadCustomerServiceConversationMsgListResponse.getDefaultInstance();
                    methodBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstance2));
                    method = methodBuilder.build();
                    loadConversationMsgListMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Unary descriptor for sendConversationMsg, built and cached the same way.
     */
    public static MethodDescriptor getSendConversationMsgMethod() {
        MethodDescriptor method = sendConversationMsgMethod;
        if (method == null) {
            synchronized (CustomerServiceGrpc.class) {
                method = sendConversationMsgMethod;
                if (method == null) {
                    MethodDescriptor.Builder methodBuilder = MethodDescriptor.newBuilder();
                    methodBuilder.setType(MethodType.UNARY);
                    methodBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.CustomerService", "sendConversationMsg"));
                    methodBuilder.setSampledToLocalTracing(true);
                    SendCustomerServiceConversationMsgRequest defaultInstance = SendCustomerServiceConversationMsgRequest.getDefaultInstance();
                    ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry();
                    methodBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    SendCustomerServiceConversationMsgResponse defaultInstance2 = SendCustomerServiceConversationMsgResponse.getDefaultInstance();
                    methodBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstance2));
                    method = methodBuilder.build();
                    sendConversationMsgMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Uses the same request and response message types as the stream variant below, but differs
     * from it in call type and in name.
     */
    public static MethodDescriptor getWaitingConversationMsgMethod() {
        MethodDescriptor method = waitingConversationMsgMethod;
        if (method == null) {
            synchronized (CustomerServiceGrpc.class) {
                method = waitingConversationMsgMethod;
                if (method == null) {
                    MethodDescriptor.Builder methodBuilder = MethodDescriptor.newBuilder();
                    // SERVER_STREAMING lets one request be answered by any number of responses,
                    // matching the asyncServerStreamingCall handler that bindService pairs with
                    // it.
                    methodBuilder.setType(MethodType.SERVER_STREAMING);
                    methodBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.CustomerService", "waitingConversationMsg"));
                    methodBuilder.setSampledToLocalTracing(true);
                    WaitingCustomerServiceConversationMsgRequest defaultInstance = WaitingCustomerServiceConversationMsgRequest.getDefaultInstance();
                    ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry();
                    methodBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    WaitingCustomerServiceConversationMsgResponse defaultInstance2 = WaitingCustomerServiceConversationMsgResponse.getDefaultInstance();
                    methodBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstance2));
                    method = methodBuilder.build();
                    waitingConversationMsgMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Bidirectional variant; its full name ends in "/waitingConversationMsgStream", so it never
     * collides with waitingConversationMsg in the method map.
     */
    public static MethodDescriptor getWaitingConversationMsgStreamMethod() {
        MethodDescriptor method = waitingConversationMsgStreamMethod;
        if (method == null) {
            synchronized (CustomerServiceGrpc.class) {
                method = waitingConversationMsgStreamMethod;
                if (method == null) {
                    MethodDescriptor.Builder methodBuilder = MethodDescriptor.newBuilder();
                    // BIDI_STREAMING lets both sides send message streams independently, so its
                    // handler returns an observer for incoming requests instead of taking a single
                    // request.
                    methodBuilder.setType(MethodType.BIDI_STREAMING);
                    methodBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.CustomerService", "waitingConversationMsgStream"));
                    methodBuilder.setSampledToLocalTracing(true);
                    WaitingCustomerServiceConversationMsgRequest defaultInstance = WaitingCustomerServiceConversationMsgRequest.getDefaultInstance();
                    ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry();
                    methodBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    WaitingCustomerServiceConversationMsgResponse defaultInstance2 = WaitingCustomerServiceConversationMsgResponse.getDefaultInstance();
                    methodBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstance2));
                    method = methodBuilder.build();
                    waitingConversationMsgStreamMethod = method;
                }
            }
        }
        return method;
    }

    // Builds the service definition, registering each method under its full name.
    public static final ServerServiceDefinition bindService(ServiceImplementation serviceImplementation) {
        // The service descriptor is created once with the same double-checked locking as the
        // method getters; later calls go straight to registering handlers.
        ServiceDescriptor browserDialogViews = serviceDescriptor;
        if (browserDialogViews == null) {
            synchronized (CustomerServiceGrpc.class) {
                browserDialogViews = serviceDescriptor;
                if (browserDialogViews == null) {
                    // The getter calls below take the class monitor again while it is already
                    // held, which works because Java monitors are reentrant for the owning thread.
                    ServiceDescriptor.Builder ItemViewBinding = ServiceDescriptor.newBuilder("com.ixbebex.proto.CustomerService");
                    // Every method getter is called here, so building the service descriptor also
                    // initializes any of the five method descriptors that were still null.
                    ItemViewBinding.addMethod(getConversationMethod());
                    ItemViewBinding.addMethod(getWaitingConversationMsgMethod());
                    ItemViewBinding.addMethod(getWaitingConversationMsgStreamMethod());
                    ItemViewBinding.addMethod(getSendConversationMsgMethod());
                    ItemViewBinding.addMethod(getLoadConversationMsgListMethod());
                    browserDialogViews = ItemViewBinding.build();
                    // Published after build() returns, so other threads see either null or the
                    // complete descriptor.
                    serviceDescriptor = browserDialogViews;
                }
            }
        }
        // A new AsyncRequest is created on each call from the shared descriptor, and all five
        // registrations below write into its methods map.
        AsyncRequest builder = new AsyncRequest(browserDialogViews);
        MethodDescriptor method = getConversationMethod();
        // asyncUnaryCall adapts the implementation's getConversation into a server call handler,
        // and pairing it with the descriptor fixes its marshallers and call type.
        ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(serviceImplementation::getConversation));
        // The name is read back from the builder, so each method is checked against the name the
        // builder was created with.
        String serviceName = (String) builder.serviceName;
        // getServiceName() is the text before the last '/', e.g.
        // "com.ixbebex.proto.CustomerService" for
        // "com.ixbebex.proto.CustomerService/getConversation"; a mismatch makes the next check
        // throw.
        boolean equals = serviceName.equals(method.getServiceName());
        String fullMethodName = method.getFullMethodName();
        // On a mismatch checkArgument throws IllegalArgumentException with the %s placeholders
        // filled from serviceName and fullMethodName, ending the bind before this method is put in
        // the map.
        Preconditions.checkArgument(equals,
                "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                serviceName, fullMethodName);
        HashMap methods = (HashMap) builder.methods;
        // The five full names differ from one another, so a failure here means the map already
        // held that name; it raises IllegalArgumentException instead of overwriting the entry.
        Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
        // Keyed by the full method name, the same string validated just above.
        methods.put(fullMethodName, definition);
        MethodDescriptor method1 = getWaitingConversationMsgMethod();
        // Wrapped with asyncServerStreamingCall to match the SERVER_STREAMING type set in its
        // descriptor.
        ServerMethodDefinition definition1 = ServerMethodDefinition.create(method1, ServerCalls.asyncServerStreamingCall(serviceImplementation::waitingConversationMsg));
        String serviceName1 = (String) builder.serviceName;
        boolean equals1 = serviceName1.equals(method1.getServiceName());
        String fullMethodName1 = method1.getFullMethodName();
        Preconditions.checkArgument(equals1,
                "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                serviceName1, fullMethodName1);
        HashMap methods1 = (HashMap) builder.methods;
        Preconditions.checkArgument(!methods1.containsKey(fullMethodName1), "Method by same name already registered: %s", fullMethodName1);
        methods1.put(fullMethodName1, definition1);
        MethodDescriptor method2 = getWaitingConversationMsgStreamMethod();
        // asyncBidiStreamingCall takes a method that receives the response observer and returns
        // the request observer, which is the shape of waitingConversationMsgStream.
        ServerMethodDefinition definition2 = ServerMethodDefinition.create(method2, ServerCalls.asyncBidiStreamingCall(serviceImplementation::waitingConversationMsgStream));
        String serviceName2 = (String) builder.serviceName;
        boolean equals2 = serviceName2.equals(method2.getServiceName());
        String fullMethodName2 = method2.getFullMethodName();
        Preconditions.checkArgument(equals2,
                "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                serviceName2, fullMethodName2);
        HashMap methods2 = (HashMap) builder.methods;
        Preconditions.checkArgument(!methods2.containsKey(fullMethodName2), "Method by same name already registered: %s", fullMethodName2);
        methods2.put(fullMethodName2, definition2);
        MethodDescriptor method3 = getSendConversationMsgMethod();
        // Same validate-then-put sequence as above, for the unary sendConversationMsg handler.
        ServerMethodDefinition definition3 = ServerMethodDefinition.create(method3, ServerCalls.asyncUnaryCall(serviceImplementation::sendConversationMsg));
        String serviceName3 = (String) builder.serviceName;
        boolean equals3 = serviceName3.equals(method3.getServiceName());
        String fullMethodName3 = method3.getFullMethodName();
        Preconditions.checkArgument(equals3,
                "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                serviceName3, fullMethodName3);
        HashMap methods3 = (HashMap) builder.methods;
        Preconditions.checkArgument(!methods3.containsKey(fullMethodName3), "Method by same name already registered: %s", fullMethodName3);
        methods3.put(fullMethodName3, definition3);
        MethodDescriptor method4 = getLoadConversationMsgListMethod();
        // Last registration; the order of puts does not affect lookup, since the HashMap is keyed
        // by name.
        ServerMethodDefinition definition4 = ServerMethodDefinition.create(method4, ServerCalls.asyncUnaryCall(serviceImplementation::loadConversationMsgList));
        String serviceName4 = (String) builder.serviceName;
        boolean equals4 = serviceName4.equals(method4.getServiceName());
        String fullMethodName4 = method4.getFullMethodName();
        Preconditions.checkArgument(equals4,
                "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                serviceName4, fullMethodName4);
        HashMap methods4 = (HashMap) builder.methods;
        Preconditions.checkArgument(!methods4.containsKey(fullMethodName4), "Method by same name already registered: %s", fullMethodName4);
        methods4.put(fullMethodName4, definition4);
        // Reached only after all five puts succeed; any failed check above throws before this
        // line.
        return builder.build();
    }
}
