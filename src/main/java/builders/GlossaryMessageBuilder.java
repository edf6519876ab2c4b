/*
 * Builder for VerifyCaptchaResponse that adds nothing to MessageLiteBuilder beyond a constructor
 * taking the default message to start from.
 */
package builders;

import com.ixbebex.proto.VerifyCaptchaResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GlossaryMessageBuilder
    extends MessageLiteBuilder<VerifyCaptchaResponse, GlossaryMessageBuilder>
    implements
    MessageLiteOrBuilder {

  public GlossaryMessageBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
