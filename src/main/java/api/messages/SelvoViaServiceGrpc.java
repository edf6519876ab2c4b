/*
 * Describes the gRPC service net.selvovia.grpc.SelvoViaService and binds a server implementation
 * to it. Each of the three getters builds its method descriptor once, under the class lock, and
 * caches it in a volatile static field. bindService first builds and caches the service descriptor
 * from those getters. It then registers one handler per method in an AsyncRequest, keyed by full
 * method name, and returns the result of its build. AsyncService supplies default handlers that
 * answer UNIMPLEMENTED, so a server overrides only the calls it serves.
 */
package api.messages;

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

import com.google.protobuf.ExtensionRegistryLite;

import java.util.HashMap;

import net.selvovia.grpc.AgentInfoRequest;
import net.selvovia.grpc.AgentInfoResponse;
import net.selvovia.grpc.TranslateRequest;
import net.selvovia.grpc.TranslateResponse;
import net.selvovia.grpc.UsabilityCheckRequest;
import net.selvovia.grpc.UsabilityCheckResponse;

import app.binding.AsyncRequest;






/**
 * Lazily builds and caches the method descriptors and the service descriptor for
 * net.selvovia.grpc.SelvoViaService.
 */
public abstract class SelvoViaServiceGrpc {
    /**
     * Each descriptor field stays null until its getter first runs; volatile makes a thread that
     * reads a non-null value also see the fully built descriptor.
     */
    public static volatile MethodDescriptor agentInfoMethod;
    public static volatile MethodDescriptor usabilityCheckMethod;
    public static volatile MethodDescriptor translateMethod;
    /**
     * Built once by bindService and reused by every later call to it.
     */
    public static volatile ServiceDescriptor serviceDescriptor;

    /**
     * Double-checked locking: a fast unlocked read, then a second read under the class lock, so
     * concurrent first callers build only one descriptor and every caller gets the same instance.
     */
    public static MethodDescriptor getAgentInfoMethod() {
        MethodDescriptor method = agentInfoMethod;
        if (method == null) {
            synchronized (SelvoViaServiceGrpc.class) {
                // Re-read inside the lock, because another thread may have built and stored the
                // descriptor while this one waited.
                method = agentInfoMethod;
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Produces "net.selvovia.grpc.SelvoViaService/agentInfo"; bindService later
                    // requires the part before '/' to match the service name.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("net.selvovia.grpc.SelvoViaService", "agentInfo"));
                    builder.setSampledToLocalTracing(true);
                    AgentInfoRequest requestDefault = AgentInfoRequest.getDefaultInstance();
                    // the shared extension registry is read but not used further
                    ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                    // Marshallers derived from the default instances serialize and parse the lite
                    // request and response messages on the wire.
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(AgentInfoResponse.getDefaultInstance()));
                    method = builder.build();
                    // Stored only after build completes, so no thread can pick up a partly
                    // configured descriptor.
                    agentInfoMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Same lazy pattern as getAgentInfoMethod, but the method is server-streaming, so one request
     * can yield many TranslateResponse messages.
     */
    public static MethodDescriptor getTranslateMethod() {
        MethodDescriptor method = translateMethod;
        if (method == null) {
            synchronized (SelvoViaServiceGrpc.class) {
                method = translateMethod;
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.SERVER_STREAMING);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("net.selvovia.grpc.SelvoViaService", "translate"));
                    builder.setSampledToLocalTracing(true);
                    TranslateRequest requestDefault = TranslateRequest.getDefaultInstance();
                    // the shared extension registry is read but not used further
                    ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(TranslateResponse.getDefaultInstance()));
                    method = builder.build();
                    translateMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Same lazy pattern; the method is server-streaming, and bindService registers it with a
     * streaming handler to match.
     */
    public static MethodDescriptor getUsabilityCheckMethod() {
        MethodDescriptor method = usabilityCheckMethod;
        if (method == null) {
            synchronized (SelvoViaServiceGrpc.class) {
                method = usabilityCheckMethod;
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.SERVER_STREAMING);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("net.selvovia.grpc.SelvoViaService", "usabilityCheck"));
                    builder.setSampledToLocalTracing(true);
                    UsabilityCheckRequest requestDefault = UsabilityCheckRequest.getDefaultInstance();
                    // the shared extension registry is read but not used further
                    ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(UsabilityCheckResponse.getDefaultInstance()));
                    method = builder.build();
                    usabilityCheckMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * The implementation that bindService dispatches each call to; a method it does not override
     * answers UNIMPLEMENTED.
     */
    public interface AsyncService {
        /**
         * Each default replies through the observer with an UNIMPLEMENTED status named after the
         * matching descriptor and never reads the request.
         */
        default void agentInfo(AgentInfoRequest request, StreamObserver<AgentInfoResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getAgentInfoMethod(), responseObserver);
        }
        default void usabilityCheck(UsabilityCheckRequest request, StreamObserver<UsabilityCheckResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getUsabilityCheckMethod(), responseObserver);
        }
        default void translate(TranslateRequest request, StreamObserver<TranslateResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getTranslateMethod(), responseObserver);
        }
    }

    /**
     * Builds the service descriptor on first use, then registers the agentInfo, usabilityCheck and
     * translate handlers in that order; any failed precondition throws IllegalArgumentException
     * and no definition is returned.
     */
    public static final ServerServiceDefinition bindService(AsyncService executorHolder) {
        ServiceDescriptor views = serviceDescriptor;
        if (views == null) {
            synchronized (SelvoViaServiceGrpc.class) {
                views = serviceDescriptor;
                if (views == null) {
                    // The descriptor lists all three methods, so all three getters run here before
                    // any handler is registered.
                    ServiceDescriptor.Builder builder = ServiceDescriptor.newBuilder("net.selvovia.grpc.SelvoViaService");
                    builder.addMethod(getAgentInfoMethod());
                    builder.addMethod(getUsabilityCheckMethod());
                    builder.addMethod(getTranslateMethod());
                    views = builder.build();
                    serviceDescriptor = views;
                }
            }
        }
        // A new binder per call, so separate bindService calls each get their own method map and
        // never collide with one another.
        AsyncRequest binder = new AsyncRequest(views);
        MethodDescriptor agentInfoMethod2 = getAgentInfoMethod();
        // agentInfo is the only unary method, so it is wrapped with asyncUnaryCall; a method
        // reference lets an overridden implementation take the place of the default.
        ServerMethodDefinition agentInfoDefinition = ServerMethodDefinition.create(agentInfoMethod2, ServerCalls.asyncUnaryCall(executorHolder::agentInfo));
        // getServiceName returns the part of the full name before '/', here
        // "net.selvovia.grpc.SelvoViaService", which must equal the binder's service name.
        boolean equals = ((String) binder.serviceName).equals(agentInfoMethod2.getServiceName());
        String str = agentInfoMethod2.getFullMethodName();
        Preconditions.checkArgument(equals, "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.", (String) binder.serviceName, str);
        // A repeated full method name within this binder is rejected instead of overwriting the
        // earlier handler.
        Preconditions.checkArgument(!((HashMap) binder.methods).containsKey(str), "Method by same name already registered: %s", str);
        ((HashMap) binder.methods).put(str, agentInfoDefinition);
        MethodDescriptor usabilityCheckMethod2 = getUsabilityCheckMethod();
        // Server-streaming wrapper, matching the SERVER_STREAMING type set in
        // getUsabilityCheckMethod.
        ServerMethodDefinition usabilityCheckDefinition = ServerMethodDefinition.create(usabilityCheckMethod2, ServerCalls.asyncServerStreamingCall(executorHolder::usabilityCheck));
        boolean equals2 = ((String) binder.serviceName).equals(usabilityCheckMethod2.getServiceName());
        String str2 = usabilityCheckMethod2.getFullMethodName();
        Preconditions.checkArgument(equals2, "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.", (String) binder.serviceName, str2);
        Preconditions.checkArgument(!((HashMap) binder.methods).containsKey(str2), "Method by same name already registered: %s", str2);
        ((HashMap) binder.methods).put(str2, usabilityCheckDefinition);
        MethodDescriptor translateMethod2 = getTranslateMethod();
        // Server-streaming wrapper, matching the SERVER_STREAMING type set in getTranslateMethod.
        ServerMethodDefinition translateDefinition = ServerMethodDefinition.create(translateMethod2, ServerCalls.asyncServerStreamingCall(executorHolder::translate));
        boolean equals3 = ((String) binder.serviceName).equals(translateMethod2.getServiceName());
        String str3 = translateMethod2.getFullMethodName();
        Preconditions.checkArgument(equals3, "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.", (String) binder.serviceName, str3);
        Preconditions.checkArgument(!((HashMap) binder.methods).containsKey(str3), "Method by same name already registered: %s", str3);
        ((HashMap) binder.methods).put(str3, translateDefinition);
        // The binder turns the descriptor and the three registered handlers into the
        // ServerServiceDefinition that a gRPC server can add.
        return binder.build();
    }
}
