package app.binding;

import java.util.HashMap;

import io.grpc.ServerMethodDefinition;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;

/**
 * Collects the method definitions of one gRPC service for the *Grpc classes' bindService: each
 * definition goes into methods (also seen as handlers) under its full method name, after the
 * caller checked it against serviceName; build makes the ServerServiceDefinition of them all.
 */
public final class AsyncRequest {

    public final Object serviceName;

    public final Object methods;

    /**
     * handlers is the same map object as methods, so an entry put through either field shows in
     * both.
     */
    public final Object handlers;

    private final ServiceDescriptor descriptor;

    public AsyncRequest(ServiceDescriptor descriptor) {
        this.descriptor = descriptor;
        this.serviceName = descriptor.getName();
        HashMap<String, ServerMethodDefinition<?, ?>> map = new HashMap<>();
        this.methods = map;
        this.handlers = map;
    }

    /**
     * The cast holds because the constructor stores a HashMap with exactly these types.
     */
    @SuppressWarnings("unchecked")
    public ServerServiceDefinition build() {
        ServerServiceDefinition.Builder builder = ServerServiceDefinition.builder(descriptor);
        // HashMap order is unspecified, so methods are added in no particular order.
        for (ServerMethodDefinition<?, ?> definition : ((HashMap<String, ServerMethodDefinition<?, ?>>) methods).values()) {
            builder.addMethod(definition);
        }
        return builder.build();
    }
}
