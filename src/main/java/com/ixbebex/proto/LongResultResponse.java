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

import builders.LongResultBuilder;

public final class LongResultResponse extends GeneratedMessageLite<LongResultResponse, LongResultBuilder> implements MessageLiteOrBuilder {
    private static final LongResultResponse DEFAULT_INSTANCE;
    private static volatile Parser<LongResultResponse> PARSER = null;
    public static final int RESULT_FIELD_NUMBER = 1;
    private long result_;

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"result_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", objArr);
            case 3:
                return new LongResultResponse();
            case 4:
                return new LongResultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<LongResultResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (LongResultResponse.class) {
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

    public long getResult() {
        return this.result_;
    }

    private LongResultResponse() {
    }

    private void setResult(long result) {
        this.result_ = result;
    }

    public static void setResult2(LongResultResponse resData, long result) {
        resData.setResult(result);
    }

    public static LongResultResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LongResultResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearResult() {
        this.result_ = 0L;
    }

    public static Parser<LongResultResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        LongResultResponse defaultInstance = new LongResultResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LongResultResponse.class, defaultInstance);
    }

    public static LongResultBuilder newBuilder() {
        return (LongResultBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LongResultBuilder newBuilder(LongResultResponse prototype) {
        return (LongResultBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LongResultResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (LongResultResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LongResultResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LongResultResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LongResultResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (LongResultResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LongResultResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LongResultResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LongResultResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (LongResultResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LongResultResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LongResultResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LongResultResponse parseFrom(InputStream input) throws IOException {
        return (LongResultResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LongResultResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LongResultResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LongResultResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (LongResultResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LongResultResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LongResultResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LongResultResponse parseFrom(CodedInputStream input) throws IOException {
        return (LongResultResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LongResultResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LongResultResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
