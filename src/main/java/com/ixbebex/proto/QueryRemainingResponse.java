package com.ixbebex.proto;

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

import builders.RootMessageBuilder;

/**
 * Protobuf type {@code QueryRemainingResponse}
 */
public final class QueryRemainingResponse extends GeneratedMessageLite<QueryRemainingResponse, RootMessageBuilder> implements MessageLiteOrBuilder {
    public static final int COINSREMAINING_FIELD_NUMBER = 2;
    private static final QueryRemainingResponse DEFAULT_INSTANCE = new QueryRemainingResponse();
    private static volatile Parser<QueryRemainingResponse> PARSER = null;
    public static final int REMAINING_FIELD_NUMBER = 1;
    private long coinsRemaining_;
    private int remaining_;

    public static RootMessageBuilder newBuilder() {
        return (RootMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private void clearCoinsRemaining() {
        this.coinsRemaining_ = 0;
    }

    private void clearRemaining() {
        this.remaining_ = 0;
    }

    public static QueryRemainingResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QueryRemainingResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCoinsRemaining(long value) {
        this.coinsRemaining_ = value;
    }

    private void setRemaining(int value) {
        this.remaining_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new QueryRemainingResponse();
            case NEW_BUILDER:
                return new RootMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0004\u0002\u0002", new Object[]{"remaining_", "coinsRemaining_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<QueryRemainingResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryRemainingResponse.class) {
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

    public long getCoinsRemaining() {
        return this.coinsRemaining_;
    }

    public int getRemaining() {
        return this.remaining_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(QueryRemainingResponse.class, DEFAULT_INSTANCE);
    }

    public static RootMessageBuilder newBuilder(QueryRemainingResponse prototype) {
        return (RootMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static QueryRemainingResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryRemainingResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryRemainingResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryRemainingResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryRemainingResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryRemainingResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryRemainingResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryRemainingResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryRemainingResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryRemainingResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryRemainingResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static QueryRemainingResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static QueryRemainingResponse getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }
}
