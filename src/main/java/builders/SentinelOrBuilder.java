/*
 * Empty marker extending MessageLiteOrBuilder; ChainedMessageBuilder implements it.
 */
package builders;

public interface SentinelOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
