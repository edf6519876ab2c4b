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

import builders.GenericMessageBuilderL;

public final class GpExpiredPurchaseResponse extends GeneratedMessageLite<GpExpiredPurchaseResponse, GenericMessageBuilderL> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final GpExpiredPurchaseResponse DEFAULT_INSTANCE;
    private static volatile Parser<GpExpiredPurchaseResponse> PARSER;
    private UserBase base_;

    static {
        GpExpiredPurchaseResponse gpExpiredPurchaseResponse = new GpExpiredPurchaseResponse();
        DEFAULT_INSTANCE = gpExpiredPurchaseResponse;
        GeneratedMessageLite.registerDefaultInstance(GpExpiredPurchaseResponse.class, gpExpiredPurchaseResponse);
    }

    private GpExpiredPurchaseResponse() {
    }

    public static GenericMessageBuilderL newBuilder() {
        return (GenericMessageBuilderL)DEFAULT_INSTANCE.createBuilder();
    }

    private void clearBase() {
        this.base_ = null;
    }

    public static GpExpiredPurchaseResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(UserBase userBase) {
        userBase.getClass();
        UserBase current = this.base_;
        if (current == null || current == UserBase.getDefaultInstance()) {
            this.base_ = userBase;
            return;
        }
        this.base_ = (UserBase)((GeneratedMessageLite.Builder)UserBase.newBuilder(this.base_)).mergeFrom(userBase).buildPartial();
    }

    public static Parser<GpExpiredPurchaseResponse> parser() {
        return GpExpiredPurchaseResponse.DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(UserBase userBase) {
        userBase.getClass();
        this.base_ = userBase;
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
                Object[] objects = {"base_"};
                return GeneratedMessageLite.newMessageInfo(GpExpiredPurchaseResponse.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objects);
            }
            case 3: {
                return new GpExpiredPurchaseResponse();
            }
            case 4: {
                return new GenericMessageBuilderL(GpExpiredPurchaseResponse.fetchDefaultInstance());
            }
            case 5: {
                return GpExpiredPurchaseResponse.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<GpExpiredPurchaseResponse> parser = GpExpiredPurchaseResponse.PARSER;
                if(parser != null) {
                    return parser;
                }
                synchronized (GpExpiredPurchaseResponse.class) {
                    Parser<GpExpiredPurchaseResponse> instanceParser = GpExpiredPurchaseResponse.PARSER;
                    if(instanceParser == null) {
                        instanceParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(GpExpiredPurchaseResponse.DEFAULT_INSTANCE);
                        GpExpiredPurchaseResponse.PARSER = instanceParser;
                    }
                    return instanceParser;
                }
            }
        }
        throw new UnsupportedOperationException();
    }

    public static GpExpiredPurchaseResponse fetchDefaultInstance() {
        return GpExpiredPurchaseResponse.DEFAULT_INSTANCE;
    }

    public static GenericMessageBuilderL newBuilder(GpExpiredPurchaseResponse gpExpiredPurchaseResponse) {
        GenericMessageBuilderL builder = (GenericMessageBuilderL)GpExpiredPurchaseResponse.DEFAULT_INSTANCE.createBuilder(gpExpiredPurchaseResponse);
        return builder;
    }

    public static GpExpiredPurchaseResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        GpExpiredPurchaseResponse result = (GpExpiredPurchaseResponse)GeneratedMessageLite.parseDelimitedFrom(GpExpiredPurchaseResponse.DEFAULT_INSTANCE, inputStream);
        return result;
    }

    public static GpExpiredPurchaseResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        GpExpiredPurchaseResponse result = (GpExpiredPurchaseResponse)GeneratedMessageLite.parseDelimitedFrom(GpExpiredPurchaseResponse.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        return result;
    }

    public static GpExpiredPurchaseResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        GpExpiredPurchaseResponse result = (GpExpiredPurchaseResponse)GeneratedMessageLite.parseFrom(GpExpiredPurchaseResponse.DEFAULT_INSTANCE, byteBuffer);
        return result;
    }

    public static GpExpiredPurchaseResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        GpExpiredPurchaseResponse result = (GpExpiredPurchaseResponse)GeneratedMessageLite.parseFrom(GpExpiredPurchaseResponse.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        return result;
    }

    public static GpExpiredPurchaseResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        GpExpiredPurchaseResponse result = (GpExpiredPurchaseResponse)GeneratedMessageLite.parseFrom(GpExpiredPurchaseResponse.DEFAULT_INSTANCE, byteString);
        return result;
    }

    public static GpExpiredPurchaseResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        GpExpiredPurchaseResponse result = (GpExpiredPurchaseResponse)GeneratedMessageLite.parseFrom(GpExpiredPurchaseResponse.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        return result;
    }

    public static GpExpiredPurchaseResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        GpExpiredPurchaseResponse result = (GpExpiredPurchaseResponse)GeneratedMessageLite.parseFrom(GpExpiredPurchaseResponse.DEFAULT_INSTANCE, codedInputStream);
        return result;
    }

    public static GpExpiredPurchaseResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        GpExpiredPurchaseResponse result = (GpExpiredPurchaseResponse)GeneratedMessageLite.parseFrom(GpExpiredPurchaseResponse.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        return result;
    }

    public static GpExpiredPurchaseResponse parseFrom(InputStream inputStream) throws IOException {
        GpExpiredPurchaseResponse result = (GpExpiredPurchaseResponse)GeneratedMessageLite.parseFrom(GpExpiredPurchaseResponse.DEFAULT_INSTANCE, inputStream);
        return result;
    }

    public static GpExpiredPurchaseResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        GpExpiredPurchaseResponse result = (GpExpiredPurchaseResponse)GeneratedMessageLite.parseFrom(GpExpiredPurchaseResponse.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        return result;
    }

    public static GpExpiredPurchaseResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        GpExpiredPurchaseResponse result = (GpExpiredPurchaseResponse)GeneratedMessageLite.parseFrom(GpExpiredPurchaseResponse.DEFAULT_INSTANCE, bytes);
        return result;
    }

    public static GpExpiredPurchaseResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        GpExpiredPurchaseResponse result = (GpExpiredPurchaseResponse)GeneratedMessageLite.parseFrom(GpExpiredPurchaseResponse.DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        return result;
    }

    public UserBase getBase() {
        UserBase userBase = this.base_;
        return userBase == null ? UserBase.getDefaultInstance() : userBase;
    }

    public boolean hasBase() {
        return this.base_ != null;
    }
}
