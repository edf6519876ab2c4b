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

import builders.SendEmailVerifyCodeBuilder;
import builders.EmailCodeScene;
import builders.SendEmailVerifyCodeOrBuilder;

public final class SendEmailVerifyCodeRequest extends GeneratedMessageLite<SendEmailVerifyCodeRequest, SendEmailVerifyCodeBuilder> implements SendEmailVerifyCodeOrBuilder {
    public static final int CONTEXT_FIELD_NUMBER = 2;
    private static final SendEmailVerifyCodeRequest DEFAULT_INSTANCE;
    public static final int EMAILVERIFYCODETYPE_FIELD_NUMBER = 1;
    public static final int EMAIL_FIELD_NUMBER = 4;
    private static volatile Parser<SendEmailVerifyCodeRequest> PARSER = null;
    public static final int SIGN_FIELD_NUMBER = 3;
    private UserContext context_;
    private int emailVerifyCodeType_;
    private String sign_ = "";
    private String email_ = "";

    // Static entry points that reach the private setters.
    public static void assignEmailVerifyCodeType(SendEmailVerifyCodeRequest instance, EmailCodeScene codeScene) {
        instance.setEmailVerifyCodeType(codeScene);
    }

    public static void assignContext(SendEmailVerifyCodeRequest instance, UserContext context) {
        instance.setContext(context);
    }

    public static void assignSign(SendEmailVerifyCodeRequest instance, String sign) {
        instance.setSign(sign);
    }

    public static void assignEmail(SendEmailVerifyCodeRequest instance, String email) {
        instance.setEmail(email);
    }

    public int getEmailVerifyCodeTypeValue() {
        return this.emailVerifyCodeType_;
    }

    public EmailCodeScene getEmailVerifyCodeType() {
        EmailCodeScene result;
        switch (this.emailVerifyCodeType_) {
            case 0:
                result = EmailCodeScene.COMPATIBILITY_SIGNUP;
                break;
            case 1:
                result = EmailCodeScene.SIGNUP;
                break;
            case 2:
                result = EmailCodeScene.RESET_PASSWORD;
                break;
            case 3:
                result = EmailCodeScene.ACCOUNT_BIND_EMAIL;
                break;
            case 4:
                result = EmailCodeScene.ACCOUNT_CHANGE_EMAIL;
                break;
            case 5:
                result = EmailCodeScene.ACCOUNT_CHANGE_PASSWORD;
                break;
            case 6:
                result = EmailCodeScene.ACCOUNT_DELETE;
                break;
            case 7:
                result = EmailCodeScene.CHANGE_BINDING_PHONE;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? EmailCodeScene.UNRECOGNIZED : result;
    }

    private void setEmailVerifyCodeType(EmailCodeScene value) {
        this.emailVerifyCodeType_ = value.getNumber();
    }

    private void setEmailVerifyCodeTypeValue(int value) {
        this.emailVerifyCodeType_ = value;
    }

    private void clearEmailVerifyCodeType() {
        this.emailVerifyCodeType_ = 0;
    }

    public boolean hasContext() {
        return this.context_ != null;
    }

    @Override // builders.SendEmailVerifyCodeOrBuilder
    public UserContext getContext() {
        UserContext userContext = this.context_;
        return userContext == null ? UserContext.getDefaultInstance() : userContext;
    }

    private void setContext(UserContext value) {
        value.getClass();
        this.context_ = value;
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

    private void clearContext() {
        this.context_ = null;
    }

    public String getSign() {
        return this.sign_;
    }

    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(this.sign_);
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

    public String getEmail() {
        return this.email_;
    }

    public ByteString getEmailBytes() {
        return ByteString.copyFromUtf8(this.email_);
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

    public static SendEmailVerifyCodeRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SendEmailVerifyCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendEmailVerifyCodeRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SendEmailVerifyCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendEmailVerifyCodeRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SendEmailVerifyCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendEmailVerifyCodeRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SendEmailVerifyCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendEmailVerifyCodeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SendEmailVerifyCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendEmailVerifyCodeRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SendEmailVerifyCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendEmailVerifyCodeRequest parseFrom(InputStream input) throws IOException {
        return (SendEmailVerifyCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SendEmailVerifyCodeRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SendEmailVerifyCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendEmailVerifyCodeRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (SendEmailVerifyCodeRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SendEmailVerifyCodeRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SendEmailVerifyCodeRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendEmailVerifyCodeRequest parseFrom(CodedInputStream input) throws IOException {
        return (SendEmailVerifyCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SendEmailVerifyCodeRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SendEmailVerifyCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendEmailVerifyCodeBuilder newBuilder() {
        return (SendEmailVerifyCodeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SendEmailVerifyCodeBuilder newBuilder(SendEmailVerifyCodeRequest prototype) {
        return (SendEmailVerifyCodeBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private SendEmailVerifyCodeRequest() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SendEmailVerifyCodeRequest();
            case NEW_BUILDER:
                return new SendEmailVerifyCodeBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"emailVerifyCodeType_", "context_", "sign_", "email_"};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\t\u0003Ȉ\u0004Ȉ";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SendEmailVerifyCodeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SendEmailVerifyCodeRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SendEmailVerifyCodeRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SendEmailVerifyCodeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        SendEmailVerifyCodeRequest sendEmailVerifyCodeRequest = new SendEmailVerifyCodeRequest();
        DEFAULT_INSTANCE = sendEmailVerifyCodeRequest;
        GeneratedMessageLite.registerDefaultInstance(SendEmailVerifyCodeRequest.class, sendEmailVerifyCodeRequest);
    }

    public static Parser<SendEmailVerifyCodeRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
