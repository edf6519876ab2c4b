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

import builders.RequestContextOrBuilder;
import builders.EmailSigninResetPasswordBuilder;

public final class EmailSigninResetPasswordRequest extends GeneratedMessageLite<EmailSigninResetPasswordRequest, EmailSigninResetPasswordBuilder> implements RequestContextOrBuilder {
    private static final EmailSigninResetPasswordRequest DEFAULT_INSTANCE;
    public static final int CONTEXT_FIELD_NUMBER = 1;
    public static final int EMAIL_FIELD_NUMBER = 3;
    private static volatile Parser<EmailSigninResetPasswordRequest> PARSER = null;
    public static final int SIGN_FIELD_NUMBER = 2;
    private UserContext context_;
    private String sign_ = "";
    private String email_ = "";

    public static EmailSigninResetPasswordRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmailSigninResetPasswordRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmailSigninResetPasswordBuilder newBuilder() {
        return (EmailSigninResetPasswordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<EmailSigninResetPasswordRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static EmailSigninResetPasswordRequest parseDelimitedFrom(InputStream in) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, in);
    }

    public static EmailSigninResetPasswordRequest parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static EmailSigninResetPasswordRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmailSigninResetPasswordRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmailSigninResetPasswordRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmailSigninResetPasswordRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmailSigninResetPasswordRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmailSigninResetPasswordRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmailSigninResetPasswordRequest parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EmailSigninResetPasswordRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmailSigninResetPasswordRequest parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EmailSigninResetPasswordRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private EmailSigninResetPasswordRequest() {
    }

    public boolean hasContext() {
        return this.context_ != null;
    }

    private void setContext(UserContext value) {
        value.getClass();
        this.context_ = value;
    }

    public static void applyContext(EmailSigninResetPasswordRequest instance, UserContext value) {
        instance.setContext(value);
    }

    private void clearContext() {
        this.context_ = null;
    }

    public static void applySign(EmailSigninResetPasswordRequest instance, String value) {
        instance.setSign(value);
    }

    private void setSign(String value) {
        value.getClass();
        this.sign_ = value;
    }

    private void setSignBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sign_ = value.toStringUtf8();
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    public static void applyEmail(EmailSigninResetPasswordRequest instance, String value) {
        instance.setEmail(value);
    }

    private void setEmail(String value) {
        value.getClass();
        this.email_ = value;
    }

    private void setEmailBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.email_ = value.toStringUtf8();
    }

    private void clearEmail() {
        this.email_ = getDefaultInstance().getEmail();
    }

    @Override // builders.RequestContextOrBuilder
    public UserContext getContext() {
        UserContext userContext = this.context_;
        return userContext == null ? UserContext.getDefaultInstance() : userContext;
    }

    private void mergeContext(UserContext value) {
        value.getClass();
        UserContext userContext = this.context_;
        if (userContext == null || userContext == UserContext.getDefaultInstance()) {
            this.context_ = value;
        } else {
            this.context_ = (UserContext) MessageMerger.merge(this.context_, value);
        }
    }

    public String getSign() {
        return this.sign_;
    }

    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(this.sign_);
    }

    public String getEmail() {
        return this.email_;
    }

    public ByteString getEmailBytes() {
        return ByteString.copyFromUtf8(this.email_);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EmailSigninResetPasswordRequest();
            case NEW_BUILDER:
                return new EmailSigninResetPasswordBuilder(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"context_", "sign_", "email_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0003Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EmailSigninResetPasswordRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (EmailSigninResetPasswordRequest.class) {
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
        EmailSigninResetPasswordRequest defaultInstance = new EmailSigninResetPasswordRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmailSigninResetPasswordRequest.class, defaultInstance);
    }
}
