package net.selvovia.grpc;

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

import messages.AgentInfoRequestBuilder;

public final class AgentInfoRequest extends GeneratedMessageLite<AgentInfoRequest, AgentInfoRequestBuilder> implements MessageLiteOrBuilder {
    public static final int CIPHERTEXT_FIELD_NUMBER = 3;
    public static final int CLIENTVERSION_FIELD_NUMBER = 1;
    private static final AgentInfoRequest DEFAULT_INSTANCE;
    private static volatile Parser<AgentInfoRequest> PARSER = null;
    public static final int PLAINTEXT_FIELD_NUMBER = 2;
    private long clientVersion_;
    private String plaintext_ = "";
    private String ciphertext_ = "";

    public static AgentInfoRequestBuilder newBuilder() {
        return (AgentInfoRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AgentInfoRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AgentInfoRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AgentInfoRequestBuilder newBuilder(AgentInfoRequest prototype) {
        return (AgentInfoRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AgentInfoRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AgentInfoRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AgentInfoRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AgentInfoRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AgentInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AgentInfoRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AgentInfoRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AgentInfoRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AgentInfoRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AgentInfoRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setClientVersion(long j) {
        this.clientVersion_ = j;
    }

    private void clearClientVersion() {
        this.clientVersion_ = 0;
    }

    public long getClientVersion() {
        return this.clientVersion_;
    }

    private void setPlaintext(String value) {
        value.getClass();
        this.plaintext_ = value;
    }

    private void clearPlaintext() {
        this.plaintext_ = getDefaultInstance().getPlaintext();
    }

    public String getPlaintext() {
        return this.plaintext_;
    }

    public ByteString getPlaintextBytes() {
        return ByteString.copyFromUtf8(this.plaintext_);
    }

    private void setPlaintextBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.plaintext_ = value.toStringUtf8();
    }

    private void setCiphertext(String value) {
        value.getClass();
        this.ciphertext_ = value;
    }

    private void clearCiphertext() {
        this.ciphertext_ = getDefaultInstance().getCiphertext();
    }

    public String getCiphertext() {
        return this.ciphertext_;
    }

    public ByteString getCiphertextBytes() {
        return ByteString.copyFromUtf8(this.ciphertext_);
    }

    private void setCiphertextBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ciphertext_ = value.toStringUtf8();
    }

    public static AgentInfoRequest defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static AgentInfoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyClientVersion(AgentInfoRequest builder, long value) {
        builder.setClientVersion(value);
    }

    public static void applyPlaintext(AgentInfoRequest builder, String value) {
        builder.setPlaintext(value);
    }

    public static void applyCiphertext(AgentInfoRequest builder, String value) {
        builder.setCiphertext(value);
    }

    public static Parser<AgentInfoRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private AgentInfoRequest() {
    }

    static {
        AgentInfoRequest agentInfoRequest = new AgentInfoRequest();
        DEFAULT_INSTANCE = agentInfoRequest;
        GeneratedMessageLite.registerDefaultInstance(AgentInfoRequest.class, agentInfoRequest);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AgentInfoRequest();
            case NEW_BUILDER:
                return new AgentInfoRequestBuilder(defaultInstanceForBuilder());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"clientVersion_", "plaintext_", "ciphertext_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AgentInfoRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AgentInfoRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
