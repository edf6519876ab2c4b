/*
 * A typed builder for RefreshTokenResponse that adds nothing beyond its constructor, so everything
 * it offers comes from MessageLiteBuilder and MessageLiteOrBuilder.
 */
package builders;

import com.ixbebex.proto.RefreshTokenResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BareLiteBuilderB extends MessageLiteBuilder<RefreshTokenResponse, BareLiteBuilderB> implements MessageLiteOrBuilder {
    public BareLiteBuilderB(GeneratedMessageLite lite) {
        super(lite);
    }
}
