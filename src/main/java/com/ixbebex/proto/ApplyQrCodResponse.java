package com.ixbebex.proto;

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

import builders.EmptyMessageBuilderF;

public final class ApplyQrCodResponse extends GeneratedMessageLite<ApplyQrCodResponse, EmptyMessageBuilderF> implements MessageLiteOrBuilder {
    public static final int CODEID_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 4;
    private static final ApplyQrCodResponse DEFAULT_INSTANCE;
    private static volatile Parser<ApplyQrCodResponse> PARSER = null;
    public static final int TIME_FIELD_NUMBER = 2;
    public static final int VALIDITY_FIELD_NUMBER = 3;
    private String codeId_ = "";
    private long time_;
    private int validity_;

    static {
        ApplyQrCodResponse defaultInstance = new ApplyQrCodResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ApplyQrCodResponse.class, defaultInstance);
    }
    private String data_ = "";

    public static EmptyMessageBuilderF newBuilder() {
        return (EmptyMessageBuilderF) DEFAULT_INSTANCE.createBuilder();
    }

    public static EmptyMessageBuilderF newBuilder(ApplyQrCodResponse prototype) {
        return (EmptyMessageBuilderF) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ApplyQrCodResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApplyQrCodResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ApplyQrCodResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private ApplyQrCodResponse() {
    }

    public String getCodeId() {
        return this.codeId_;
    }
    private void setCodeId(String value) {
        value.getClass();
        this.codeId_ = value;
    }
    private void setCodeIdBytes(ByteString data) {
        AbstractMessageLite.checkByteStringIsUtf8(data);
        this.codeId_ = data.toStringUtf8();
    }

    private void clearCodeId() {
        this.codeId_ = getDefaultInstance().getCodeId();
    }

    public ByteString getCodeIdBytes() {
        return ByteString.copyFromUtf8(this.codeId_);
    }

    public long getTime() {
        return this.time_;
    }

    private void setTime(long value) {
        this.time_ = value;
    }

    private void clearTime() {
        this.time_ = 0L;
    }

    public int getValidity() {
        return this.validity_;
    }

    private void setValidity(int value) {
        this.validity_ = value;
    }

    private void clearValidity() {
        this.validity_ = 0;
    }

    public String getData() {
        return this.data_;
    }

    private void setData(String value) {
        value.getClass();
        this.data_ = value;
    }

    private void setDataBytes(ByteString data) {
        AbstractMessageLite.checkByteStringIsUtf8(data);
        this.data_ = data.toStringUtf8();
    }

    private void clearData() {
        this.data_ = getDefaultInstance().getData();
    }

    public ByteString getDataBytes() {
        return ByteString.copyFromUtf8(this.data_);
    }

    public static ApplyQrCodResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApplyQrCodResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApplyQrCodResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApplyQrCodResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApplyQrCodResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ApplyQrCodResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApplyQrCodResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ApplyQrCodResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApplyQrCodResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ApplyQrCodResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
                Object[] objects = {"codeId_", "time_", "validity_", "data_"};
                String info = "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0002\u0003\u0004\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ApplyQrCodResponse();
            case 4:
                return new EmptyMessageBuilderF(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ApplyQrCodResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ApplyQrCodResponse.class) {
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

    public static ApplyQrCodResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ApplyQrCodResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
