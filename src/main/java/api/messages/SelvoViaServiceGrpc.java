package api.messages;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.HashMap;

import net.selvovia.grpc.AgentInfoRequest;
import net.selvovia.grpc.AgentInfoResponse;
import net.selvovia.grpc.TranslateRequest;
import net.selvovia.grpc.TranslateResponse;
import net.selvovia.grpc.UsabilityCheckRequest;
import net.selvovia.grpc.UsabilityCheckResponse;

import app.binding.AsyncRequest;

import checks.PointMatrixUtils;

import marshal.MarshallerConfig;
import marshal.ProtoMarshaller;

import methodbuilder.MethodDescriptorBuilder;

import rpc.MethodDefinition;
import rpc.MethodDescriptor;
import rpc.MethodType;
import rpc.ServiceDefinition;

import servicebuilder.ServiceDescriptorBuilder;

/**
 * Lazily builds and caches the method descriptors and the service descriptor for
 * net.selvovia.grpc.SelvoViaService.
 */
public abstract class SelvoViaServiceGrpc {
    /**
     * Volatile, so the double-checked locking in the getters publishes a fully built descriptor to
     * other threads.
     */
    public static volatile MethodDescriptor agentInfoMethod;
    public static volatile MethodDescriptor usabilityCheckMethod;
    public static volatile MethodDescriptor translateMethod;
    public static volatile servicedescriptor.BrowserDialogViews serviceDescriptor;

    /**
     * Double-checked locking: the first read skips the lock once the descriptor exists, and the
     * second read under the lock stops two threads from both building it.
     */
    public static MethodDescriptor getAgentInfoMethod() {
        MethodDescriptor method = agentInfoMethod;
        if (method == null) {
            synchronized (SelvoViaServiceGrpc.class) {
                method = agentInfoMethod;
                if (method == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    // agentInfo is unary: one request, one response.
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("net.selvovia.grpc.SelvoViaService", "agentInfo");
                    builder.sampled = true;
                    AgentInfoRequest requestDefault = AgentInfoRequest.getDefaultInstance();
                    // the shared extension registry is read but not used further
                    ExtensionRegistryLite registry = MarshallerConfig.extensionRegistry;
                    // Marshallers are keyed on the message's default instance, so requests and
                    // responses parse as AgentInfoRequest and AgentInfoResponse.
                    builder.requestMarshaller = new ProtoMarshaller(requestDefault);
                    builder.responseMarshaller = new ProtoMarshaller(AgentInfoResponse.getDefaultInstance());
                    method = builder.build();
                    // Assign to the volatile field only after build() completes, so no thread sees
                    // a half-built descriptor.
                    agentInfoMethod = method;
                }
            }
        }
        return method;
    }

    public static MethodDescriptor getTranslateMethod() {
        MethodDescriptor method = translateMethod;
        if (method == null) {
            synchronized (SelvoViaServiceGrpc.class) {
                method = translateMethod;
                if (method == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    // translate is server-streaming: one request, and the server may send several
                    // TranslateResponse messages.
                    builder.type = MethodType.SERVER_STREAMING;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("net.selvovia.grpc.SelvoViaService", "translate");
                    builder.sampled = true;
                    TranslateRequest requestDefault = TranslateRequest.getDefaultInstance();
                    // the shared extension registry is read but not used further
                    ExtensionRegistryLite registry = MarshallerConfig.extensionRegistry;
                    builder.requestMarshaller = new ProtoMarshaller(requestDefault);
                    builder.responseMarshaller = new ProtoMarshaller(TranslateResponse.getDefaultInstance());
                    method = builder.build();
                    translateMethod = method;
                }
            }
        }
        return method;
    }

    public static MethodDescriptor getUsabilityCheckMethod() {
        MethodDescriptor method = usabilityCheckMethod;
        if (method == null) {
            synchronized (SelvoViaServiceGrpc.class) {
                method = usabilityCheckMethod;
                if (method == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    // usabilityCheck is also server-streaming, unlike agentInfo.
                    builder.type = MethodType.SERVER_STREAMING;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("net.selvovia.grpc.SelvoViaService", "usabilityCheck");
                    builder.sampled = true;
                    UsabilityCheckRequest requestDefault = UsabilityCheckRequest.getDefaultInstance();
                    // the shared extension registry is read but not used further
                    ExtensionRegistryLite registry = MarshallerConfig.extensionRegistry;
                    builder.requestMarshaller = new ProtoMarshaller(requestDefault);
                    builder.responseMarshaller = new ProtoMarshaller(UsabilityCheckResponse.getDefaultInstance());
                    method = builder.build();
                    usabilityCheckMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Builds the server-side definition for all three methods; the service descriptor is cached,
     * but a new binder and new method definitions are created on every call.
     */
    public static final ServiceDefinition bindService(ExecutorHolder executorHolder) {
        servicedescriptor.BrowserDialogViews views = serviceDescriptor;
        if (views == null) {
            synchronized (SelvoViaServiceGrpc.class) {
                views = serviceDescriptor;
                if (views == null) {
                    // Methods are added in the order agentInfo, usabilityCheck, translate, all
                    // under the same service name used for their full names.
                    ServiceDescriptorBuilder builder = servicedescriptor.BrowserDialogViews.newBuilder("net.selvovia.grpc.SelvoViaService");
                    builder.addMethod(getAgentInfoMethod());
                    builder.addMethod(getUsabilityCheckMethod());
                    builder.addMethod(getTranslateMethod());
                    views = new servicedescriptor.BrowserDialogViews(builder);
                    serviceDescriptor = views;
                }
            }
        }
        AsyncRequest binder = new AsyncRequest(views);
        MethodDescriptor agentInfoMethod2 = getAgentInfoMethod();
        MethodDefinition agentInfoDefinition = new MethodDefinition(agentInfoMethod2);
        // A method's service name must match the binder's, or checkArgument rejects the
        // registration.
        boolean equals = ((String) binder.serviceName).equals(agentInfoMethod2.serviceName);
        String str = agentInfoMethod2.fullMethodName;
        PointMatrixUtils.checkArgument(equals, "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.", (String) binder.serviceName, str);
        // Rejects a full method name that is already registered, so binding the same method twice
        // in one binder fails instead of replacing the first.
        PointMatrixUtils.checkCondition(str, "Method by same name already registered: %s", !((HashMap) binder.methods).containsKey(str));
        ((HashMap) binder.methods).put(str, agentInfoDefinition);
        MethodDescriptor usabilityCheckMethod2 = getUsabilityCheckMethod();
        MethodDefinition usabilityCheckDefinition = new MethodDefinition(usabilityCheckMethod2);
        boolean equals2 = ((String) binder.serviceName).equals(usabilityCheckMethod2.serviceName);
        String str2 = usabilityCheckMethod2.fullMethodName;
        PointMatrixUtils.checkArgument(equals2, "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.", (String) binder.serviceName, str2);
        PointMatrixUtils.checkCondition(str2, "Method by same name already registered: %s", !((HashMap) binder.methods).containsKey(str2));
        ((HashMap) binder.methods).put(str2, usabilityCheckDefinition);
        MethodDescriptor translateMethod2 = getTranslateMethod();
        MethodDefinition translateDefinition = new MethodDefinition(translateMethod2);
        boolean equals3 = ((String) binder.serviceName).equals(translateMethod2.serviceName);
        String str3 = translateMethod2.fullMethodName;
        PointMatrixUtils.checkArgument(equals3, "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.", (String) binder.serviceName, str3);
        PointMatrixUtils.checkCondition(str3, "Method by same name already registered: %s", !((HashMap) binder.methods).containsKey(str3));
        ((HashMap) binder.methods).put(str3, translateDefinition);
        // Reached only after all three methods pass both checks and are in the binder's map.
        return binder.build();
    }
}
