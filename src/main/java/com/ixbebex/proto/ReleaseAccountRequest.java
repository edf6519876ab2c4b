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

import builders.ReleaseAccountOrBuilder;
import builders.ReleaseAccountBuilder;

public final class ReleaseAccountRequest
        extends GeneratedMessageLite<ReleaseAccountRequest, ReleaseAccountBuilder>
        implements ReleaseAccountOrBuilder {
    /**
     * <code>.UserContext context = 1;</code>
     */
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private UserContext context_;

    /**
     * <code>string code = 2;</code>
     */
    public static final int CODE_FIELD_NUMBER = 2;
    private String code_;
    /**
     * <code>string code = 2;</code>
     *
     * @return The code.
     */
    public String getCode() {
        return code_;
    }
    /**
     * <code>string code = 2;</code>
     *
     * @return The bytes for code.
     */
    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(code_);
    }

    /**
     * Подпись
     *
     * <code>string sign = 3;</code>
     */
    public static final int SIGN_FIELD_NUMBER = 3;
    private String sign_;
    /**
     * Подпись
     *
     * <code>string sign = 3;</code>
     *
     * @return The sign.
     */
    public String getSign() {
        return sign_;
    }
    /**
     * Подпись
     *
     * <code>string sign = 3;</code>
     *
     * @return The bytes for sign.
     */
    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(sign_);
    }

    /**
     * Капча
     *
     * <code>string captchaCode = 4;</code>
     */
    public static final int CAPTCHACODE_FIELD_NUMBER = 4;
    private String captchaCode_;
    /**
     * Капча
     *
     * <code>string captchaCode = 4;</code>
     *
     * @return The captchaCode.
     */
    public String getCaptchaCode() {
        return captchaCode_;
    }
    /**
     * Капча
     *
     * <code>string captchaCode = 4;</code>
     *
     * @return The bytes for captchaCode.
     */
    public ByteString getCaptchaCodeBytes() {
        return ByteString.copyFromUtf8(captchaCode_);
    }

    private ReleaseAccountRequest() {
        code_ = "";
        sign_ = "";
        captchaCode_ = "";
    }
    public static void applyContext(ReleaseAccountRequest releaseAccountRequest, UserContext userContext) {
        releaseAccountRequest.setContext(userContext);
    }
    public static void applyCaptchaCode(ReleaseAccountRequest releaseAccountRequest, String captchaCode_) {
        releaseAccountRequest.setCaptchaCode(captchaCode_);
    }
    public static void applySign(ReleaseAccountRequest releaseAccountRequest, String signature) {
        releaseAccountRequest.setSign(signature);
    }

    /**
     * <code>.UserContext context = 1;</code>
     */
    public boolean hasContext() {
        return context_ != null;
    }
    /**
     * <code>.UserContext context = 1;</code>
     */
    @Override
    public UserContext getContext() {
        return context_ == null ? UserContext.getDefaultInstance() : context_;
    }
    /**
     * <code>.UserContext context = 1;</code>
     */
    private void setContext(UserContext value) {
        value.getClass();
        context_ = value;
    }

    /**
     * <code>.UserContext context = 1;</code>
     */
    private void mergeContext(UserContext value) {
        value.getClass();
        if (context_ == null || context_ == UserContext.getDefaultInstance()) {
            context_ = value;
        } else {
            context_ =
                    (UserContext) MessageMerger.merge(context_, value);
        }
    }
    /**
     * <code>.UserContext context = 1;</code>
     */
    private void clearContext() {
        context_ = null;
    }

    /**
     * <code>string code = 2;</code>
     *
     * @param value The code to set.
     */
    private void setCode(
            String value) {
        value.getClass();

        code_ = value;
    }
    /**
     * <code>string code = 2;</code>
     */
    private void clearCode() {

        code_ = getDefaultInstance().getCode();
    }
    /**
     * <code>string code = 2;</code>
     *
     * @param value The bytes for code to set.
     */
    private void setCodeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        code_ = value.toStringUtf8();
    }
    /**
     * Подпись
     *
     * <code>string sign = 3;</code>
     *
     * @param value The sign to set.
     */
    private void setSign(
            String value) {
        value.getClass();

        sign_ = value;
    }
    /**
     * Подпись
     *
     * <code>string sign = 3;</code>
     */
    private void clearSign() {

        sign_ = getDefaultInstance().getSign();
    }
    /**
     * Подпись
     *
     * <code>string sign = 3;</code>
     *
     * @param value The bytes for sign to set.
     */
    private void setSignBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        sign_ = value.toStringUtf8();
    }
    /**
     * Капча
     *
     * <code>string captchaCode = 4;</code>
     *
     * @param value The captchaCode to set.
     */
    private void setCaptchaCode(
            String value) {
        value.getClass();

        captchaCode_ = value;
    }
    /**
     * Капча
     *
     * <code>string captchaCode = 4;</code>
     */
    private void clearCaptchaCode() {

        captchaCode_ = getDefaultInstance().getCaptchaCode();
    }
    /**
     * Капча
     *
     * <code>string captchaCode = 4;</code>
     *
     * @param value The bytes for captchaCode to set.
     */
    private void setCaptchaCodeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        captchaCode_ = value.toStringUtf8();
    }

    public static ReleaseAccountBuilder newBuilder() {
        return (ReleaseAccountBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ReleaseAccountRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static Parser<ReleaseAccountRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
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
                        "code_",
                        "sign_",
                        "captchaCode_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\u0208" +
                                "\u0003\u0208\u0004\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ReleaseAccountRequest();
            }
            case 4: {
                return new ReleaseAccountBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<ReleaseAccountRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ReleaseAccountRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ReleaseAccountRequest>(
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

    private final static ReleaseAccountRequest DEFAULT_INSTANCE;

    static {
        ReleaseAccountRequest defaultInstance = new ReleaseAccountRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ReleaseAccountRequest.class, defaultInstance);
    }

    public static ReleaseAccountRequest defaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    public static ReleaseAccountRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ReleaseAccountRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReleaseAccountRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ReleaseAccountRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReleaseAccountRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ReleaseAccountRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReleaseAccountRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ReleaseAccountRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReleaseAccountRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ReleaseAccountRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReleaseAccountRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ReleaseAccountRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReleaseAccountBuilder newBuilder(ReleaseAccountRequest prototype) {
        return (ReleaseAccountBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static volatile Parser<ReleaseAccountRequest> PARSER;
}
