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

import builders.ConfigResponseBuilder;

public final class GetConfigResponse extends GeneratedMessageLite<GetConfigResponse, ConfigResponseBuilder> implements MessageLiteOrBuilder {
    private static final GetConfigResponse DEFAULT_INSTANCE = new GetConfigResponse();
    public static final int INFO_FIELD_NUMBER = 1;
    private static volatile Parser<GetConfigResponse> PARSER;
    private String info_ = "";

    private GetConfigResponse() {
    }

    private void clearInfo() {
        this.info_ = getDefaultInstance().getInfo();
    }

    public static GetConfigResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<GetConfigResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setInfo(String str) {
        str.getClass();
        this.info_ = str;
    }

    private void setInfoBytes(ByteString byteString) {
        ByteString byteString2 = byteString;
        checkByteStringIsUtf8(byteString2);
        this.info_ = byteString2.toStringUtf8();
    }

    public static GetConfigResponse getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigResponseBuilder newBuilder(GetConfigResponse getConfigResponse) {
        return DEFAULT_INSTANCE.createBuilder(getConfigResponse);
    }

    public static GetConfigResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetConfigResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetConfigResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GetConfigResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetConfigResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetConfigResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GetConfigResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetConfigResponse parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetConfigResponse parseFrom(byte[] bArray) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArray);
    }

    public static GetConfigResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static GetConfigResponse parseFrom(byte[] bArray, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArray, extensionRegistryLite);
    }

    public static GetConfigResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object object, Object object2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"info_"});
            }
            case 3: {
                return new GetConfigResponse();
            }
            case 4: {
                return new ConfigResponseBuilder(getDefaultInstanceForBuilder());
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<GetConfigResponse> parser = PARSER;
                if (parser == null) {
                    Class<GetConfigResponse> clazz = GetConfigResponse.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser<GetConfigResponse> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public String getInfo() {
        return this.info_;
    }

    public ByteString getInfoBytes() {
        return ByteString.copyFromUtf8(this.info_);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GetConfigResponse.class, DEFAULT_INSTANCE);
    }
}
