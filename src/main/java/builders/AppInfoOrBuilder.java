/*
 * Read-only accessor for the app history type, implemented by AppInfoBuilder.
 */
package builders;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AppInfoOrBuilder extends MessageLiteOrBuilder {
    AppHistoryType getType();
}
