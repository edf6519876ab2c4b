package callbacks;

import kotlin.jvm.functions.Function2;

/**
 * One asynchronous gRPC call: invoked with the configured stub and the observer of the response.
 */
public interface StubCall extends Function2<Object, Object, Object> {
}
