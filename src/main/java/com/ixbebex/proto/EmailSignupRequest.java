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

import builders.EmailSignupRequestBuilder;
import builders.EmailSignupRequestOrBuilder;

public final class EmailSignupRequest extends
        GeneratedMessageLite<EmailSignupRequest, EmailSignupRequestBuilder> implements
        EmailSignupRequestOrBuilder {
    private EmailSignupRequest() {
    }

    public static final int CONTEXT_FIELD_NUMBER = 1;
    public static final int SIGN_FIELD_NUMBER = 2;
    public static final int EMAIL_FIELD_NUMBER = 3;
    private static final EmailSignupRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmailSignupRequest();
        GeneratedMessageLite.registerDefaultInstance(EmailSignupRequest.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<EmailSignupRequest> PARSER;
    private UserContext context_;
    private String sign_ = "";
    private String email_ = "";

    public static EmailSignupRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmailSignupRequestBuilder newBuilder() {
        return (EmailSignupRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EmailSignupRequestBuilder newBuilder(EmailSignupRequest prototype) {
        return (EmailSignupRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EmailSignupRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmailSignupRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmailSignupRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmailSignupRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmailSignupRequest parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmailSignupRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmailSignupRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EmailSignupRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @SuppressWarnings({"unused"})
    public static EmailSignupRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    @SuppressWarnings({"unused"})
    public static EmailSignupRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmailSignupRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EmailSignupRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<EmailSignupRequest> parser() {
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
                        "context_",
                        "sign_",
                        "email_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002"
                                + "\u0208\u0003\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_PARSER: {
                Parser<EmailSignupRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (EmailSignupRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EmailSignupRequest>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case NEW_BUILDER: {
                return new EmailSignupRequestBuilder(DEFAULT_INSTANCE);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new EmailSignupRequest();
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * @return Whether the context field is set.
     */
    public boolean hasContext() {
        return context_ != null;
    }

    /**
     * @return The context.
     */
    @Override
    public UserContext getContext() {
        return context_ == null ? UserContext.getDefaultInstance() : context_;
    }

    private void setContext(UserContext value) {
        value.getClass();
        context_ = value;
    }

    /**
     * @param paramUserContext The context to set.
     */
    public static void applyContext(EmailSignupRequest paramEmailSignupRequest,
                                    UserContext paramUserContext) {
        paramEmailSignupRequest.setContext(paramUserContext);
    }

    @SuppressWarnings({"ReferenceEquality", "FutureReturnValueIgnored"}) private void mergeContext(
            UserContext value) {
        value.getClass();
        if (context_ != null && context_ != UserContext.getDefaultInstance()) {
            context_ = (UserContext) MessageMerger.merge(context_, value);
        } else {
            context_ = value;
        }
    }

    @SuppressWarnings("FutureReturnValueIgnored") private void clearContext() {
        context_ = null;
    }

    /**
     * @return The sign.
     */
    public String getSign() {
        return sign_;
    }

    /**
     * @return The bytes for sign.
     */
    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(sign_);
    }

    /**
     * @param value The sign to set.
     */
    private void setSign(
            String value) {
        value.getClass();

        sign_ = value;
    }

    /**
     * @param paramString The sign to set.
     */
    public static void applySign(EmailSignupRequest paramEmailSignupRequest, String paramString) {
        paramEmailSignupRequest.setSign(paramString);
    }

    @SuppressWarnings("FutureReturnValueIgnored") private void clearSign() {
        sign_ = getDefaultInstance().getSign();
    }

    /**
     * @param value The bytes for sign to set.
     */
    private void setSignBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sign_ = value.toStringUtf8();
    }

    /**
     * @return The email.
     */
    public String getEmail() {
        return email_;
    }

    private void setEmail(String value) {
        value.getClass();

        email_ = value;
    }

    /**
     * @param paramString The email to set.
     */
    public static void applyEmail(EmailSignupRequest paramEmailSignupRequest, String paramString) {
        paramEmailSignupRequest.setEmail(paramString);
    }

    /**
     * @return The bytes for email.
     */
    public ByteString getEmailBytes() {
        return ByteString.copyFromUtf8(email_);
    }

    /**
     * @param value The bytes for email to set.
     */
    private void setEmailBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        email_ = value.toStringUtf8();
    }

    @SuppressWarnings("FutureReturnValueIgnored") private void clearEmail() {
        email_ = getDefaultInstance().getEmail();
    }

    public static EmailSignupRequest getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
