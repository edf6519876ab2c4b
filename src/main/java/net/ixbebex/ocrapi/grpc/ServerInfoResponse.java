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

import ocr.grpc.LiteMessageBuilderF;

public final class ServerInfoResponse extends
        GeneratedMessageLite<ServerInfoResponse, LiteMessageBuilderF> implements
        MessageLiteOrBuilder {
    private ServerInfoResponse() {
    }

    public static final int KEYVERIFICATIONRESULT_FIELD_NUMBER = 3;
    public static final int SERVERVERSIONNUMBER_FIELD_NUMBER = 1;
    public static final int SERVERVERSION_FIELD_NUMBER = 2;
    private static final ServerInfoResponse DEFAULT_INSTANCE;
    private static volatile Parser<ServerInfoResponse> PARSER;
    private boolean keyVerificationResult_;
    private long serverVersionNumber_;
    private String serverVersion_ = "";

    static {
        ServerInfoResponse serverInfoResponse = new ServerInfoResponse();
        DEFAULT_INSTANCE = serverInfoResponse;
        GeneratedMessageLite.registerDefaultInstance(ServerInfoResponse.class, serverInfoResponse);
    }

    public static LiteMessageBuilderF newBuilder() {
        return (LiteMessageBuilderF) DEFAULT_INSTANCE.createBuilder();
    }

    public static ServerInfoResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ServerInfoResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LiteMessageBuilderF newBuilder(ServerInfoResponse serverInfoResponse) {
        return (LiteMessageBuilderF) DEFAULT_INSTANCE.createBuilder(serverInfoResponse);
    }

    public static ServerInfoResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ServerInfoResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ServerInfoResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ServerInfoResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ServerInfoResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ServerInfoResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ServerInfoResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ServerInfoResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ServerInfoResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ServerInfoResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ServerInfoResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearKeyVerificationResult() {
        this.keyVerificationResult_ = false;
    }

    private void clearServerVersion() {
        this.serverVersion_ = getDefaultInstance().getServerVersion();
    }

    private void clearServerVersionNumber() {
        this.serverVersionNumber_ = 0;
    }

    public static ServerInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ServerInfoResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setKeyVerificationResult(boolean z) {
        this.keyVerificationResult_ = z;
    }

    private void setServerVersion(String str) {
        str.getClass();
        this.serverVersion_ = str;
    }

    private void setServerVersionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.serverVersion_ = byteString.toStringUtf8();
    }

    private void setServerVersionNumber(long j) {
        this.serverVersionNumber_ = j;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0007", new Object[]{"serverVersionNumber_", "serverVersion_", "keyVerificationResult_"});
            case 3:
                return new ServerInfoResponse();
            case 4:
                return new LiteMessageBuilderF(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ServerInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ServerInfoResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean getKeyVerificationResult() {
        return this.keyVerificationResult_;
    }

    public String getServerVersion() {
        return this.serverVersion_;
    }

    public ByteString getServerVersionBytes() {
        return ByteString.copyFromUtf8(this.serverVersion_);
    }

    public long getServerVersionNumber() {
        return this.serverVersionNumber_;
    }
}
