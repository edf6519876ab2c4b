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

import builders.EmailSignupResponseBuilder;
import builders.SignupResult;

public final class EmailSignupResponse extends
        GeneratedMessageLite<EmailSignupResponse, EmailSignupResponseBuilder> implements
        MessageLiteOrBuilder {
    private EmailSignupResponse() {
    }

    public static final int RESULT_FIELD_NUMBER = 1;
    private static final EmailSignupResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmailSignupResponse();
        GeneratedMessageLite.registerDefaultInstance(EmailSignupResponse.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<EmailSignupResponse> PARSER;
    private int result_;

    public static EmailSignupResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmailSignupResponseBuilder newBuilder() {
        return (EmailSignupResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EmailSignupResponseBuilder newBuilder(EmailSignupResponse prototype) {
        return (EmailSignupResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EmailSignupResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmailSignupResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmailSignupResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmailSignupResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmailSignupResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmailSignupResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmailSignupResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EmailSignupResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @SuppressWarnings({"unused"})
    public static EmailSignupResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    @SuppressWarnings({"unused"})
    public static EmailSignupResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmailSignupResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EmailSignupResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<EmailSignupResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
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
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_PARSER: {
                Parser<EmailSignupResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (EmailSignupResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EmailSignupResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case NEW_BUILDER: {
                return new EmailSignupResponseBuilder(DEFAULT_INSTANCE);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new EmailSignupResponse();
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
    public SignupResult getResult() {
        SignupResult result;
        switch (result_) {
            case 0:
                result = SignupResult.SUCCESS;
                break;
            case 1:
                result = SignupResult.INVALID;
                break;
            case 2:
                result = SignupResult.FREQUENCY_LIMIT;
                break;
            case 3:
                result = SignupResult.EXISTS;
                break;
            default:
                result = null;
        }
        return result == null ? SignupResult.UNRECOGNIZED : result;
    }

    private void setResult(SignupResult value) {
        result_ = value.getNumber();
    }

    /**
     * @param result The result.
     */
    public static void applyResult(EmailSignupResponse paramEmailSignupResponse,
                                   SignupResult result) {
        paramEmailSignupResponse.setResult(result);
    }

    @SuppressWarnings("FutureReturnValueIgnored") private void setResultValue(int value) {
        result_ = value;
    }

    @SuppressWarnings("FutureReturnValueIgnored") private void clearResult() {
        result_ = 0;
    }

    public static EmailSignupResponse getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
