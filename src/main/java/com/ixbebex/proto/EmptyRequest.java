package com.ixbebex.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

import protoutil.MessageMerger;

import builders.EmptyRequestBuilder;
import builders.GenericContextOrBuilder;

/**
 * Protobuf type {@code EmptyRequest}
 */
public final class EmptyRequest extends
        GeneratedMessageLite<
                EmptyRequest, 
                EmptyRequestBuilder> implements 
        GenericContextOrBuilder {
    private EmptyRequest() {
    }

    public static final int CONTEXT_FIELD_NUMBER = 1;

    private UserContext context_;

    /**
     * <code>UserContext context = 1;</code>
     * @return Whether the context field is set.
     */
    public boolean hasContext() {
        return context_ != null;
    }

    /**
     * <code>UserContext context = 1;</code>
     * @return The context.
     */
    @Override
    public UserContext getContext() {
        return context_ == null ? UserContext.getDefaultInstance() : context_;
    }

    /**
     * <code>UserContext context = 1;</code>
     */
    private void setContext(UserContext value) {
        value.getClass();
        context_ = value;
    }

    public static EmptyRequest parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EmptyRequest parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmptyRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EmptyRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmptyRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EmptyRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmptyRequest parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EmptyRequest parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EmptyRequest parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EmptyRequest parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EmptyRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EmptyRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmptyRequestBuilder newBuilder() {
        return (EmptyRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static EmptyRequestBuilder newBuilder(EmptyRequest prototype) {
        return (EmptyRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Static entry point that lets the builder reach the private setter.
    public static void setContextOn(EmptyRequest request, UserContext context) {
        request.setContext(context);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[] {
                        "context_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new EmptyRequest();
            }
            case 4: {
                return new EmptyRequestBuilder(defaultInstance());
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.protobuf.Parser<EmptyRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EmptyRequest>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final EmptyRequest DEFAULT_INSTANCE;
    static {
        EmptyRequest defaultInstance = new EmptyRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            EmptyRequest.class, defaultInstance);
    }

    public static EmptyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EmptyRequest> PARSER;

    public static Parser<EmptyRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static EmptyRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearContext(){
        context_ = null;
    }
    private void mergeContext(UserContext value){
        value.getClass();
        if (context_ != null && context_ != UserContext.getDefaultInstance()){
            context_ = (UserContext) MessageMerger.merge(context_, value);
        } else {
            context_ = value;
        }
    }
}
