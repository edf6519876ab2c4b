package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import protoutil.MessageMerger;

import builders.EmptySignBuilder;
import builders.ContextOwnerOrBuilder;

public final class EmptySignRequest
        extends
        GeneratedMessageLite<EmptySignRequest, EmptySignBuilder>
        implements
        ContextOwnerOrBuilder {

    public static void setRequestContext(
            EmptySignRequest request,
            UserContext context) {
        request.setContext(context);
    }
    
    public static void setRequestSign(EmptySignRequest request, String sign) {
        request.setSign(sign);
    }

    @Override
    public UserContext getContext() {
        return context_ == null ? UserContext.getDefaultInstance() : context_;
    }

    public static final int CONTEXT_FIELD_NUMBER = 1;
    public static final int SIGN_FIELD_NUMBER = 2;

    private static final EmptySignRequest DEFAULT_INSTANCE;
    private static volatile Parser<EmptySignRequest> PARSER;

    private UserContext context_;
    private java.lang.String sign_ = "";

    static {
        EmptySignRequest defaultInstance = new EmptySignRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmptySignRequest.class,
                defaultInstance);
    }

    public static EmptySignBuilder newBuilder() {
        return (EmptySignBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EmptySignRequest parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static EmptySignRequest parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EmptySignBuilder newBuilder(EmptySignRequest emptyRequest) {
        return (EmptySignBuilder) DEFAULT_INSTANCE
                .createBuilder(emptyRequest);
    }

    public static EmptySignRequest parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream, extensionRegistryLite);
    }

    public static EmptySignRequest parseFrom(
            ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer,
                extensionRegistryLite);
    }

    public static EmptySignRequest parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EmptySignRequest parseFrom(
            ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString,
                extensionRegistryLite);
    }

    public static EmptySignRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmptySignRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistryLite);
    }

    public static EmptySignRequest parseFrom(InputStream inputStream)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EmptySignRequest parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static EmptySignRequest parseFrom(
            com.google.protobuf.CodedInputStream codedInputStream)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EmptySignRequest parseFrom(
            com.google.protobuf.CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream,
                extensionRegistryLite);
    }

    private void clearContext() {
        context_ = null;
    }

    private void clearSign() {
        sign_ = getDefaultInstance().getSign();
    }

    private EmptySignRequest() {
        // private constructor
    }

    public static EmptySignRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <code>.UserContext context = 1;</code>
     */
    private void mergeContext(UserContext value) {
        value.getClass();
        if (context_ != null
                && context_ != UserContext.getDefaultInstance()) {
            context_ = (UserContext) MessageMerger.merge(context_, value);
        } else {
            context_ = value;
        }
    }

    public static Parser<EmptySignRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <code>.UserContext context = 1;</code>
     */
    private void setContext(UserContext value) {
        value.getClass();
        context_ = value;

    }

    public java.lang.String getSign() {
        return sign_;
    }

    public com.google.protobuf.ByteString
            getSignBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sign_);
    }

    private void setSign(
            java.lang.String value) {
        value.getClass();

        sign_ = value;
    }

    private void setSignBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sign_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke,
            Object arg0,
            Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"context_",
                    "sign_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002"
                        + "\u0000\u0000\u0000\u0001\t\u0002\u0208",
                        objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new EmptySignRequest();
            }
            case NEW_BUILDER: {
                return new EmptySignBuilder(getDefault());
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<EmptySignRequest> parser;
                parser = PARSER;
                if (parser == null) {
                    synchronized (EmptySignRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<EmptySignRequest>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean hasContext() {
        return context_ != null;
    }

    public static EmptySignRequest getDefault() {
        return DEFAULT_INSTANCE;
    }
}
