package app.grpc;

import java.nio.ByteBuffer;
import java.util.BitSet;

import app.text.TextConcat;

import o0O0oOo0.Oooo0oo_2;
import o0O0oOo0.OoooO00_2;
import o0O0oOo0.OoooO0_2;
import o0O0oOo0.OoooOO0_2;
import o0O0oOo0.OoooOo0_2;

/**
 * Holds a binary payload with a token. BINARY_KEY is the "Authorization-bin" gRPC metadata key.
 */
public final class AuthMetadata {
    public static final OoooO00_2 BINARY_KEY;
    public final ByteBuffer buffer;
    public final String token;

    static {
        OoooOo0_2 marshaller = OoooOO0_2.OooO0o0;
        BitSet bitSet = OoooO0_2.OooO0Oo;
        OoooO0_2 strKey = new Oooo0oo_2("Authorization", marshaller);
        // gRPC requires binary metadata keys to end in "-bin". The name is built from the ASCII
        // key's name so the two stay in step.
        String name = TextConcat.concat(new StringBuilder(), strKey.OooO00o, "-bin");
        OoooOo0_2 marshaller2 = OoooOO0_2.OooO0Oo;
        BINARY_KEY = new OoooO00_2(name, marshaller2);
    }

    public AuthMetadata(ByteBuffer buffer, String str) {
        this.buffer = buffer;
        this.token = str;
    }
}
