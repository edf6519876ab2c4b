package com.ixbebex.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import protoutil.MessageMerger;

import builders.ConfigContextOrBuilder;
import builders.ConfigRequestBuilder;

public final class GetConfigRequest extends GeneratedMessageLite<GetConfigRequest, ConfigRequestBuilder> implements ConfigContextOrBuilder {
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private static final GetConfigRequest DEFAULT_INSTANCE = new GetConfigRequest();
    private static volatile Parser<GetConfigRequest> PARSER = null;
    public static final int SIGN_FIELD_NUMBER = 2;
    private UserContext context_;
    private String sign_ = "";

    private GetConfigRequest() {
    }

    private void clearContext() {
        this.context_ = null;
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    public static GetConfigRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeContext(UserContext userContext) {
        userContext.getClass();
        UserContext currentContext = this.context_;
        if (currentContext == null || currentContext == UserContext.getDefaultInstance()) {
            this.context_ = userContext;
        } else {
            this.context_ = (UserContext) MessageMerger.merge(this.context_, userContext);
        }
    }

    public static ConfigRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetConfigRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<GetConfigRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContext(UserContext userContext) {
        userContext.getClass();
        this.context_ = userContext;
    }

    private void setSign(String str) {
        str.getClass();
        this.sign_ = str;
    }

    private void setSignBytes(ByteString byteString) {
        ByteString byteString2 = byteString;
        checkByteStringIsUtf8(byteString2);
        this.sign_ = byteString2.toStringUtf8();
    }

    public static GetConfigRequest getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigRequestBuilder newBuilder(GetConfigRequest getConfigRequest) {
        return DEFAULT_INSTANCE.createBuilder(getConfigRequest);
    }

    public static GetConfigRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetConfigRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GetConfigRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetConfigRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GetConfigRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetConfigRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetConfigRequest parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetConfigRequest parseFrom(byte[] bArray) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArray);
    }

    public static GetConfigRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static GetConfigRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetConfigRequest parseFrom(byte[] bArray, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArray, extensionRegistryLite);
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0208", new Object[]{"context_", "sign_"});
            }
            case 3: {
                return new GetConfigRequest();
            }
            case 4: {
                return new ConfigRequestBuilder(getDefaultInstanceForBuilder());
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<GetConfigRequest> parser = PARSER;
                if (parser == null) {
                    Class<GetConfigRequest> clazz = GetConfigRequest.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser<GetConfigRequest> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override
    public UserContext getContext() {
        UserContext userContextOrBuilder = this.context_;
        return userContextOrBuilder == null ? UserContext.getDefaultInstance() : userContextOrBuilder;
    }

    public String getSign() {
        return this.sign_;
    }

    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(this.sign_);
    }

    public boolean hasContext() {
        return this.context_ != null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GetConfigRequest.class, DEFAULT_INSTANCE);
    }
}
