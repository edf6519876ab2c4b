package com.ixbebex.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import protoutil.MessageMerger;

import builders.EmptyUserContextBuilder;
import builders.AccountContextOrBuilder;

public final class EmptyUserContextRequest
        extends
        GeneratedMessageLite<EmptyUserContextRequest, EmptyUserContextBuilder>
        implements
        AccountContextOrBuilder {

    @Override
    public UserContext getContext() {
        return context_ == null ? UserContext.getDefaultInstance() : context_;
    }

    public static final int CONTEXT_FIELD_NUMBER = 1;

    private static final EmptyUserContextRequest DEFAULT_INSTANCE;
    private static volatile Parser<EmptyUserContextRequest> PARSER;

    private UserContext context_;

    static {
        EmptyUserContextRequest defaultInstance = new EmptyUserContextRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmptyUserContextRequest.class,
                defaultInstance);
    }

    public static EmptyUserContextBuilder newBuilder() {
        return (EmptyUserContextBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EmptyUserContextRequest parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static EmptyUserContextRequest parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EmptyUserContextBuilder newBuilder(EmptyUserContextRequest emptyRequest) {
        return (EmptyUserContextBuilder) DEFAULT_INSTANCE
                .createBuilder(emptyRequest);
    }

    public static EmptyUserContextRequest parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream, extensionRegistryLite);
    }

    public static EmptyUserContextRequest parseFrom(
            ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer,
                extensionRegistryLite);
    }

    public static EmptyUserContextRequest parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EmptyUserContextRequest parseFrom(
            ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString,
                extensionRegistryLite);
    }

    public static EmptyUserContextRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmptyUserContextRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistryLite);
    }

    public static EmptyUserContextRequest parseFrom(InputStream inputStream)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EmptyUserContextRequest parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static EmptyUserContextRequest parseFrom(com.google.protobuf.CodedInputStream codedInputStream)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EmptyUserContextRequest parseFrom(
            com.google.protobuf.CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream,
                extensionRegistryLite);
    }

    private void clearContext() {
        context_ = null;
    }

    private EmptyUserContextRequest() {
        // private constructor
    }

    public static EmptyUserContextRequest getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyUserContextRequest getDefaultInstance() {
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

    public static Parser<EmptyUserContextRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <code>.UserContext context = 1;</code>
     */
    private void setContext(UserContext value) {
        value.getClass();
        context_ = value;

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
                Object[] objects = {"context_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t",
                        objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new EmptyUserContextRequest();
            }
            case NEW_BUILDER: {
                return new EmptyUserContextBuilder(getDefault());
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<EmptyUserContextRequest> parser;
                parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyUserContextRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<EmptyUserContextRequest>(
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
}
