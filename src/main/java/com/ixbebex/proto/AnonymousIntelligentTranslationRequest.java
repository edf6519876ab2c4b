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

import builders.AnonymousIntelligentTranslationRequestBuilder;

public final class AnonymousIntelligentTranslationRequest extends
        GeneratedMessageLite<AnonymousIntelligentTranslationRequest, AnonymousIntelligentTranslationRequestBuilder> implements
        MessageLiteOrBuilder {
    /**
     * <pre>
     * 请求参数
     * </pre>
     */
    private IntelligentTranslationRequest intelligentTranslationRequest_;
    public static final int INTELLIGENTTRANSLATIONREQUEST_FIELD_NUMBER = 1;
    /**
     * <pre>
     * 签名
     * </pre>
     *
     *
     * <code>string sign = 2;</code>
     */
    private String sign_ = "";
    public static final int SIGN_FIELD_NUMBER = 2;

    private static final AnonymousIntelligentTranslationRequest DEFAULT_INSTANCE = new AnonymousIntelligentTranslationRequest();
    private static volatile Parser<AnonymousIntelligentTranslationRequest> PARSER;

    public static AnonymousIntelligentTranslationRequestBuilder newBuilder() {
        return (AnonymousIntelligentTranslationRequestBuilder)DEFAULT_INSTANCE.createBuilder();
    }
    public static AnonymousIntelligentTranslationRequestBuilder newBuilder(AnonymousIntelligentTranslationRequest prototype) {
        return (AnonymousIntelligentTranslationRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private AnonymousIntelligentTranslationRequest() {
    }

    // 供构建器使用的默认实例
    public static AnonymousIntelligentTranslationRequest defaultInstance() {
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
                return new AnonymousIntelligentTranslationRequest();
            }
            case NEW_BUILDER: {
                return new AnonymousIntelligentTranslationRequestBuilder(
                        DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "intelligentTranslationRequest_",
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
                Parser<AnonymousIntelligentTranslationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AnonymousIntelligentTranslationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AnonymousIntelligentTranslationRequest>(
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

    static {
        GeneratedMessageLite.registerDefaultInstance(
                AnonymousIntelligentTranslationRequest.class, DEFAULT_INSTANCE);
    }
        /**
         * <pre>
         * 请求参数
         * </pre>
         */
        public boolean hasIntelligentTranslationRequest() {
            return intelligentTranslationRequest_ != null;
        }
        /**
         * <pre>
         * 请求参数
         * </pre>
         */
        public IntelligentTranslationRequest getIntelligentTranslationRequest() {
            return intelligentTranslationRequest_ == null ? IntelligentTranslationRequest.getDefaultInstance() : intelligentTranslationRequest_;
        }

        public static AnonymousIntelligentTranslationRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        /**
         * <pre>
         * 请求参数
         * </pre>
         */
        private void clearIntelligentTranslationRequest() {  intelligentTranslationRequest_ = null;

        }
        /**
         * <pre>
         * 请求参数
         * </pre>
         */
        private void setIntelligentTranslationRequest(IntelligentTranslationRequest value) {
            value.getClass();
            intelligentTranslationRequest_ = value;
        }
        /**
         * <pre>
         * 请求参数
         * </pre>
         */
        @SuppressWarnings({"ReferenceEquality"})
        private void mergeIntelligentTranslationRequest(IntelligentTranslationRequest value) {
            value.getClass();
            if (intelligentTranslationRequest_ != null &&
                    intelligentTranslationRequest_ != IntelligentTranslationRequest.getDefaultInstance()) {
                intelligentTranslationRequest_ =
                        (IntelligentTranslationRequest) IntelligentTranslationRequest.newBuilder(intelligentTranslationRequest_).mergeFrom(value)
                                .buildPartial();
            } else {
                intelligentTranslationRequest_ = value;
            }
        }

        public static Parser<AnonymousIntelligentTranslationRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static AnonymousIntelligentTranslationRequest parseDelimitedFrom(InputStream in) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in);
        }

        public static AnonymousIntelligentTranslationRequest parseDelimitedFrom(InputStream in,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
        }

        public static AnonymousIntelligentTranslationRequest parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AnonymousIntelligentTranslationRequest parseFrom(ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AnonymousIntelligentTranslationRequest parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AnonymousIntelligentTranslationRequest parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AnonymousIntelligentTranslationRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AnonymousIntelligentTranslationRequest parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AnonymousIntelligentTranslationRequest parseFrom(InputStream in) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
        }

        public static AnonymousIntelligentTranslationRequest parseFrom(InputStream in,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
        }

        public static AnonymousIntelligentTranslationRequest parseFrom(CodedInputStream in) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
        }

        public static AnonymousIntelligentTranslationRequest parseFrom(CodedInputStream in,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
        }

    }
