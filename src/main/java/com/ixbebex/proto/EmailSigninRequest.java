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

import builders.EmailSigninRequestBuilder;
import builders.EmailSigninRequestOrBuilder;

public final class EmailSigninRequest extends GeneratedMessageLite<EmailSigninRequest, EmailSigninRequestBuilder> implements EmailSigninRequestOrBuilder {
    private static final EmailSigninRequest DEFAULT_INSTANCE;
    public static final int CONTEXT_FIELD_NUMBER = 1;
    public static final int EMAIL_FIELD_NUMBER = 3;
    public static final int PASSWORD_FIELD_NUMBER = 4;
    private static volatile Parser<EmailSigninRequest> PARSER = null;
    public static final int SIGN_FIELD_NUMBER = 2;
    private UserContext context_;
    private String email_ = "";
    private String password_ = "";
    private String sign_ = "";

    public static EmailSigninRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmailSigninRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EmailSigninRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static EmailSigninRequest parseDelimitedFrom(InputStream in) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, in);
    }

    public static EmailSigninRequest parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static EmailSigninRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmailSigninRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmailSigninRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmailSigninRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmailSigninRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmailSigninRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmailSigninRequest parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EmailSigninRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmailSigninRequest parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EmailSigninRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private EmailSigninRequest() {
    }

    private void setContext(UserContext value) {
        value.getClass();
        this.context_ = value;
    }

    public static void applyContext(EmailSigninRequest instance, UserContext value) {
        instance.setContext(value);
    }

    private void clearContext() {
        this.context_ = null;
    }

    public static void applySign(EmailSigninRequest instance, String value) {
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

    public static void applyEmail(EmailSigninRequest instance, String value) {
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

    public static void applyPassword(EmailSigninRequest instance, String value) {
        instance.setPassword(value);
    }

    private void setPassword(String value) {
        value.getClass();
        this.password_ = value;
    }

    private void setPasswordBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.password_ = value.toStringUtf8();
    }

    private void clearPassword() {
        this.password_ = getDefaultInstance().getPassword();
    }

    public boolean hasContext() {
        return this.context_ != null;
    }

    @Override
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

    public String getPassword() {
        return this.password_;
    }

    public ByteString getPasswordBytes() {
        return ByteString.copyFromUtf8(this.password_);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EmailSigninRequest();
            case NEW_BUILDER:
                return new EmailSigninRequestBuilder(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"context_", "sign_", "email_", "password_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0003Ȉ\u0004Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EmailSigninRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (EmailSigninRequest.class) {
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
        EmailSigninRequest defaultInstance = new EmailSigninRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmailSigninRequest.class, defaultInstance);
    }

    public static EmailSigninRequestBuilder newBuilder() {
        return (EmailSigninRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EmailSigninRequestBuilder newBuilder(EmailSigninRequest prototype) {
        return (EmailSigninRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
