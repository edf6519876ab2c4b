package com.ixbebex.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

import builders.ResetPasswordResult;
import builders.EmailSignupSubmitVerifyCodeResponseBuilder;

/**
 * Protobuf type {@code EmailSignupSubmitVerifyCodeResponse}
 */
public final class EmailSignupSubmitVerifyCodeResponse extends
        GeneratedMessageLite<
                EmailSignupSubmitVerifyCodeResponse, 
                EmailSignupSubmitVerifyCodeResponseBuilder> implements 
        MessageLiteOrBuilder {
    private EmailSignupSubmitVerifyCodeResponse() {
        user_ = null;
    }

    public static final int RESULT_FIELD_NUMBER = 1;

    private int result_;

    /**
     * <code>ResetPasswordResult result = 1;</code>
     * @return The enum numeric value on the wire for result.
     */
    public int getResultValue() {
        return result_;
    }

    /**
     * <code>ResetPasswordResult result = 1;</code>
     * @return The result.
     */
    public ResetPasswordResult getResult() {
        ResetPasswordResult result = ResetPasswordResult.forNumber(result_);
        return result == null ? ResetPasswordResult.UNRECOGNIZED : result;
    }

    /**
     * <code>ResetPasswordResult result = 1;</code>
     * @param value The enum numeric value on the wire for result to set.
     */
    private void setResultValue(int value) {
        result_ = value;
    }

    /**
     * <code>ResetPasswordResult result = 1;</code>
     * @param value The result to set.
     */
    private void setResult(ResetPasswordResult value) {
        result_ = value.getNumber();
    }

    /**
     * <code>ResetPasswordResult result = 1;</code>
     */
    private void clearResult() {
        result_ = 0;
    }

    public static final int USER_FIELD_NUMBER = 2;
    private RefreshTokenResponse user_;

    /**
     * <code>RefreshTokenResponse user = 2;</code>
     */
    public RefreshTokenResponse getUser() {
        return user_ == null ?
                RefreshTokenResponse.getDefaultInstance() : user_;
    }

    /**
     * <code>RefreshTokenResponse user = 2;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>RefreshTokenResponse user = 2;</code>
     */
    private void setUser(RefreshTokenResponse value) {
        value.getClass();
        user_ = value;
    }

    /**
     * <code>RefreshTokenResponse user = 2;</code>
     */
    private void mergeUser(RefreshTokenResponse value) {
        value.getClass();
        if (user_ != null &&
                user_ != RefreshTokenResponse.getDefaultInstance()) {
            user_ =
                    RefreshTokenResponse.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    /**
     * <code>RefreshTokenResponse user = 2;</code>
     */
    private void clearUser() {
        user_ = null;
    }

    public static EmailSignupSubmitVerifyCodeResponse parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EmailSignupSubmitVerifyCodeResponse parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmailSignupSubmitVerifyCodeResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EmailSignupSubmitVerifyCodeResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmailSignupSubmitVerifyCodeResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EmailSignupSubmitVerifyCodeResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmailSignupSubmitVerifyCodeResponse parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EmailSignupSubmitVerifyCodeResponse parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EmailSignupSubmitVerifyCodeResponse parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EmailSignupSubmitVerifyCodeResponse parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EmailSignupSubmitVerifyCodeResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EmailSignupSubmitVerifyCodeResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmailSignupSubmitVerifyCodeResponseBuilder newBuilder() {
        return (EmailSignupSubmitVerifyCodeResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static EmailSignupSubmitVerifyCodeResponseBuilder newBuilder(EmailSignupSubmitVerifyCodeResponse prototype) {
        return (EmailSignupSubmitVerifyCodeResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Static entry point that lets the builder reach the private setter.
    public static void setResultOn(EmailSignupSubmitVerifyCodeResponse response, ResetPasswordResult value) {
        response.setResult(value);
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
                        "result_",
                        "user_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new EmailSignupSubmitVerifyCodeResponse();
            }
            case 4: {
                return new EmailSignupSubmitVerifyCodeResponseBuilder(defaultInstance());
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.protobuf.Parser<EmailSignupSubmitVerifyCodeResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (EmailSignupSubmitVerifyCodeResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EmailSignupSubmitVerifyCodeResponse>(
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


    private static final EmailSignupSubmitVerifyCodeResponse DEFAULT_INSTANCE;
    static {
        EmailSignupSubmitVerifyCodeResponse defaultInstance = new EmailSignupSubmitVerifyCodeResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            EmailSignupSubmitVerifyCodeResponse.class, defaultInstance);
    }

    public static EmailSignupSubmitVerifyCodeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EmailSignupSubmitVerifyCodeResponse> PARSER;

    public static Parser<EmailSignupSubmitVerifyCodeResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static EmailSignupSubmitVerifyCodeResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
