package net.ixbebex.ocrapi.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import ocr.grpc.LiteMessageBuilderE;

public final class ServerInfoRequest extends GeneratedMessageLite<ServerInfoRequest, LiteMessageBuilderE> implements MessageLiteOrBuilder {
    public static final int CIPHERTEXT_FIELD_NUMBER = 3;
    public static final int CLIENTVERSION_FIELD_NUMBER = 1;
    private static final ServerInfoRequest DEFAULT_INSTANCE;
    private static volatile Parser<ServerInfoRequest> PARSER = null;
    public static final int PLAINTEXT_FIELD_NUMBER = 2;
    private ByteString ciphertext_;
    private long clientVersion_;
    private String plaintext_ = "";

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatches on the ordinal of GeneratedMessageLite.MethodToInvoke
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"clientVersion_", "plaintext_", "ciphertext_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0002\u0002\u0208\u0003\n", objects);
            case 3:
                return new ServerInfoRequest();
            case 4:
                return new LiteMessageBuilderE(builderDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ServerInfoRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ServerInfoRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<ServerInfoRequest> parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser2;
                            parser = parser2;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ServerInfoRequest serverInfoRequest = new ServerInfoRequest();
        DEFAULT_INSTANCE = serverInfoRequest;
        GeneratedMessageLite.registerDefaultInstance(ServerInfoRequest.class, serverInfoRequest);
    }

    private ServerInfoRequest() {
        ByteString byteString = ByteString.EMPTY;
        this.ciphertext_ = byteString;
    }

    public static void applyCiphertext(ServerInfoRequest request, ByteString value) {
        request.setCiphertext(value);
    }

    public static void applyClientVersion(ServerInfoRequest request, long value) {
        request.setClientVersion(value);
    }

    public static void applyPlaintext(ServerInfoRequest request, String value) {
        request.setPlaintext(value);
    }

    public static ServerInfoRequest builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LiteMessageBuilderE newBuilder() {
        return (LiteMessageBuilderE) DEFAULT_INSTANCE.createBuilder();
    }

    public static LiteMessageBuilderE newBuilder(ServerInfoRequest serverInfoRequest) {
        return (LiteMessageBuilderE) DEFAULT_INSTANCE.createBuilder(serverInfoRequest);
    }

    public long getClientVersion() {
        return this.clientVersion_;
    }

    private void setClientVersion(long value) {
        this.clientVersion_ = value;
    }

    private void clearClientVersion() {
        this.clientVersion_ = 0L;
    }

    public String getPlaintext() {
        return this.plaintext_;
    }

    public ByteString getPlaintextBytes() {
        return ByteString.copyFromUtf8(this.plaintext_);
    }

    private void setPlaintext(String value) {
        value.getClass();
        this.plaintext_ = value;
    }

    private void setPlaintextBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.plaintext_ = value.toStringUtf8();
    }

    private void clearPlaintext() {
        this.plaintext_ = getDefaultInstance().getPlaintext();
    }

    public ByteString getCiphertext() {
        return this.ciphertext_;
    }

    private void setCiphertext(ByteString value) {
        value.getClass();
        this.ciphertext_ = value;
    }

    private void clearCiphertext() {
        this.ciphertext_ = getDefaultInstance().getCiphertext();
    }

    public static ServerInfoRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServerInfoRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ServerInfoRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServerInfoRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ServerInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServerInfoRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ServerInfoRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ServerInfoRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ServerInfoRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ServerInfoRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ServerInfoRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ServerInfoRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ServerInfoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ServerInfoRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
