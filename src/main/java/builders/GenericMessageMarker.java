/*
 * Adds no methods to MessageLiteOrBuilder; implementing builders only gain this type.
 */
package builders;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GenericMessageMarker extends MessageLiteOrBuilder {
}
