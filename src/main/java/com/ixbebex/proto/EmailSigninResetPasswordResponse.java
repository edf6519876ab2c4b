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
import builders.EmailSigninResetPasswordResponseBuilder;

public final class EmailSigninResetPasswordResponse extends GeneratedMessageLite<EmailSigninResetPasswordResponse, EmailSigninResetPasswordResponseBuilder> implements MessageLiteOrBuilder {
    private static final EmailSigninResetPasswordResponse DEFAULT_INSTANCE;
    private static volatile Parser<EmailSigninResetPasswordResponse> PARSER = null;
    public static final int RESULT_FIELD_NUMBER = 1;
    private int result_;

    public static EmailSigninResetPasswordResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmailSigninResetPasswordResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EmailSigninResetPasswordResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static EmailSigninResetPasswordResponse parseDelimitedFrom(InputStream in) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, in);
    }

    public static EmailSigninResetPasswordResponse parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static EmailSigninResetPasswordResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmailSigninResetPasswordResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmailSigninResetPasswordResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmailSigninResetPasswordResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmailSigninResetPasswordResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmailSigninResetPasswordResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmailSigninResetPasswordResponse parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EmailSigninResetPasswordResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmailSigninResetPasswordResponse parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EmailSigninResetPasswordResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private EmailSigninResetPasswordResponse() {
    }

    private void setResultValue(int value) {
        this.result_ = value;
    }

    public ResetPasswordResult getResult() {
        ResetPasswordResult result = ResetPasswordResult.forNumber(this.result_);
        return result == null ? ResetPasswordResult.UNRECOGNIZED : result;
    }

    public int getResultValue() {
        return this.result_;
    }

    private void setResult(ResetPasswordResult value) {
        this.result_ = value.getNumber();
    }

    public static void applyResult(EmailSigninResetPasswordResponse instance, ResetPasswordResult value) {
        instance.setResult(value);
    }

    private void clearResult() {
        this.result_ = 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EmailSigninResetPasswordResponse();
            case NEW_BUILDER:
                return new EmailSigninResetPasswordResponseBuilder(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"result_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EmailSigninResetPasswordResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (EmailSigninResetPasswordResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        EmailSigninResetPasswordResponse defaultInstance = new EmailSigninResetPasswordResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmailSigninResetPasswordResponse.class, defaultInstance);
    }
}
