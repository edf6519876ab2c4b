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

import builders.AnonymousTransRequestBuilder;

public final class AnonymousTransRequest extends
        GeneratedMessageLite<AnonymousTransRequest, AnonymousTransRequestBuilder> implements
        MessageLiteOrBuilder {
    private TransRequest transRequest_;
    public static final int TRANSREQUEST_FIELD_NUMBER = 1;
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string sign = 2;</code>
     */
    private String sign_ = "";
    public static final int SIGN_FIELD_NUMBER = 2;

    public boolean hasTransRequest() {
        return transRequest_ != null;
    }

    public TransRequest getTransRequest() {
        return transRequest_ == null ? TransRequest.getDefaultInstance() : transRequest_;
    }

    private static final AnonymousTransRequest DEFAULT_INSTANCE = new AnonymousTransRequest();
    private static volatile Parser<AnonymousTransRequest> PARSER;

    public static AnonymousTransRequestBuilder newBuilder() {
        return (AnonymousTransRequestBuilder)DEFAULT_INSTANCE.createBuilder();
    }
    public static AnonymousTransRequestBuilder newBuilder(AnonymousTransRequest prototype) {
        return (AnonymousTransRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

private AnonymousTransRequest() {
}

    // 供构建器使用的默认实例
    public static AnonymousTransRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearSign() {

        sign_ = getDefaultInstance().getSign();
    }
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string sign = 2;</code>
     * @param value The sign to set.
     */
    private void setSign(
            String value) {
        value.getClass();

        sign_ = value;
    }
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string sign = 2;</code>
     * @return The sign.
     */
    public String getSign() {
        return sign_;
    }
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string sign = 2;</code>
     * @return The bytes for sign.
     */

    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(sign_);
    }
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string sign = 2;</code>
     * @param value The bytes for sign to set.
     */
    private void setSignBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        sign_ = value.toStringUtf8();
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AnonymousTransRequest();
            }
            case NEW_BUILDER: {
                return new AnonymousTransRequestBuilder(
                        DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "transRequest_",
                        "sign_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }

            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AnonymousTransRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AnonymousTransRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AnonymousTransRequest>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static AnonymousTransRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * @param value The transRequest to set.
     */
    private void setTransRequest(
            TransRequest value) {
        value.getClass();
        transRequest_ = value;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(
                AnonymousTransRequest.class, DEFAULT_INSTANCE);
    }
        private void clearTransRequest() {  transRequest_ = null;

        }

        /**
         * @param value The transRequest to merge.
         */
        @SuppressWarnings({"ReferenceEquality"})
        private void mergeTransRequest(TransRequest value) {
            value.getClass();
            if (transRequest_ != null &&
                    transRequest_ != TransRequest.getDefaultInstance()) {
                transRequest_ =
                        (TransRequest) TransRequest.newBuilder(transRequest_).mergeFrom(value)
                                .buildPartial();
            } else {
                transRequest_ = value;
            }
        }

        public static Parser<AnonymousTransRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static AnonymousTransRequest parseDelimitedFrom(InputStream in) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in);
        }

        public static AnonymousTransRequest parseDelimitedFrom(InputStream in,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
        }

        public static AnonymousTransRequest parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AnonymousTransRequest parseFrom(ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AnonymousTransRequest parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AnonymousTransRequest parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AnonymousTransRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AnonymousTransRequest parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AnonymousTransRequest parseFrom(InputStream in) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
        }

        public static AnonymousTransRequest parseFrom(InputStream in,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
        }

        public static AnonymousTransRequest parseFrom(CodedInputStream in) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
        }

        public static AnonymousTransRequest parseFrom(CodedInputStream in,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
        }

    }
