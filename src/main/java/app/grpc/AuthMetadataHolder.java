package app.grpc;

import java.nio.ByteBuffer;


public final class AuthMetadataHolder {
    public final AuthMetadata metadata;

    /**
     * Wraps the payload buffer and the token as the call credentials' AuthMetadata.
     */
    public AuthMetadataHolder(ByteBuffer buffer, String token) {
        this.metadata = new AuthMetadata(buffer, token);
    }
}
