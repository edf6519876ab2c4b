/*
 * Pairs a byte buffer with a token string and defines one shared binary metadata key. The key is
 * built once, when the class loads, from the ASCII key "Authorization".
 */
package app.grpc;

import java.nio.ByteBuffer;

import io.grpc.Metadata;

public final class AuthMetadata {
    public static final Metadata.Key<byte[]> BINARY_KEY;
    public final ByteBuffer buffer;
    public final String token;

    static {
        Metadata.AsciiMarshaller<String> marshaller = Metadata.ASCII_STRING_MARSHALLER;
        Metadata.Key<String> strKey = Metadata.Key.of("Authorization", marshaller);
        // gRPC only accepts binary-marshalled keys whose names end in "-bin". The original name
        // keeps its case, so this gives "Authorization-bin".
        String name = strKey.originalName() + "-bin";
        Metadata.BinaryMarshaller<byte[]> marshaller2 = Metadata.BINARY_BYTE_MARSHALLER;
        BINARY_KEY = Metadata.Key.of(name, marshaller2);
    }

    public AuthMetadata(ByteBuffer buffer, String str) {
        this.buffer = buffer;
        this.token = str;
    }
}
