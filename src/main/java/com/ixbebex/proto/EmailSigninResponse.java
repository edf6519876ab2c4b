package com.ixbebex.proto;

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

import builders.ResetPasswordResult;
import builders.EmailSigninResponseBuilder;

public final class EmailSigninResponse extends
        GeneratedMessageLite<EmailSigninResponse, EmailSigninResponseBuilder> implements
        MessageLiteOrBuilder {
    private EmailSigninResponse() {
    }

    public static final int RESULT_FIELD_NUMBER = 1;
    public static final int USER_FIELD_NUMBER = 2;
    private static final EmailSigninResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmailSigninResponse();
        GeneratedMessageLite.registerDefaultInstance(EmailSigninResponse.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<EmailSigninResponse> PARSER;
    private int result_;
    private RefreshTokenResponse user_;

    public static EmailSigninResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmailSigninResponseBuilder newBuilder() {
        return (EmailSigninResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EmailSigninResponseBuilder newBuilder(EmailSigninResponse prototype) {
        return (EmailSigninResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EmailSigninResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmailSigninResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmailSigninResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmailSigninResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmailSigninResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmailSigninResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmailSigninResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EmailSigninResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @SuppressWarnings({"unused"})
    public static EmailSigninResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    @SuppressWarnings({"unused"})
    public static EmailSigninResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmailSigninResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EmailSigninResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<EmailSigninResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method,
                                      Object arg0,
                                      Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "result_",
                        "user_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002"
                                + "\t";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_PARSER: {
                Parser<EmailSigninResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (EmailSigninResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EmailSigninResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case NEW_BUILDER: {
                return new EmailSigninResponseBuilder(DEFAULT_INSTANCE);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new EmailSigninResponse();
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * @return The enum numeric value on the wire for result.
     */
    public int getResultValue() {
        return result_;
    }

    /**
     * @return The result.
     */
    public ResetPasswordResult getResult() {
        ResetPasswordResult result = ResetPasswordResult.forNumber(result_);
        return result == null ? ResetPasswordResult.UNRECOGNIZED : result;
    }

    private void setResult(ResetPasswordResult value) {
        result_ = value.getNumber();
    }

    /**
     * @param result The result.
     */
    public static void applyResult(EmailSigninResponse paramEmailSigninResponse,
                                   ResetPasswordResult result) {
        paramEmailSigninResponse.setResult(result);
    }

    @SuppressWarnings("FutureReturnValueIgnored") private void setResultValue(int value) {
        result_ = value;
    }

    @SuppressWarnings("FutureReturnValueIgnored") private void clearResult() {
        result_ = 0;
    }

    /**
     * @return Whether the user field is set.
     */
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * @return The user.
     */
    public RefreshTokenResponse getUser() {
        return user_ == null ? RefreshTokenResponse.getDefaultInstance() : user_;
    }

    private void setUser(RefreshTokenResponse value) {
        value.getClass();
        user_ = value;
    }

    @SuppressWarnings({"ReferenceEquality", "FutureReturnValueIgnored"}) private void mergeUser(
            RefreshTokenResponse value) {
        value.getClass();
        if (user_ != null && user_ != RefreshTokenResponse.getDefaultInstance()) {
            user_ =
                    RefreshTokenResponse.newBuilder(user_)
                                        .mergeFrom(value)
                                        .buildPartial();
        } else {
            user_ = value;
        }
    }

    @SuppressWarnings("FutureReturnValueIgnored") private void clearUser() {
        user_ = null;
    }

    public static EmailSigninResponse getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
