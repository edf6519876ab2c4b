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

import builders.GetCustomerServiceConversationRequestOrBuilder;
import builders.GetCustomerServiceConversationRequestBuilder;

public final class GetCustomerServiceConversationRequest extends GeneratedMessageLite<GetCustomerServiceConversationRequest, GetCustomerServiceConversationRequestBuilder> implements GetCustomerServiceConversationRequestOrBuilder {
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private static final GetCustomerServiceConversationRequest DEFAULT_INSTANCE = new GetCustomerServiceConversationRequest();
    private static volatile Parser<GetCustomerServiceConversationRequest> PARSER = null;
    public static final int SIGN_FIELD_NUMBER = 2;
    private UserContext context_;
    private String sign_ = "";

    private GetCustomerServiceConversationRequest() {
    }

    public static void setRequestContext(GetCustomerServiceConversationRequest msr, UserContext userContext) {
        msr.setContext(userContext);
    }

    public static void setRequestSign(GetCustomerServiceConversationRequest msr, String str) {
        msr.setSign(str);
    }

    private void clearContext() {
        this.context_ = null;
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    public static GetCustomerServiceConversationRequest getDefaultInstance() {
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

    public static GetCustomerServiceConversationRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<GetCustomerServiceConversationRequest> parser() {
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

    public static GetCustomerServiceConversationRequest getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static GetCustomerServiceConversationRequestBuilder newBuilder(GetCustomerServiceConversationRequest getCustomerServiceConversationRequest) {
        return DEFAULT_INSTANCE.createBuilder(getCustomerServiceConversationRequest);
    }

    public static GetCustomerServiceConversationRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetCustomerServiceConversationRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetCustomerServiceConversationRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GetCustomerServiceConversationRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetCustomerServiceConversationRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetCustomerServiceConversationRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GetCustomerServiceConversationRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetCustomerServiceConversationRequest parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetCustomerServiceConversationRequest parseFrom(byte[] bArray) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArray);
    }

    public static GetCustomerServiceConversationRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static GetCustomerServiceConversationRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetCustomerServiceConversationRequest parseFrom(byte[] bArray, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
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
                return new GetCustomerServiceConversationRequest();
            }
            case 4: {
                return new GetCustomerServiceConversationRequestBuilder(getDefaultInstanceForBuilder());
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<GetCustomerServiceConversationRequest> parser = PARSER;
                if (parser == null) {
                    Class<GetCustomerServiceConversationRequest> clazz = GetCustomerServiceConversationRequest.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser<GetCustomerServiceConversationRequest> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(GetCustomerServiceConversationRequest.class, DEFAULT_INSTANCE);
    }
}
