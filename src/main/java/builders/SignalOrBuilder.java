/*
 * Empty marker extending MessageLiteOrBuilder; TaggedMessageBuilder implements it.
 */
package builders;

public interface SignalOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
