/*
 * A read view exposing an int type value from a message or its builder.
 */
package builders;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TypedOrBuilder extends MessageLiteOrBuilder {
    int getType();
}
