/*
 * Marker view that adds nothing to the protobuf lite message-or-builder contract.
 */
package builders;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BareMessageOrBuilder extends MessageLiteOrBuilder {
}
