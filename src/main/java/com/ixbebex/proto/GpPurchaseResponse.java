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

import builders.PurchaseStatus;
import builders.StubMessageBuilder;

public final class GpPurchaseResponse extends GeneratedMessageLite<GpPurchaseResponse, StubMessageBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 2;
    public static final int CODE_FIELD_NUMBER = 1;
    private static final GpPurchaseResponse DEFAULT_INSTANCE;
    private static volatile Parser<GpPurchaseResponse> PARSER;
    private UserBase base_;
    private int code_;

    static {
        GpPurchaseResponse gpPurchaseResponse = new GpPurchaseResponse();
        DEFAULT_INSTANCE = gpPurchaseResponse;
        GeneratedMessageLite.registerDefaultInstance(GpPurchaseResponse.class, gpPurchaseResponse);
    }

    private GpPurchaseResponse() {
    }

    public static StubMessageBuilder newBuilder() {
        return (StubMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    private void clearBase() {
        this.base_ = null;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    public static GpPurchaseResponse getDefaultInstance() {
        return GpPurchaseResponse.DEFAULT_INSTANCE;
    }

    private void mergeBase(UserBase userBase) {
        userBase.getClass();
        UserBase current = this.base_;
        if(current == null || current == UserBase.getDefaultInstance()) {
            this.base_ = userBase;
            return;
        }
        this.base_ = (UserBase)((GeneratedMessageLite.Builder)UserBase.newBuilder(this.base_)).mergeFrom(userBase).buildPartial();
    }

    public static Parser<GpPurchaseResponse> parser() {
        return GpPurchaseResponse.DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(UserBase userBase) {
        userBase.getClass();
        this.base_ = userBase;
    }

    private void setCode(PurchaseStatus status) {
        this.code_ = status.getNumber();
    }

    private void setCodeValue(int value) {
        this.code_ = value;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"code_", "base_"};
                return GeneratedMessageLite.newMessageInfo(GpPurchaseResponse.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\t", objects);
            }
            case 3: {
                return new GpPurchaseResponse();
            }
            case 4: {
                return new StubMessageBuilder(GpPurchaseResponse.fetchDefaultInstance());
            }
            case 5: {
                return GpPurchaseResponse.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<GpPurchaseResponse> parser = GpPurchaseResponse.PARSER;
                if(parser != null) {
                    return parser;
                }
                synchronized (GpPurchaseResponse.class) {
                    Parser<GpPurchaseResponse> instanceParser = GpPurchaseResponse.PARSER;
                    if(instanceParser == null) {
                        instanceParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(GpPurchaseResponse.DEFAULT_INSTANCE);
                        GpPurchaseResponse.PARSER = instanceParser;
                    }
                    return instanceParser;
                }
            }
        }
        throw new UnsupportedOperationException();
    }

    public static GpPurchaseResponse fetchDefaultInstance() {
        return GpPurchaseResponse.DEFAULT_INSTANCE;
    }

    public UserBase getBase() {
        UserBase userBase = this.base_;
        return userBase == null ? UserBase.getDefaultInstance() : userBase;
    }

    public PurchaseStatus getCode() {
        int code = this.code_;
        PurchaseStatus status = null;
        switch(code) {
            case 0: {
                status = PurchaseStatus.SUB_SUCCESS;
                break;
            }
            case 1: {
                status = PurchaseStatus.IN_EFFECT;
                break;
            }
            case 2: {
                status = PurchaseStatus.IN_VALID;
                break;
            }
            case 3: {
                status = PurchaseStatus.IS_EXPIRED;
            }
        }
        return status == null ? PurchaseStatus.UNRECOGNIZED : status;
    }

    public int getCodeValue() {
        return this.code_;
    }

    public static StubMessageBuilder newBuilder(GpPurchaseResponse gpPurchaseResponse) {
        StubMessageBuilder builder = (StubMessageBuilder)GpPurchaseResponse.DEFAULT_INSTANCE.createBuilder(gpPurchaseResponse);
        return builder;
    }

    public static GpPurchaseResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        GpPurchaseResponse result = (GpPurchaseResponse)GeneratedMessageLite.parseDelimitedFrom(GpPurchaseResponse.DEFAULT_INSTANCE, inputStream);
        return result;
    }

    public static GpPurchaseResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        GpPurchaseResponse result = (GpPurchaseResponse)GeneratedMessageLite.parseDelimitedFrom(GpPurchaseResponse.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        return result;
    }

    public static GpPurchaseResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        GpPurchaseResponse result = (GpPurchaseResponse)GeneratedMessageLite.parseFrom(GpPurchaseResponse.DEFAULT_INSTANCE, byteBuffer);
        return result;
    }

    public static GpPurchaseResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        GpPurchaseResponse result = (GpPurchaseResponse)GeneratedMessageLite.parseFrom(GpPurchaseResponse.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        return result;
    }

    public static GpPurchaseResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        GpPurchaseResponse result = (GpPurchaseResponse)GeneratedMessageLite.parseFrom(GpPurchaseResponse.DEFAULT_INSTANCE, byteString);
        return result;
    }

    public static GpPurchaseResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        GpPurchaseResponse result = (GpPurchaseResponse)GeneratedMessageLite.parseFrom(GpPurchaseResponse.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        return result;
    }

    public static GpPurchaseResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        GpPurchaseResponse result = (GpPurchaseResponse)GeneratedMessageLite.parseFrom(GpPurchaseResponse.DEFAULT_INSTANCE, codedInputStream);
        return result;
    }

    public static GpPurchaseResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        GpPurchaseResponse result = (GpPurchaseResponse)GeneratedMessageLite.parseFrom(GpPurchaseResponse.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        return result;
    }

    public static GpPurchaseResponse parseFrom(InputStream inputStream) throws IOException {
        GpPurchaseResponse result = (GpPurchaseResponse)GeneratedMessageLite.parseFrom(GpPurchaseResponse.DEFAULT_INSTANCE, inputStream);
        return result;
    }

    public static GpPurchaseResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        GpPurchaseResponse result = (GpPurchaseResponse)GeneratedMessageLite.parseFrom(GpPurchaseResponse.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        return result;
    }

    public static GpPurchaseResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        GpPurchaseResponse result = (GpPurchaseResponse)GeneratedMessageLite.parseFrom(GpPurchaseResponse.DEFAULT_INSTANCE, bytes);
        return result;
    }

    public static GpPurchaseResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        GpPurchaseResponse result = (GpPurchaseResponse)GeneratedMessageLite.parseFrom(GpPurchaseResponse.DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        return result;
    }

    public boolean hasBase() {
        return this.base_ != null;
    }
}
