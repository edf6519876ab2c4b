package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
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

import builders.GpExpiredPurchaseRequestBuilder;
import builders.GpExpiredPurchaseRequestOrBuilder;

public final class GpExpiredPurchaseRequest extends
        GeneratedMessageLite<GpExpiredPurchaseRequest,
                GpExpiredPurchaseRequestBuilder> implements
        GpExpiredPurchaseRequestOrBuilder {
    private GpExpiredPurchaseRequest() {
        sign_ = "";
    }

    public static final int CONTEXT_FIELD_NUMBER = 1;
    private UserContext context_;

    public boolean hasContext() {
        return context_ != null;
    }

    private static volatile Parser<GpExpiredPurchaseRequest> PARSER;

    private static final GpExpiredPurchaseRequest DEFAULT_INSTANCE = new GpExpiredPurchaseRequest();

    public static GpExpiredPurchaseRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <code>UserContext context = 1;</code>
     */
    private void clearContext() {
        context_ = null;
    }

    @Override
    public UserContext getContext() {
        return context_ == null ? UserContext.getDefaultInstance() : context_;
    }

    public static GpExpiredPurchaseRequest parseDelimitedFrom(InputStream input,
                                                              ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * <code>UserContext context = 1;</code>
     */
    private void mergeContext(UserContext value) {
        value.getClass();
        if (context_ != null &&
                context_ != UserContext.getDefaultInstance()) {
            context_ =
                    (UserContext)
                            MessageMerger.merge(context_, value);
        } else {
            context_ = value;
        }
    }

    public static GpExpiredPurchaseRequestBuilder
    newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GpExpiredPurchaseRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GpExpiredPurchaseRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GpExpiredPurchaseRequestBuilder
    newBuilder(GpExpiredPurchaseRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GpExpiredPurchaseRequest parseFrom(ByteBuffer data,
                                                     ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * <code>UserContext context = 1;</code>
     */
    private void setContext(UserContext value) {
        value.getClass();
        context_ = value;
    }

    public static GpExpiredPurchaseRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final int SIGN_FIELD_NUMBER = 2;
    private String sign_;

    /**
     * <code>string sign = 2;</code>
     */
    private void setSign(
            String value) {
        value.getClass();

        sign_ = value;
    }

    /**
     * <code>string sign = 2;</code>
     */
    private void setSignBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sign_ = value.toStringUtf8();
    }

    public static GpExpiredPurchaseRequest parseFrom(ByteString data,
                                                     ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GpExpiredPurchaseRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GpExpiredPurchaseRequest parseFrom(byte[] data,
                                                     ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GpExpiredPurchaseRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GpExpiredPurchaseRequest parseFrom(InputStream input,
                                                     ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GpExpiredPurchaseRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GpExpiredPurchaseRequest parseFrom(CodedInputStream input,
                                                     ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatch by the ordinal of the lite runtime's method kind
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"context_", "sign_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\u0208", objects);
            }
            case 3: {
                return new GpExpiredPurchaseRequest();
            }
            case 4: {
                return new GpExpiredPurchaseRequestBuilder(defaultInstance());
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<GpExpiredPurchaseRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GpExpiredPurchaseRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GpExpiredPurchaseRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * <code>string sign = 2;</code>
     */
    public String getSign() {
        return sign_;
    }

    /**
     * <code>string sign = 2;</code>
     */
    public ByteString
    getSignBytes() {
        return ByteString.copyFromUtf8(sign_);
    }

    public static Parser<GpExpiredPurchaseRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <code>string sign = 2;</code>
     */
    private void clearSign() {
        sign_ = getDefaultInstance().getSign();
    }

    public static GpExpiredPurchaseRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GpExpiredPurchaseRequest.class, DEFAULT_INSTANCE);
    }
}
