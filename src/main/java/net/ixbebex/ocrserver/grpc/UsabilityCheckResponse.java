package net.ixbebex.ocrserver.grpc;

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

import app.ocr3.UsabilityCheckResponseBuilder;

public final class UsabilityCheckResponse extends GeneratedMessageLite<UsabilityCheckResponse, UsabilityCheckResponseBuilder> implements MessageLiteOrBuilder {
    public static final int RESULT_FIELD_NUMBER = 1;
    private static final UsabilityCheckResponse DEFAULT_INSTANCE;
    private static volatile Parser<UsabilityCheckResponse> PARSER;
    private boolean result_;

    public static UsabilityCheckResponseBuilder newBuilder() {
        return (UsabilityCheckResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UsabilityCheckResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UsabilityCheckResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UsabilityCheckResponseBuilder newBuilder(UsabilityCheckResponse prototype) {
        return (UsabilityCheckResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UsabilityCheckResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UsabilityCheckResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UsabilityCheckResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UsabilityCheckResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UsabilityCheckResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UsabilityCheckResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UsabilityCheckResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UsabilityCheckResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UsabilityCheckResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UsabilityCheckResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private UsabilityCheckResponse() {
    }

    static {
        UsabilityCheckResponse usabilityCheckResponse = new UsabilityCheckResponse();
        DEFAULT_INSTANCE = usabilityCheckResponse;
        GeneratedMessageLite.registerDefaultInstance(UsabilityCheckResponse.class, usabilityCheckResponse);
    }

    private void setResult(boolean result) {
        this.result_ = result;
    }

    private void clearResult() {
        this.result_ = false;
    }

    public boolean getResult() {
        return this.result_;
    }

    public static UsabilityCheckResponse defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static UsabilityCheckResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyResult(UsabilityCheckResponse builder, boolean value) {
        builder.setResult(value);
    }

    public static Parser<UsabilityCheckResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UsabilityCheckResponse();
            case NEW_BUILDER:
                return new UsabilityCheckResponseBuilder(defaultInstanceForBuilder());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"result_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UsabilityCheckResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UsabilityCheckResponse.class) {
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
