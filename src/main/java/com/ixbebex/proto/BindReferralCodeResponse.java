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

import builders.BindReferralCodeResponseBuilder;
import builders.BindReferralCodeResult;

public final class BindReferralCodeResponse extends GeneratedMessageLite<BindReferralCodeResponse, BindReferralCodeResponseBuilder> implements MessageLiteOrBuilder {
    private static final BindReferralCodeResponse DEFAULT_INSTANCE;
    private static volatile Parser<BindReferralCodeResponse> PARSER = null;
    public static final int RESULT_FIELD_NUMBER = 1;
    private int result_;

    static {
        BindReferralCodeResponse defaultInstance = new BindReferralCodeResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BindReferralCodeResponse.class, defaultInstance);
    }

    public static BindReferralCodeResponseBuilder newBuilder() {
        return (BindReferralCodeResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BindReferralCodeResponseBuilder newBuilder(BindReferralCodeResponse prototype) {
        return (BindReferralCodeResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BindReferralCodeResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindReferralCodeResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<BindReferralCodeResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private BindReferralCodeResponse() {
    }

    public int getResultValue() {
        return this.result_;
    }

    private void setResultValue(int value) {
        this.result_ = value;
    }

    public BindReferralCodeResult getResult() {
        BindReferralCodeResult result;
        switch (this.result_) {
            case 0:
                result = BindReferralCodeResult.SUCCESS;
                break;
            case 1:
                result = BindReferralCodeResult.INVALID;
                break;
            case 2:
                result = BindReferralCodeResult.FREQUENCY_LIMIT;
                break;
            case 3:
                result = BindReferralCodeResult.EXISTS;
                break;
            case 4:
                result = BindReferralCodeResult.NOT_THE_FIRST_DEVICE;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? BindReferralCodeResult.UNRECOGNIZED : result;
    }
    public static void assignResult(BindReferralCodeResponse response, BindReferralCodeResult result) {
        response.setResult(result);
    }

    private void setResult(BindReferralCodeResult value) {
        this.result_ = value.getNumber();
    }

    private void clearResult() {
        this.result_ = 0;
    }

    public static BindReferralCodeResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindReferralCodeResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindReferralCodeResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindReferralCodeResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindReferralCodeResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindReferralCodeResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BindReferralCodeResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BindReferralCodeResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BindReferralCodeResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindReferralCodeResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    // Cases follow the ordinals of MethodToInvoke.
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"result_"};
                String info = "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new BindReferralCodeResponse();
            case 4:
                return new BindReferralCodeResponseBuilder(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<BindReferralCodeResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (BindReferralCodeResponse.class) {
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

    public static BindReferralCodeResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BindReferralCodeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
